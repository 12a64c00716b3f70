/*
 * Receives separate callbacks for incoming SDK requests, SDK responses, and intents that fail to
 * yield either.
 */
package app.ipc.callback;

import android.content.Intent;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;

public interface Callback {

    void onReq(BaseReq request);

    void onResp(BaseResp payload);

    void onErrorIntent(Intent intent);


}
