package app.home.api;

import com.prilanor.android.common.bean.detection.DetectionInfoResp;
import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 自检接口
 */
public interface DetectionApi {

    /**
     * 获取默认授权数据
     */
    @GET("/app/v1/dy_auth/getDefaultAuth")
    Call<ResponseBody<DetectionInfoResp>> fetchDefaultAuth();

    /**
     * 启动自检
     */
    @GET("/app/v1/app_diagnose/diagnose")
    Call<ResponseBody<DetectionStartResp>> startDiagnose();

    /**
     * 获取自检历史
     */
    @GET("/app/v1/diagnose/list")
    Call<ResponseBody<List<HistoryItem>>> fetchDiagnoseHistory();
}
