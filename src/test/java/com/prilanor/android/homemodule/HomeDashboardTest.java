package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.ui.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppTest;
import app.home.databinding.HomeFragmentBinding2;

import org.junit.Test;

/** Job 23: the home tab. */
public class HomeDashboardTest extends AppTest {

    /** Waits for the network as AppTest.await does, then lets the screen lay out what came (and delayed steps run). */
    public static void awaitShown(BooleanSupplier done) throws InterruptedException {
        await(done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The fragment of a type that a screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Every text a view shows, in order, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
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
        awaitShown(() -> home.viewModel.getHotVideoItems().size() > 0);
        HomeFragmentBinding2 binding = home.binding;
        assertEquals(2, ((ViewPager) binding.bannerView.mBinding.banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(texts(binding.rvHotUser).contains("美食探店小王"));
        assertTrue(texts(binding.rvVideoRank).contains("热门视频 2"));
        assertTrue(texts(binding.rvChallenge).contains("#话题挑战3"));

        RecyclerView menu = (RecyclerView) binding.appMenuView.binding.viewPager.getChildAt(0);
        assertEquals("热门视频\n达人榜\n官方对标\n", texts(menu));
    }
}
