/*
 * Single GET for voice teleprompter data; the caller's map supplies every query parameter, and the
 * reply is read as AudioTeleprompterResp.
 */
package app.home.api;

import com.prilanor.android.common.bean.AudioTeleprompterResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TeleprompterVoiceApi {

    @GET("/qc/v1/teleprompter/voice")
    Call<ResponseBody<AudioTeleprompterResp>> fetchVoiceTeleprompter(
            @QueryMap HashMap<String, Object> params
    );
}
