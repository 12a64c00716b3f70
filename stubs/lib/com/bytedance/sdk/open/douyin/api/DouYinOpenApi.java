// Stands in for the Douyin OpenSDK's DouYinOpenApi (com.bytedance.ies.ugc.aweme:opensdk): the SDK's entry (only held, never called).
package com.bytedance.sdk.open.douyin.api;

public interface DouYinOpenApi {
}
