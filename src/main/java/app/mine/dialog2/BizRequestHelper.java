package app.mine.dialog2;

import app.base.mvvm.RequestExecutor;
import app.mine.api.MineApi;
import d.a.a.a.net.NetworkManager;

import b0.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BizRequestHelper extends RequestExecutor {
    public static d_2 queryBizInfo$default(BizRequestHelper databingReqExec, String str, String str2, String str3, int i) {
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
        return NetworkManager.getInstance().createService(MineApi.class).queryBizInfo(str, str2, str3);
    }
}
