/*
 * Receives results from the Douyin OpenSDK through IApiEventHandler and acts only on responses of
 * type 2, which it treats as authorization responses. On success it passes the auth code and state
 * in a Bundle to the route "/login/douyinActivity" and finishes. On error code -2 it shows a
 * cancellation toast and finishes. On any other error it shows a one-button dialog with the SDK's
 * error message and finishes only when that dialog is dismissed; onReq and onErrorIntent do
 * nothing.
 */
package com.prilanor.android.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import app.dialog.CommonDialogFragment;
import app.util.Router;
import app.util.ToastUtil;
import app.databinding3.ImageLoader;

import androidx.appcompat.app.AppCompatActivity;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理抖音 OpenSDK 回传的授权结果
 */
public final class DouYinEntryActivity extends AppCompatActivity implements IApiEventHandler {

    /**
     * Cleared to null in onCreate and changed only through setDouYinOpenApi; nothing here reads it
     * apart from the getter.
     */
    public DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = null;
    }

    public final DouYinOpenApi getDouYinOpenApi() {
        return douYinOpenApi;
    }

    public final void setDouYinOpenApi(DouYinOpenApi douYinOpenApi) {
        this.douYinOpenApi = douYinOpenApi;
    }

    @Override
    public void onReq(BaseReq request) {
    }

    @Override
    public void onResp(BaseResp reply) {
        Intrinsics.checkParameterIsNotNull(reply, "resp");
        // Responses of any other type are ignored entirely, so the activity neither navigates nor
        // finishes for them.
        if (reply.getType() == 2) {
            // The cast relies on type 2 responses always being Authorization.Response instances.
            Authorization.Response response = (Authorization.Response) reply;
            if (reply.isSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putString("code", response.authCode);
                // The state value is stored under the key "refresh", so the receiving screen has
                // to read it under that name.
                bundle.putString("refresh", response.state);
                Router.navigate(this, "/login/douyinActivity", bundle);
            } else {
                // -2: 用户取消授权
                if (reply.errorCode != -2) {
                    CommonDialogFragment dialog = new CommonDialogFragment();
                    dialog.layoutType = 1;
                    dialog.title = "授权失败";
                    dialog.content = reply.errorMsg;
                    dialog.dismissListener = new CommonDialogFragment.DismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    };
                    dialog.okText = "确认";
                    // With no OK listener, closing the activity depends only on the dismiss
                    // listener calling finish.
                    dialog.okClickListener = null;
                    // If this check is true, the method logs and returns before showing the
                    // dialog, so finish is never called on this path.
                    if (ImageLoader.isNullValue((Object) this)) {
                        Log.e("CommonDialogFragment", "activity为空");
                        return;
                    }
                    Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                    dialog.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    // Returning here skips the finish below; the dismiss listener finishes the
                    // activity instead.
                    return;
                }
                ToastUtil.INSTANCE.showToast("您已取消授权");
            }
            // Reached after a successful navigation and after the cancellation toast.
            finish();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
    }

}
