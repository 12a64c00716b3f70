package app.network.api;

import b0.d_2;
import b0.k0.a;
import b0.k0.f;
import b0.k0.m;
import b0.k0.r_2;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.Map;

public interface ApiService {
    @f("/qc/v1/common/shareInfo")
    d_2<ResponseBody<CommonShareBean>> getShareInfo(
            @r_2("type") int type,
            @r_2("rankType") String rankType,
            @r_2("category") String category
    );

    @f("/qc/v1/common/upgrade")
    Object getUpgrade(kotlin.coroutines.Continuation<? super ResponseBody<ApkDownloadBean>> continuation);

    @f("/qc/v1/common/task/limit")
    Object checkTaskLimit(
            @r_2("taskId") int taskId,
            kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation
    );

    @m("/qc/v1/teleprompter/check")
    Object checkTeleprompter(
            @a Map<String,String> map,
            kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation
    );
}
