/*
 * Builds the Retrofit call that sets the default account, through NetworkManager's DyAccountApi
 * service. Callers must execute or enqueue the returned call.
 */
package app.account.api;

import com.prilanor.android.ibase.bean.ResponseBody;

import app.base.mvvm.RequestExecutor;
import d.a.a.a.net.NetworkManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * 仓库层 数据请求
 */

public final class DyAccountRepository extends RequestExecutor {

    /**
     * 设置默认账号
     */
    public final retrofit2.Call<ResponseBody<Object>> setDefaultAccount(String id){
        // Throws for a null id before any service is created.
        Intrinsics.checkParameterIsNotNull(id, "id");
        return NetworkManager.getInstance().createService(DyAccountApi.class).setDefaultAccount(id);
    }

}
