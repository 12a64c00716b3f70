/*
 * Builds the Retrofit call that fetches a VideoMonitorListBean for a business type through
 * MineApi; the caller must execute or enqueue it.
 */
package app.mine.dialog2;

import app.base.mvvm.RequestExecutor;
import app.mine.api.MineApi;
import d.a.a.a.net.NetworkManager;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class BizRequestHelper extends RequestExecutor {
    public final Call<ResponseBody<VideoMonitorListBean>> queryBizInfo(String bizType, String wp) {
        // Mask 4 selects only the limitOne default, so wp is passed through unchanged and limitOne
        // becomes "0".
        return queryBizInfo$default(this, bizType, wp, null, 4);
    }

    public static Call<ResponseBody<VideoMonitorListBean>> queryBizInfo$default(BizRequestHelper databingReqExec, String str, String str2, String str3, int i) {
        // Bit 2 would null the second argument; a null receiver throws NullPointerException before
        // the request is built.
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = "0";
        }
        if (databingReqExec == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "bizType");
        Intrinsics.checkParameterIsNotNull(str3, "limitOne");
        return NetworkManager.getInstance().createService(MineApi.class).getVideoMonitorList(str, str2, str3);
    }
}
