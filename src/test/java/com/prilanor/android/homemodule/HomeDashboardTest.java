/*
 * Drives the home tab and the screens it leads to under Robolectric, checking that what the server
 * returns reaches the screen. Each test logs a user in and starts a screen. It does so directly,
 * through a menu click, or through Router.navigateUrl followed by startNext. It then waits in
 * awaitShown until the view model holds data, reads the views with texts and checks the parameters
 * of the requests the server last saw. The main looper is advanced by hand with idleFor, so posted
 * and delayed UI work runs only where a test asks for it. Unlike the texts helper in
 * MaterialsAndMonitorsTest, texts here checks visibility only on each TextView, so visible text
 * inside a hidden group still counts.
 */
package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.bean.StarRankBean;
import com.prilanor.android.common.view.web.WebContainerTest;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.homemodule.ui.activity.HotVideoRankActivity;
import com.prilanor.android.homemodule.ui.activity.OfficialActivity;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;
import com.prilanor.android.homemodule.ui.activity.MaterialsAndMonitorsTest;
import com.prilanor.android.homemodule.ui.activity.StarVideoActivity;
import com.prilanor.android.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppTest;
import app.home.databinding.HomeFragmentBinding2;
import app.home.databinding.StarRankActBinding2;
import app.home.databinding.HotVideoRankBinding2;
import app.home.ui.page.StarRankFragment;
import app.share.WeChatShare;
import app.util.Router;

import org.junit.Test;

/** Job 23: the home tab. */
public class HomeDashboardTest extends AppTest {

    /** Waits for the network as AppTest.await does, then lets the screen lay out what came (and delayed steps run). */
    public static void awaitShown(BooleanSupplier done) throws InterruptedException {
        // await blocks until the condition holds. idleFor then moves the paused main-looper clock
        // 400 ms on, so layout passes and postDelayed steps due within that time run before the
        // caller reads any view.
        await(done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The fragment of a type that a screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's support fragment manager, so a fragment nested as a child
        // of another fragment is never returned.
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /** The fragment of a type that a fragment manager holds. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Scans in the manager's own order and returns the first instance of the type. It returns
        // null when none is attached, and callers that dereference the result then fail with a
        // NullPointerException.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Every text a view shows, in order, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Visibility is checked on the TextView alone. The recursion below ignores a group's own
        // visibility, so text in a hidden container whose own TextView is VISIBLE still shows up.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Walks depth-first in child order, so a row holding a title and then a subtitle gives
        // "title\nsubtitle\n". The exact menu string checked further down depends on this order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void homeTabShowsTheServersBannersMenuAndHotLists() throws Exception {
        logIn("小明");
        MainActivity main = start(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        // Only the hot video list is waited for. The banner, user, rank and challenge assertions
        // below read whatever has been laid out by the end of awaitShown's 400 ms idle.
        awaitShown(() -> home.viewModel.getHotVideoItems().size() > 0);
        HomeFragmentBinding2 binding = home.binding;
        // The banner's first child is taken to be its ViewPager, and its adapter is expected to
        // hold exactly two pages.
        assertEquals(2, ((ViewPager) binding.bannerView.mBinding.banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(texts(binding.rvHotUser).contains("美食探店小王"));
        assertTrue(texts(binding.rvVideoRank).contains("热门视频 2"));
        assertTrue(texts(binding.rvChallenge).contains("#话题挑战3"));

        // The first child of the menu's pager is taken to be the page's RecyclerView. The expected
        // string lists all eight entries in display order, each ended by the newline that texts
        // adds.
        RecyclerView menu = (RecyclerView) binding.appMenuView.binding.viewPager.getChildAt(0);
        assertEquals("热门视频\n达人榜\n官方对标\n数据监测\n账号诊断\n账号估值\n违禁词检测\n搜索\n", texts(menu));
    }

    /** Job 24, reached from the home menu: the first page, the title a video lacks, the next page by the cursor. */
    @Test
    public void aMenuItemOpensTheHotVideoRankWhichPagesOn() throws Exception {
        logIn("小红");
        MainActivity main = start(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        awaitShown(() -> home.viewModel.getHotVideoItems().size() > 0);
        RecyclerView menu = (RecyclerView) home.binding.appMenuView.binding.viewPager.getChildAt(0);
        // The first menu entry, the first label in the string above, opens the hot video rank.
        // startNext then creates the activity whose start the click queued.
        menu.getChildAt(0).performClick();
        HotVideoRankActivity rank = (HotVideoRankActivity) startNext();
        // Exactly 10 items make up the first page. The cursor parameter wp of that first request
        // is checked against the value below.
        awaitShown(() -> rank.viewModel.getVideoItems().size() == 10);
        RecyclerView list = MaterialsAndMonitorsTest.list(rank.binding.refreshLayout);
        assertTrue(texts(list).contains("此视频未设置标题"));
        assertEquals("", server.lastRequest("/app/v1/app_hot_video/index").param("wp"));

        // pulled up at the list's end, the refresh layout's footer asks for the next page and then lets go
        rank.binding.refreshLayout.autoLoadMore();
        // Advancing the clock 1000 ms lets the footer's load-more animation run and send the next
        // request before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // 12 items are the first page's 10 plus 2 more. The second request's wp is "10", the count
        // already loaded, and index 11, the twelfth item, carries the title "热门视频 12".
        awaitShown(() -> rank.viewModel.getVideoItems().size() == 12);
        assertEquals("10", server.lastRequest("/app/v1/app_hot_video/index").param("wp"));
        assertEquals("热门视频 12", rank.viewModel.getVideoItems().get(11).getTitle());
        // A second 1000 ms idle lets the footer finish and release, so the layout is back in
        // RefreshState.None rather than still loading or finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(RefreshState.None, rank.binding.refreshLayout.getState());
    }

    /** Job 24's share (job 76): the card goes to WeChat with the share info's image as its thumbnail. */
    @Test
    public void theHotVideoRankIsSharedToWeChatWithItsImage() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        // installWeChat collects every request the share would send into sent, so the test can
        // read the message without a real client.
        WebContainerTest.installWeChat(app, sent);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("小红");
        Router.navigateUrl(app, "/videoRank/index");
        HotVideoRankActivity rank = (HotVideoRankActivity) startNext();
        // The finally block clears the static WeChatShare.api even when the click or the wait
        // fails, so later tests never see the api installed here.
        try {
            ((HotVideoRankBinding2) rank.binding).mboundView5.performClick();
            await(() -> !sent.isEmpty());
        } finally {
            WeChatShare.api = null;
        }
        // Only the first collected request is read. It must be a SendMessageToWX.Req, and its
        // message carries the card's title and thumbnail bytes.
        WXMediaMessage card = ((SendMessageToWX.Req) sent.get(0)).message;
        assertEquals("热门视频榜", card.title);
        assertTrue(card.thumbData.length > 0);
    }

    /** The row of a list that shows the text, waited for and scrolled to. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        // A one-element array holds the result because the lambda can only capture effectively
        // final locals.
        View[] found = new View[1];
        awaitShown(() -> {
            // Only rows currently attached as children are checked, and the loop stops at the
            // first match.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            // Every poll scrolls by half the list's width and height, even on the pass that found
            // the row, so rows not yet bound come into view on later polls.
            list.scrollBy(list.getWidth() / 2, list.getHeight() / 2);
            return found[0] != null;
        });
        return found[0];
    }

    /** Jobs 25 and 27, from a server link: the rank types as tabs, the list of the chosen category, a star's videos. */
    @Test
    public void theInfluencerRankShowsTheChosenCategoryAndAStarsVideosOpen() throws Exception {
        logIn("小刚");
        Router.navigateUrl(app, "/bigGunRank/index?type=1&category=0");
        StarRankActivity rank = (StarRankActivity) startNext();
        // Three categories in the view model signal that the rank screen has loaded.
        awaitShown(() -> rank.viewModel.categories.size() == 3);
        // The rank types appear as tabs: two here, "涨粉榜" first and "带货榜" second.
        assertEquals(2, rank.binding.tabLayout.getTabCount());
        assertEquals("涨粉榜", rank.binding.tabLayout.getTabAt(0).getText());
        assertEquals("带货榜", rank.binding.tabLayout.getTabAt(1).getText());
        assertTrue(texts(rank.binding.topLayout).contains("分享榜单"));

        // the category drop-down lists every category
        ((StarRankActBinding2) rank.binding).popRoot.performClick();
        // Clicking popRoot opens the category popup, and the list is looked up depth-first under
        // its content view. The wait ends only when the bound rows equal the adapter's item count,
        // meaning every category is on screen. The popup is dismissed before the page list is
        // used.
        RecyclerView categories = MaterialsAndMonitorsTest.list(rank.fragmentAdapter.getContentView());
        awaitShown(() -> categories.getChildCount() > 0 && categories.getChildCount() == rank.fragmentAdapter.items.size());
        rank.fragmentAdapter.dismiss();

        // The row labelled "美食" corresponds to category id 11, which the page's view model and the
        // request parameter checked below carry.
        row(rank.binding.recyclerView, "美食").performClick();
        // the page shown pulls its refresh header down, which takes the clock on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        StarRankFragment[] page = new StarRankFragment[1];
        // Every poll rescans all attached fragments. A StarRankFragment counts only once its
        // category is 11 and its list is non-empty, and the last match in manager order wins.
        awaitShown(() -> {
            for (Fragment each : rank.getSupportFragmentManager().getFragments()) {
                if (each instanceof StarRankFragment && ((StarRankFragment) each).viewModel.category == 11
                        && ((StarRankFragment) each).viewModel.starRankList.size() > 0) {
                    page[0] = (StarRankFragment) each;
                }
            }
            return page[0] != null;
        });
        RecyclerView stars = MaterialsAndMonitorsTest.list(page[0].getView());
        // The category's list holds four stars, and the nickname "旅行日记" must be absent because it
        // belongs to another category.
        assertEquals(4, page[0].viewModel.starRankList.size());
        for (StarRankBean star : page[0].viewModel.starRankList) {
            assertNotEquals("旅行日记", star.getNickname());
        }
        assertEquals("11", server.lastRequest("/app/v1/app_hot_star/index").param("category"));

        // Tapping a star's row opens its videos. The request is sent with douyin_id "1000", and
        // two videos come back.
        row(stars, "美食探店小王").performClick();
        StarVideoActivity videos = (StarVideoActivity) startNext();
        awaitShown(() -> videos.viewModel.getVideoList().size() > 0);
        assertEquals("1000", server.lastRequest("/app/v1/app_star_detail/videos").param("douyin_id"));
        assertEquals(2, videos.viewModel.getVideoList().size());
    }

    /** Job 28, from a server link: the official accounts, one of which opens its link. */
    @Test
    public void theOfficialListOpensALink() throws Exception {
        logIn("小芳");
        Router.navigateUrl(app, "/officialAccount/index");
        OfficialActivity official = (OfficialActivity) startNext();
        // The button label is checked straight away, before the list is waited for.
        assertEquals("分享", official.binding.confirmButton.getText().toString());
        RecyclerView list = MaterialsAndMonitorsTest.list(official.binding.getRoot());
        // The row is waited for with scrolling. The click starts WebViewActivity with a url extra
        // built as baseUrl plus a path with no leading slash.
        row(list, "旅行日记").performClick();
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/kol/kol1", next.getStringExtra("url"));
    }
}
