/*
 * Retrofit GETs for account valuation: list the history, delete an entry named by a query map,
 * read the default auth account, start a valuation and read the account score. fetchValuationAuth
 * calls the same getDefaultAuth path as DetectionApi.fetchDefaultAuth but parses the reply as
 * ValuationInfoResp.
 */
package app.home.api;

import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.common.bean.detection.ValuationInfoResp;
import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * startValuation and fetchAccountScore both parse their replies into DetectionStartResp.
 */
public interface ValuationApi {

    /**
     * 获取估值历史
     */
    @GET("/app/v1/valuation/list")
    Call<ResponseBody<List<ValuationItem>>> fetchValuationList();

    /**
     * 删除估值数据
     */
    @GET("/app/v1/valuation/delete")
    Call<ResponseBody<CustomResponseBody>> deleteValuation(@QueryMap HashMap<String, Object> params);

    /**
     * 首页获取历史账号信息
     */
    @GET("/app/v1/dy_auth/getDefaultAuth")
    Call<ResponseBody<ValuationInfoResp>> fetchValuationAuth();

    /**
     * 开始估值数据
     */
    @GET("/app/v1/app_valuation/valuation")
    Call<ResponseBody<DetectionStartResp>> startValuation();

    /**
     * 获取估值结果
     */
    @GET("/app/v1/app_valuation/getAccountScore")
    Call<ResponseBody<DetectionStartResp>> fetchAccountScore();
}
