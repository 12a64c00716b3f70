/*
 * Retrofit declaration for checking banned words: the words and a type string are posted, and the
 * check result comes back as BadWordsCheckResp inside ResponseBody.
 */
package app.home.api;

import com.prilanor.android.homemodule.ui.bean.BadWordsCheckResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 违禁词接口
 */
public interface BadWordsApi {

    @FormUrlEncoded
    @POST("/app/v1/banned_words/index")
    Call<ResponseBody<BadWordsCheckResp>> searchBannedWords(
            @Field("words") String words,
            @Field("type") String type
    );
}
