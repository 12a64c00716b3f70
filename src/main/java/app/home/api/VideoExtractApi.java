package app.home.api;

import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoExtractIndexBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTaskStatusBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 提取文案API接口
 */
public interface VideoExtractApi {

    /**
     * 查询提取文案状态
     */
    @GET("/qc/v1/video/extract/index")
    Object fetchExtractIndex(
            Continuation<? super ResponseBody<VideoExtractIndexBean>> continuation
    );

    /**
     * 提交提取文案任务
     */
    @POST("/qc/v1/video/extract/index")
    Call<ResponseBody<VideoTextExtractBean>> submitExtract(
            @Body Map<String, String> params
    );
    /**
     * 查询提取状态
     */
    @GET("/qc/v1/video/extract/status")
    Call<ResponseBody<VideoTaskStatusBean>> fetchExtractStatus(
            @Query("taskId") String taskId
    );
    /**
     * 取消提取任务
     */
    @POST("/qc/v1/video/extract/cancel")
    Call<ResponseBody<Object>> cancelExtract(
            @Body Map<String, String> params
    );
}
