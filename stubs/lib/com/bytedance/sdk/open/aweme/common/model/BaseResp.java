// Stands in for the Douyin OpenSDK's BaseResp (com.bytedance.ies.ugc.aweme:opensdk): an answer of the Douyin app, 0 = success.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    /** What the answer is for (2 = authorisation). */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
