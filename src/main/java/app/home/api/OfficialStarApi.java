/*
 * Single parameterless GET that returns the official star list as OfficialResp inside the shared
 * ResponseBody wrapper.
 */
package app.home.api;

import com.prilanor.android.common.bean.OfficialResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface OfficialStarApi {

    /**
     * 获取官方对标KOL列表接口
     */
    @GET("/app/v1/index/officialStar")
    Call<ResponseBody<OfficialResp>> fetchOfficialStars();
}
