/*
 * Declares the Retrofit endpoints for the copywriting editor: loading the editor home data, paging
 * and searching articles, and saving or deleting one article. Each method ends in a Kotlin
 * Continuation, so Retrofit runs it as a suspend call. The result comes back wrapped in the shared
 * ResponseBody envelope.
 */
package app.editor.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.prilanor.android.editor.ui.bean.DeleteArticleReqBean;
import com.prilanor.android.editor.ui.bean.EditArticleListBean;
import com.prilanor.android.editor.ui.bean.EditArticleSaveBean;
import com.prilanor.android.editor.ui.bean.EditorHomeResBean;
import com.prilanor.android.editor.ui.bean.SaveArticleReqBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

public interface CopywritingApi {

    @GET("qc/v1/copywriting/index")
    Object fetchEditorHome(Continuation<? super ResponseBody<EditorHomeResBean>> continuation);


    @GET("qc/v1/copywriting/list")
    Object listArticles(@Query("wp") String next, Continuation<? super ResponseBody<EditArticleListBean>> continuation);

    @GET("qc/v1/copywriting/search")
    Object searchArticles(@Query("keywords") String keywords, Continuation<? super ResponseBody<EditArticleListBean>> continuation);

    @POST("qc/v1/copywriting/save")
    Object saveArticle(@Body SaveArticleReqBean request, Continuation<? super ResponseBody<EditArticleSaveBean>> continuation);

    /**
     * The reply payload is typed as plain Object, so callers can only read the ResponseBody
     * envelope.
     */
    @POST("qc/v1/copywriting/delete")
    Object deleteArticle(@Body DeleteArticleReqBean request, Continuation<? super ResponseBody<Object>> continuation);


}
