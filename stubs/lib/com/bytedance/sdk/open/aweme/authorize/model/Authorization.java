// Stands in for the Douyin OpenSDK's Authorization (com.bytedance.ies.ugc.aweme:opensdk): the answer to an authorisation request.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        @Override
        public int getType() {
            return 2;
        }
    }
}
