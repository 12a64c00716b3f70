/*
 * Callback that takes a VideoExtractIndexBean, or null, and pushes its contents into
 * VideoTextExtractVm. Banners become BannerInfo entries posted to bannerList, and the extra-source
 * name is wrapped into an HTML-coloured prompt stored in inputText. Articles are posted to
 * articleList, with isSaving set true only when there is at least one. A null bean gives an empty
 * banner list, a prompt with an empty source, and isSaving false. It runs synchronously and
 * returns Unit, and because it uses MutableLiveData.setValue it must run on the main thread.
 */
package app.home.coroutine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.homemodule.ui.bean.ArticleBean;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.ui.bean.CoverImageBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoExtractIndexBean;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoExtractIndexHandler extends Lambda implements Function1 {

    public final VideoTextExtractVm viewModel;

    public VideoExtractIndexHandler(VideoTextExtractVm vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override
    public Object invoke(Object bean) {
        VideoExtractIndexBean bean2 = (VideoExtractIndexBean) bean;
        String extraSource = "";
        Iterable banners;
        Object bannerList;
        if (bean2 != null && (banners = bean2.getBanner()) != null) {
            // The capacity hint is the iterable's size when it is a Collection, otherwise 10.
            ArrayList<BannerInfo> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
            bannerList = list;
            for (BannerBean it : (Iterable<BannerBean>) banners) {
                CoverImageBean coverImage = it.getCoverImage();
                String url;
                // A missing cover image or a null URL becomes an empty string, so every banner
                // still yields exactly one entry.
                if (coverImage == null || (url = coverImage.getUrl()) == null) {
                    url = "";
                }
                String content = it.getContent();
                String title = content != null ? content : "";
                String content2 = it.getContent();
                // Title and description both come from the banner's content, each defaulting to
                // empty; the remaining BannerInfo fields are fixed at 0 and two empty strings.
                String desc = content2 != null ? content2 : "";
                list.add(new BannerInfo(url, title, desc, 0, "", ""));
            }
        } else {
            // A null bean and a null banner list both post the shared empty list.
            bannerList = EmptyList.INSTANCE;
        }

        ((MutableLiveData) this.viewModel.bannerList).setValue(bannerList);
        ObservableField<String> inputText = this.viewModel.inputText;
        StringBuilder builder = new StringBuilder("请从 <font color=#7678F5>");
        if (bean2 != null) {
            String source = bean2.getExtraSource();
            if (source != null) {
                extraSource = source;
            }
        }
        // For a source named X, the prompt is the opening text, X inside the coloured font tag,
        // then the closing tag and the trailing text.
        inputText.set(builder.append(extraSource).append("</font> 复制视频链接到此处").toString());

        List<ArticleBean> articleList = null;
        Collection articles;
        if (bean2 != null) {
            articles = bean2.getArticles();
        } else {
            articles = null;
        }
        // Null and empty article lists are handled alike and leave articleList untouched.
        boolean isEmpty = articles == null || articles.isEmpty();
        if (isEmpty) {
            this.viewModel.isSaving.set(Boolean.valueOf(false));
        } else {
            this.viewModel.isSaving.set(Boolean.valueOf(true));
            MutableLiveData<List<ArticleBean>> data = this.viewModel.articleList;
            if (bean2 != null) {
                articleList = bean2.getArticles();
            }
            // Reached only when articles were non-empty, which requires a non-null bean, so
            // articleList is set by this point.
            Intrinsics.checkNotNull(articleList);
            data.setValue(articleList);
        }

        return Unit.INSTANCE;
    }
}
