package app.account.api;

import com.prilanor.android.ibase.bean.ResponseBody;

import app.base.mvvm.RequestExecutor;
import app.tools.generated.outline.OutlinedCalls;

/**
 * 仓库层 数据请求
 */

public final class DyAccountRepository extends RequestExecutor {

    /**
     * 设置默认账号
     */
    public final b0.d_2<ResponseBody<Object>> setDefaultAccount(String id){
        // Delegates to DyAccountApi.setDefaultAccount with the same id and returns its result as
        // is.
        return ((DyAccountApi) OutlinedCalls.checkedService(id, "id", DyAccountApi.class)).setDefaultAccount(id);
    }

}
