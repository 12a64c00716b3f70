// Stands in for the Douyin OpenSDK's BaseReq (com.bytedance.ies.ugc.aweme:opensdk): a request the Douyin app sends.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
