package app.editor.api;

import b0.k0.f;
import b0.k0.m;
import b0.k0.r_2;

import com.prilanor.android.editor.ui.bean.DeleteArticleReqBean;
import com.prilanor.android.editor.ui.bean.EditArticleListBean;
import com.prilanor.android.editor.ui.bean.EditArticleSaveBean;
import com.prilanor.android.editor.ui.bean.EditorHomeResBean;
import com.prilanor.android.editor.ui.bean.SaveArticleReqBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, the shape Kotlin gives a suspend function,
 * so call these from a coroutine.
 */
public interface CopywritingApi {

    @f("qc/v1/copywriting/index")
    Object fetchEditorHome(Continuation<? super ResponseBody<EditorHomeResBean>> continuation);


    @f("qc/v1/copywriting/list")
    Object listArticles(@r_2("wp") String next, Continuation<? super ResponseBody<EditArticleListBean>> continuation);

    @f("qc/v1/copywriting/search")
    Object searchArticles(@r_2("keywords") String keywords, Continuation<? super ResponseBody<EditArticleListBean>> continuation);

    @m("qc/v1/copywriting/save")
    Object saveArticle(@b0.k0.a SaveArticleReqBean request, Continuation<? super ResponseBody<EditArticleSaveBean>> continuation);

    @m("qc/v1/copywriting/delete")
    Object deleteArticle(@b0.k0.a DeleteArticleReqBean request, Continuation<? super ResponseBody<Object>> continuation);


}
