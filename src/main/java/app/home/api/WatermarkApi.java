package app.home.api;

import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoLunXunBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 提取文案API接口
 */
public interface WatermarkApi {

    /**
     * 提交检测任务
     */
    @FormUrlEncoded
    @POST("app/v1/watermark/index")
    Call<ResponseBody<VideoTextExtractBean>> submitWatermarkCheck(
            @Field("keyword") String keyword
    );

    /**
     * 查询检测状态
     */
    @GET("/qc/v1/video/extract/uploadstatus")
    Call<ResponseBody<VideoLunXunBean>> fetchUploadStatus(
            @Query("taskId") String taskId
    );
    /**
     * 取消检测任务
     */
    @GET("app/v1/watermark/cancelTask")
    Call<ResponseBody<Object>> cancelWatermarkTask(
            @Query("taskId") String taskId
    );
    /**
     * 获取平台地址
     */
    @GET("app/v1/watermark/getValidPlatform")
    Call<ResponseBody<List<String>>> fetchValidPlatforms();
    /**
     * 获取视频地址
     */
    @GET("app/v1/watermark/getVideoDoMain")
    Call<ResponseBody<List<String>>> fetchVideoDomains();
}
