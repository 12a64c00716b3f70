/*
 * Robolectric tests of the search screen and of the page for collecting an influencer by a shared
 * link. open() clears the stored history and reaches SearchActivity through the router, and page()
 * finds which fragment the navigation host currently shows. A keyword is entered and submitted the
 * way the keyboard's search key would, then the tests wait on page state or server requests. They
 * check tabs, result rows, stored history, the empty-result shortcut to the collect page, and that
 * an influencer collected there is found by a later search.
 */
package com.prilanor.android.module_search.activity.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.HomeDashboardTest;
import com.prilanor.android.homemodule.ui.activity.MaterialsAndMonitorsTest;
import com.prilanor.android.module_search.activity.collect.CollectUserActivity;
import com.prilanor.android.module_search.fragment.search_default.SearchDefaultFragment;
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;

import app.AppTest;
import app.binding.ViewIds;
import app.search.databinding.CollectUserBindingImpl;
import app.util.MmkvStore;
import app.util.Router;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 48 and 33: the search and collecting an influencer by link. */
public class SearchTest extends AppTest {

    private SearchActivity open() throws Exception {
        // Removing the history first means a test sees only the keywords it searched itself.
        MmkvStore.remove("search_history");
        Router.navigateUrl(app, "/searchResult/index");
        // startNext takes the activity that the route started, so it must follow navigateUrl.
        SearchActivity search = (SearchActivity) startNext();
        HomeDashboardTest.awaitShown(() -> page(search, SearchDefaultFragment.class) != null);
        return search;
    }

    /** The page the navigation host shows, of a type. */
    static <T extends Fragment> T page(SearchActivity search, Class<T> type) {
        // Returns null if the host or the shown page is missing, or if the page is of another
        // type. awaitShown conditions can therefore poll it while navigation is still under way.
        Fragment host = search.getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment_container);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return type.isInstance(shown) ? type.cast(shown) : null;
    }

    private static void search(SearchActivity search, String keyword) {
        // Setting the text alone does not search; the editor action with IME_ACTION_SEARCH is what
        // submits it.
        search.binding.searchInput.setText(keyword);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordShowsTheTabsAndResultsAndLandsInHistory() throws Exception {
        logIn("搜索用户");
        SearchActivity search = open();
        search(search, "美食");
        // The result page appears before its data, so the wait also needs its loaded flag.
        HomeDashboardTest.awaitShown(() -> page(search, SearchResultFragment.class) != null
                && page(search, SearchResultFragment.class).loaded);
        SearchResultFragment result = page(search, SearchResultFragment.class);
        // Four tabs, with the author tab (达人) first.
        assertEquals(4, result.binding.tabLayout.getTabCount());
        assertEquals("达人", result.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("美食", server.lastRequest("/app/v1/app_search/searchNew").param("keyword"));
        HomeDashboardTest.awaitShown(() -> HomeDashboardTest.texts(result.binding.viewPager).contains("美食小厨娘"));
        // the author tab draws a row for each author found
        RecyclerView authors = MaterialsAndMonitorsTest.list(result.binding.viewPager);
        // Every author the adapter holds has an attached row, so none is left undrawn.
        assertEquals(authors.getAdapter().getItemCount(), authors.getChildCount());
        // The history holds just this keyword as a String[], because open() removed the earlier
        // entries.
        assertArrayEquals(new String[] {"美食"}, MmkvStore.getObject("search_history", String[].class));

        // a word without results, searched on the result page, leaves none of the earlier authors listed
        search(search, "无此结果");
        // The second search goes out from the result page itself. The wait ends once the server
        // has seen the new keyword, and then the earlier author must no longer be listed.
        HomeDashboardTest.awaitShown(() -> "无此结果".equals(server.lastRequest("/app/v1/app_search/searchNew").param("keyword")));
        assertFalse(HomeDashboardTest.texts(result.binding.viewPager).contains("美食小厨娘"));

        // Going back returns to the default page, whose history now shows the searched keyword.
        search.onBackPressed();
        HomeDashboardTest.awaitShown(() -> page(search, SearchDefaultFragment.class) != null);
        SearchDefaultFragment start = page(search, SearchDefaultFragment.class);
        HomeDashboardTest.awaitShown(() -> HomeDashboardTest.texts(start.getView()).contains("美食"));
    }

    @Test
    public void anEmptyKeywordAsksForOne() throws Exception {
        logIn("搜索用户");
        SearchActivity search = open();
        search(search, "");
        // An empty keyword only raises a toast; no search is sent, so nothing else is awaited.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchWithoutResultOffersToCollectAnInfluencer() throws Exception {
        logIn("搜索用户");
        SearchActivity search = open();
        search(search, "无此结果");
        HomeDashboardTest.awaitShown(() -> page(search, SearchResultFragment.class) != null
                && page(search, SearchResultFragment.class).binding.searchEmpty.getVisibility() == View.VISIBLE);
        SearchResultFragment result = page(search, SearchResultFragment.class);
        assertEquals("收录达人", result.binding.searchEmpty.binding.messageText.getText().toString());
        result.binding.searchEmpty.binding.messageText.performClick();
        Intent next = nextStarted();
        assertEquals(CollectUserActivity.class.getName(), next.getComponent().getClassName());
        // The keyword travels to the collect page in the search_key extra.
        assertEquals("无此结果", next.getStringExtra("search_key"));
    }

    @Test
    public void anInfluencerCollectedByLinkShowsCollected() throws Exception {
        logIn("收录用户");
        Router.navigateUrl(app, "/addBigGun/index");
        CollectUserActivity collect = (CollectUserActivity) startNext();
        CollectUserBindingImpl form = (CollectUserBindingImpl) collect.binding;
        assertEquals("确定", form.actionText.getText().toString());
        // The link is embedded in surrounding share text, and the author is still found from it.
        form.inputEdit.setText("复制链接 https://v.douyin.example/shougong_xl/ 打开抖音");
        form.actionText.performClick();
        // Resolving the link is asynchronous; the author's fields are read once authorList holds a
        // value.
        HomeDashboardTest.awaitShown(() -> collect.viewModel.authorList.get() != null);
        assertEquals("手工达人小林", form.nicknameText.getText().toString());
        assertEquals("马上收录", form.followButton.getText().toString());

        form.followButton.performClick();
        // stateFlag turns true once the collect request has succeeded, and the button then reads
        // 已收录.
        HomeDashboardTest.awaitShown(() -> collect.viewModel.stateFlag.get());
        assertEquals("已收录", form.followButton.getText().toString());

        // and the search finds it from then on
        SearchActivity search = open();
        search(search, "手工");
        HomeDashboardTest.awaitShown(() -> page(search, SearchResultFragment.class) != null
                && HomeDashboardTest.texts(page(search, SearchResultFragment.class).binding.viewPager).contains("手工达人小林"));
    }
}
