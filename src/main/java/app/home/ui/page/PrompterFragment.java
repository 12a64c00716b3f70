/*
 * Drives the teleprompter home page: a text input with a count tip, a list of recent inputs, a
 * banner and an article list. Views are found through getCachedView, whose map from id to view is
 * filled on demand and emptied in onDestroyView. initData builds both adapters, starts the index
 * request and seeds the history with at most five stored entries. loadData observes the view
 * model's history and index LiveData, plus bus events for login, logout and text sent from the
 * editor; the observers skip any adapter that is still null. Submitting stores and pushes the
 * trimmed text, then opens "/teleprompter/text" with an orientation.
 */
package app.home.ui.page;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lany.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.bean.ArticleBean;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.ui.bean.CoverImageBean;
import com.prilanor.android.homemodule.ui.bean.TeleprompterIndexBean;
import com.prilanor.android.homemodule.ui.viewmodel.PrompterVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import app.base.mvvm.BaseAdapter;
import app.base.mvvm.MvvmFragment;
import com.prilanor.android.ibase.user.UserSession;
import app.util.MmkvStore;
import app.util.Router;
import androidx.core.os.BundleKt;
import app.ext.FileUtil;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.coroutine.PrompterPageStartTask;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import unnamed.EditorVisibilityLambda;
import unnamed.PrompterHistoryClickListener;
import unnamed.PrompterQuestionLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PrompterFragment extends MvvmFragment<PrompterVM> {
    public PopupWindow popupWindow;
    /**
     * Maps view ids to views found under getView(). It is created on first lookup and cleared in
     * onDestroyView, so views from a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Created in initData. The history observer and LoginObserver read it and check it for null
     * first.
     */
    public app.base.mvvm.BaseAdapter<String, BaseViewHolder> historyAdapter;
    /**
     * Created in initData with no data; the index observer fills it with articles.
     */
    public app.base.mvvm.BaseAdapter<ArticleBean, BaseViewHolder> adsAdapter;

    /**
     * Returns the cached view for id i if there is one. Otherwise it looks the id up under
     * getView() and caches the result. With no fragment view it returns null and caches nothing. A
     * lookup that finds nothing stores null, and since only a non-null hit returns early, the next
     * call searches again.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    /**
     * true shows tvHistory and hides llHistoryBlock; false does the reverse. It is called with
     * true when a user id is known or a login succeeds, and with false on logout.
     */
    public final void setHistoryVisible(boolean z) {
        if (z) {
            TextView tvHistory = (TextView)
                    getCachedView(R.id.tvHistory);
            tvHistory.setVisibility(View.VISIBLE);
            LinearLayout llHistoryBlock = (LinearLayout)
                    getCachedView(R.id.llHistoryBlock);
            llHistoryBlock.setVisibility(View.GONE);
            return;
        }
        TextView tvHistory2 = (TextView)
                getCachedView(R.id.tvHistory);
        tvHistory2.setVisibility(View.GONE);
        LinearLayout llHistoryBlock2 = (LinearLayout)
                getCachedView(R.id.llHistoryBlock);
        llHistoryBlock2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teleprompter;
    }

    @Override
    public Class<PrompterVM> getViewModelClass() {
        return PrompterVM.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served views from the old hierarchy that this
        // map still holds.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Does nothing for a null list. Otherwise it gives the banner view a CoverBannerAdapter with a
     * placeholder drawable and passes the list as both list arguments.
     */
    public static final void setBanners(PrompterFragment prompterFragment, BannerView bannerView, List<BannerInfo> list) {
        if (list != null) {
            bannerView.setAdapter(
                    new CoverBannerAdapter(
                            ContextCompat.getDrawable(bannerView.getContext(), R.drawable.place_726_260_6dp),
                            bannerView,
                            list, list));
        }
    }

    @Override
    public void initData() {
        // The "more" link opens the class-article mini page through the ArticleLinkClick
        // singleton, which ignores its argument.
        FileUtil.setOnClick((TextView) getRootView().findViewById(R.id.tvMoreClzz), ArticleLinkClick.INSTANCE);
        app.base.mvvm.BaseAdapter<String, BaseViewHolder> cVar;
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.listHistory);
        ImageLoader.initLinearLayoutManager(recyclerView, requireContext());
        RecyclerView recyclerView2 = (RecyclerView) getRootView().findViewById(R.id.listHistory);
        // Inside convert, "this" is the HistoryHolder adapter, whose fragment field lets
        // PrompterHistoryClickListener reach the page. Mode 0 is given to the row click and mode 1
        // to the delete icon; both receive the entry text.
        recyclerView2.setAdapter(
                cVar = new HistoryHolder(this,
                        R.layout.item_prompter_history_new, null
                ) {
                    @Override
                    public void convert(BaseViewHolder baseViewHolder, String str) {
                        baseViewHolder.setText(R.id.tvContent, str);
                        baseViewHolder.itemView.setOnClickListener(new PrompterHistoryClickListener(0, this, str));
                        baseViewHolder.getView(R.id.ivDelete).setOnClickListener(new PrompterHistoryClickListener(1, this, str));
                    }
                });
        // Shown whenever the history list holds no entries, including the empty list set below
        // when nothing is stored.
        cVar.setEmptyView(R.layout.empty_teleprompter_history);
        this.historyAdapter = cVar;
        RecyclerView recyclerView3 = (RecyclerView) getRootView().findViewById(R.id.listAds);
        ImageLoader.initLinearLayoutManager(recyclerView3, requireContext());
        RecyclerView recyclerView4 = (RecyclerView) getRootView().findViewById(R.id.listAds);
        this.adsAdapter = new ArticleAdapter(
                R.layout.item_simple_ads, null
        );
        recyclerView4.setAdapter(this.adsAdapter);
        PrompterVM prompterVM = (PrompterVM) this.viewModel;
        if (prompterVM != null) {
            // Starts the index request on the view model. It passes teleprompterIndex, the
            // LiveData that loadData observes for banners and articles.
            ImageLoader.launchRequest
                    (prompterVM, new PrompterPageStartTask(),
                            prompterVM.teleprompterIndex,
                            null, 4, null);
        }
        PrompterVM prompterVM2 = (PrompterVM) this.viewModel;
        if (prompterVM2 != null) {
            // Seeds the history with the first five stored entries. For example, seven stored
            // entries give the first five, and three give all three. A null or empty result sets
            // an empty list rather than null, so the adapter receives a list.
            List<String> readHistory = prompterVM2.readHistory();
            int size = readHistory != null ? readHistory.size() : 0;
            MutableLiveData<List<String>> history = prompterVM2.history;
            List<String> arrayList;
            if (size > 0) {
                arrayList = CollectionsKt.take((Iterable<? extends String>) readHistory, 5);
            } else {
                arrayList = new ArrayList<>();
            }
            history.setValue(arrayList);
        }
    }

    @Override
    public void loadData() {
        LiveData history;
        LiveData teleprompterIndex;
        if (!(this.viewModel == null || (history = ((PrompterVM) this.viewModel).history) == null)) {
            // Each emitted list replaces the adapter's data as a whole; nothing is merged with
            // earlier entries.
            history.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> list) {
                    app.base.mvvm.BaseAdapter<String, BaseViewHolder> historyAdapter = PrompterFragment.this.historyAdapter;
                    if (historyAdapter != null) {
                        ImageLoader.setRefreshData(historyAdapter, list);
                    }
                }

            });
        }
        if (!(this.viewModel == null || (teleprompterIndex = ((PrompterVM) this.viewModel).teleprompterIndex) == null)) {
            teleprompterIndex.observe(this, new Observer<TeleprompterIndexBean>() {
                @Override
                public void onChanged(TeleprompterIndexBean teleprompterIndexBean) {
                    FrameLayout frameLayout;
                    // getBanner() is read again below for mapping, so this null or empty check
                    // must come first to avoid iterating null.
                    Collection banners = teleprompterIndexBean.getBanner();
                    boolean z = true;
                    if (banners != null && !banners.isEmpty()) {
                        z = false;
                    }
                    // A null or empty banner list hides the banner; the article section is
                    // handled either way.
                    if (z) {
                        frameLayout = (BannerView) PrompterFragment.this.getRootView().findViewById(R.id.banner);
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.GONE);
                        }
                    } else {
                    PrompterFragment prompterFragment = PrompterFragment.this;
                    BannerView bannerView = (BannerView) prompterFragment.getRootView().findViewById(R.id.banner);
                    List banner = teleprompterIndexBean.getBanner();
                    // Maps each BannerBean to a BannerInfo. The URL is the cover URL, or "" when
                    // the cover or its URL is null. The content is passed twice, with null
                    // becoming "". The list is presized to the banner count.
                    List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(banner, 10));
                    Iterator it = banner.iterator();
                    while (it.hasNext()) {
                        BannerBean bannerBean = (BannerBean) it.next();
                        CoverImageBean coverImage = bannerBean.getCoverImage();
                        String str = "";
                        String url = coverImage != null ? coverImage.getUrl() : null;
                        if (url == null) {
                            url = "";
                        }
                        String content = bannerBean.getContent();
                        if (content == null) {
                            content = "";
                        }
                        String content2 = bannerBean.getContent();
                        if (content2 != null) {
                            str = content2;
                        }
                        // The remaining arguments are fixed: 0 and two empty strings for every
                        // banner.
                        arrayList.add(new BannerInfo(url, content, str, 0, "", ""));
                    }
                    setBanners(prompterFragment, bannerView, arrayList);
                    }
                    PrompterFragment prompterFragment2 = PrompterFragment.this;
                    List articles2 = teleprompterIndexBean.getArticles();
                    // The article section is decided separately from the banner. An empty banner
                    // list with three articles hides the banner but still shows and fills llAds.
                    z = true;
                    if (articles2 != null && !articles2.isEmpty()) {
                        z = false;
                    }
                    if (z) {
                        LinearLayout linearLayout = (ShapeLinearLayout) prompterFragment2.getRootView().findViewById(R.id.llAds);
                        linearLayout.setVisibility(View.GONE);
                        // With no articles, llAds is hidden and the adapter keeps whatever data it
                        // held before.
                        return;
                    }
                    LinearLayout linearLayout2 = (ShapeLinearLayout) prompterFragment2.getRootView().findViewById(R.id.llAds);
                    linearLayout2.setVisibility(View.VISIBLE);
                    app.base.mvvm.BaseAdapter<ArticleBean, BaseViewHolder> adsAdapter = prompterFragment2.adsAdapter;
                    if (adsAdapter != null) {
                        ImageLoader.setRefreshData(adsAdapter, articles2);
                    }
                }

            });
        }
        // Login success uses mode 0 and quitting login uses mode 1; both are tied to this
        // fragment's lifecycle.
        LiveEventBus.get
                (LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_SUCCESS(),
                        Boolean.TYPE).observe(this, new PrompterFragment.LoginObserver(0, this));
        LiveEventBus.get
                (LiveDataBusEvent.login.INSTANCE.getQUIT_LOGIN(),
                        Boolean.TYPE)
                .observe(this, new PrompterFragment.LoginObserver(1, this));
        // Text sent from the editor under "editor_to_tici" replaces the whole input contents.
        LiveEventBus
                .get("editor_to_tici", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String str) {
                        ((ScrollEditText) getCachedView(R.id.etInput)).setText(str);
                    }
                }
                );
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The id is read from MMKV under "login_userId" only when the session has none, so an id
        // already in the session is kept. A non-empty id then shows the history entry instead of
        // the history block.
        if (UserSession.userId == null || UserSession.userId.length() == 0) {
            UserSession.userId = MmkvStore.getString("login_userId", "");
        }
        setHistoryVisible(UserSession.userId.length() > 0);
        TextView textView = (TextView) getCachedView(R.id.tvTextCountTip);
        // The count tip starts at zero; the InputTextWatcher added below is attached to the same
        // input.
        textView.setText("0/5000");
        ScrollEditText scrollEditText = (ScrollEditText)
                getCachedView(R.id.etInput);
        scrollEditText.addTextChangedListener(new InputTextWatcher(this));
        ImageView imageView = (ImageView) getCachedView(R.id.ivQuestion);
        // The question icon, clear and paste share PrompterQuestionLambda, with modes 0, 1 and 2
        // telling them apart.
        FileUtil.setOnClick(imageView, new PrompterQuestionLambda(0, this));
        TextView textView2 = (TextView) getCachedView(R.id.tvClear);
        FileUtil.setOnClick(textView2, new PrompterQuestionLambda(1, this));
        TextView textView3 = (TextView) getCachedView(R.id.tvPaste);
        FileUtil.setOnClick(textView3, new PrompterQuestionLambda(2, this));
        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) getCachedView(R.id.flTextPrompter);
        // Each of the three prompter buttons gets its own handler holding this fragment.
        FileUtil.setOnClick(shapeFrameLayout, new SubmitClickHandler(this));
        ShapeFrameLayout shapeFrameLayout2 = (ShapeFrameLayout) getCachedView(R.id.flFloatPrompter);
        FileUtil.setOnClick(shapeFrameLayout2, new SubmitInputHandler(this));
        ShapeFrameLayout shapeFrameLayout3 = (ShapeFrameLayout) getCachedView(R.id.flVoicePrompter);
        FileUtil.setOnClick(shapeFrameLayout3, new TeleprompterClickHandler(this));
        TextView textView4 = (TextView) getCachedView(R.id.tvLoginTip1);
        // The login tip and the history entry use fixed PrompterTipClickLambda constants, which
        // need no reference to the fragment.
        FileUtil.setOnClick(textView4, PrompterTipClickLambda.GO_LOGIN);
        TextView textView5 = (TextView) getCachedView(R.id.tvHistory);
        FileUtil.setOnClick(textView5, PrompterTipClickLambda.GO_ARTICLE_LIBRARY);
    }

    /**
     * Reads the input three times and trims it each time. First it adds the text to history, with
     * a null Editable becoming "". Then it passes the text to pushText. Last it opens
     * "/teleprompter/text" with "orientation" set to i and "teleprompter_content". For example, "
     * hello " with i = 1 stores "hello", pushes "hello" and sends orientation 1 with content
     * "hello". Each step runs only if viewModel is non-null.
     */
    public static final void submitContent(PrompterFragment prompterFragment, int i) {
        String str = "";
        PrompterVM prompterVM = (PrompterVM) prompterFragment.viewModel;
        if (prompterVM != null) {
            ScrollEditText scrollEditText = (ScrollEditText) prompterFragment.getCachedView(R.id.etInput);
            Editable text = scrollEditText.getText();
            String obj = text != null ? text.toString() : null;
            if (obj == null) {
                obj = str;
            }
            prompterVM.addHistory(kotlin.text.StringsKt.trim(obj).toString());
        }
        PrompterVM prompterVM2 = (PrompterVM) prompterFragment.viewModel;
        if (prompterVM2 != null) {
            ScrollEditText scrollEditText2 = (ScrollEditText) prompterFragment.getCachedView(R.id.etInput);
            Editable text2 = scrollEditText2.getText();
            if (text2 != null) {
                String obj2 = text2.toString();
                if (obj2 != null) {
                    String obj3 = kotlin.text.StringsKt.trim(obj2).toString();
                    if (obj3 != null) {
                        str = obj3;
                    }
                }
            }
            prompterVM2.pushText(str);
        }
        JetPackBaseViewModel prompterVM3 = (PrompterVM) prompterFragment.viewModel;
        if (prompterVM3 != null) {
            kotlin.Pair[] eVarArr = new kotlin.Pair[2];
            Integer orientation = i;
            eVarArr[0] = new kotlin.Pair<>("orientation", orientation);
            ScrollEditText scrollEditText3 = (ScrollEditText) prompterFragment.getCachedView(R.id.etInput);
            Editable text3 = scrollEditText3.getText();
            // Uses String.valueOf of the trimmed CharSequence, not the Editable itself.
            String content = String.valueOf(text3 != null ? kotlin.text.StringsKt.trim(text3) : null);
            eVarArr[1] = new kotlin.Pair<>("teleprompter_content", content);
            prompterVM3.startActivityWithBundle("/teleprompter/text", BundleKt.bundleOf(eVarArr));
        }
    }

    /**
     * Inflates the portrait/landscape chooser and adds it over the activity's content frame at
     * full size (-1 is MATCH_PARENT), so it covers the whole page. A tap on the overlay itself
     * hides it through HideViewClickListener. llPort and llLand get EditorVisibilityLambda modes 0
     * and 1, each holding the fragment and the overlay.
     */
    public static final void showOrientationOverlay(final PrompterFragment prompterFragment) {
        Window window = prompterFragment.requireActivity().getWindow();
        FrameLayout frameLayout = (FrameLayout) window.getDecorView().findViewById(android.R.id.content);
        final View inflate = LayoutInflater.from(prompterFragment.getContext()).inflate(R.layout.view_portrait_landscape, null);
        frameLayout.addView(inflate, new FrameLayout.LayoutParams(-1, -1));
        if (inflate != null) {
            inflate.setOnClickListener(new HideViewClickListener(inflate));
        }
        if (inflate != null) {
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llPort);
            if (linearLayout != null) {
                FileUtil.setOnClick(linearLayout, new EditorVisibilityLambda(0, prompterFragment, inflate));
            }
        }
        if (inflate != null) {
            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.llLand);
            if (linearLayout2 != null) {
                FileUtil.setOnClick(linearLayout2, new EditorVisibilityLambda(1, prompterFragment, inflate));
            }
        }
    }

    /**
     * Static entry point through which LoginObserver changes the history visibility.
     */
    public static final void applyHistoryVisible(PrompterFragment prompterFragment, boolean z) {
        prompterFragment.setHistoryVisible(z);
    }

    /**
     * Handles the login bus events for the fragment. Mode 0 (login success) shows the history
     * entry and passes every entry in the history adapter to pushText. It then empties the adapter
     * and removes "prompter_history" from MMKV. For example, entries ["a", "b"] call pushText("a")
     * and then pushText("b"). Mode 1 (logout) only shows the history block. Any other mode throws
     * a NullPointerException through "throw null".
     */
    public static final class LoginObserver<T> implements Observer<Boolean> {
        /**
         * Chooses the branch in onChanged; it is fixed at construction.
         */
        public final int mode;
        /**
         * Held as Object and cast to PrompterFragment on each event.
         */
        public final Object owner;

        public LoginObserver(int i, Object obj) {
            this.mode = i;
            this.owner = obj;
        }

        @Override
        public final void onChanged(Boolean bool) {
            int i = this.mode;
            if (i == 0) {
                PrompterFragment.applyHistoryVisible((PrompterFragment) this.owner, true);
                PrompterFragment prompterFragment = (PrompterFragment) this.owner;
                app.base.mvvm.BaseAdapter<String, BaseViewHolder> bVar = prompterFragment.historyAdapter;
                List list;
                // Copies the adapter's data with toList before iterating, so clearing the adapter
                // below cannot change the entries being pushed.
                Iterable iterable = (bVar == null || (list = bVar.getData()) == null) ? null : CollectionsKt.toList((Collection) list);
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        PrompterVM prompterVM = (PrompterVM) prompterFragment.viewModel;
                        if (prompterVM != null) {
                            prompterVM.pushText(str);
                        }
                    }
                }
                app.base.mvvm.BaseAdapter cVar = prompterFragment.historyAdapter;
                if (cVar != null) {
                    ImageLoader.setRefreshData(cVar, null);
                }
                // The stored history is removed only while a view model exists, even though the
                // removal itself goes straight to MMKV.
                if (((PrompterVM) prompterFragment.viewModel) != null) {
                    MmkvStore.remove("prompter_history");
                }
            } else if (i == 1) {
                PrompterFragment.applyHistoryVisible((PrompterFragment) this.owner, false);
            } else {
                throw null;
            }
        }
    }


    /**
     * Article list adapter: each row shows the article title, and a row click goes to
     * ArticleClickListener with this adapter and that article.
     */
    public static final class ArticleAdapter extends BaseAdapter<ArticleBean, BaseViewHolder> {
        public ArticleAdapter(int i, List<ArticleBean> list) {
            super(i, list);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ArticleBean articleBean) {
            baseViewHolder.setText(R.id.tvContent, articleBean.getTitle());
            baseViewHolder.itemView.setOnClickListener(new ArticleClickListener(this, articleBean));
        }
    }

    /**
     * Singleton click action. super(1) declares an arity of one; invoke ignores its argument,
     * opens the class-article mini page and returns Unit.
     */
    public static final class ArticleLinkClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final ArticleLinkClick INSTANCE;

        @Override
        public Object invoke(Object obj) {
            Router.openMiniPage("/pages/classArticle/classArticle");
            return kotlin.Unit.INSTANCE;
        }

        static {
            INSTANCE = new ArticleLinkClick();
        }

        public ArticleLinkClick() {
            super(1);
        }
    }

    /** The name the history and question listeners call {@link #getCachedView} by. */
    public View _$_findCachedViewById(int i) {
        return getCachedView(i);
    }

    /** The history list's adapter, through which the click listeners of its entries reach the fragment. */
    public abstract static class HistoryHolder extends BaseAdapter<String, BaseViewHolder> {
        /**
         * Set once in the constructor; listeners created in convert use it to reach the page.
         */
        public final PrompterFragment fragment;

        public HistoryHolder(PrompterFragment fragment, int layoutResId, List<String> list) {
            super(layoutResId, list);
            this.fragment = fragment;
        }
    }
}
