/*
 * Tests the wallet's balances and per-tab records, exchanging points for cash, the disabled
 * exchange button at zero, and saving the invite poster. Each test seeds the user's wallet in the
 * server's store through WalletApi before any screen opens. It then reaches the screen through
 * ARouter or the mine tab and waits for tvQCCount to be filled as the sign that the wallet loaded.
 * rows reads the current tab's list after list has measured and laid it out at a fixed size.
 */
package com.prilanor.android.mine.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.uikit.common.XTabLayout;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import app.mine.R;
import app.mine.ui.MinePageTest;
import backend.Store;
import backend.WalletApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The wallet (/income/index), exchanging points to cash (/withdraw/index) and the invite poster (/share/index). */
public class WalletTest extends AppTest {

    private static String text(FragmentActivity screen, int id) {
        // The id must name a TextView on the screen; a missing one fails with a
        // NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The rows (title, time, change) the list of the wallet's current tab shows. */
    private static List<String> rows(QDWalletIndexActivity wallet) {
        // Each row becomes title, a space and tvChangeNum, for example "完成任务 +300". Children
        // without tvTitle, such as the footer, are skipped, and a null list gives an empty result.
        RecyclerView list = list(wallet);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) {
                rows.add(title.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tvChangeNum)).getText());
            }
        }
        return rows;
    }

    /** The list of the wallet's current tab, laid out. */
    private static RecyclerView list(QDWalletIndexActivity wallet) {
        View page = null;
        // The last resumed fragment with a view, in manager order, is taken as the current tab.
        // null is returned when none is resumed.
        for (androidx.fragment.app.Fragment fragment : wallet.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getView() != null) {
                page = fragment.getView();
            }
        }
        if (page == null) {
            return null;
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // An exact 1080 by 4000 px measure and layout makes the RecyclerView bind rows even though
        // the test drives no layout pass itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private QDWalletIndexActivity openWallet() throws Exception {
        ARouter.getInstance().build("/income/index").navigation(app);
        QDWalletIndexActivity wallet = (QDWalletIndexActivity) startNext();
        // A non-empty point count is the sign that the wallet's data has arrived.
        await(() -> !text(wallet, R.id.tvQCCount).isEmpty());
        return wallet;
    }

    @Test
    public void theWalletShowsTheBalancesAndEachTabItsOwnRecords() throws Exception {
        Store.User user = logIn("小草莓");
        WalletApi.Wallet purse = WalletApi.of(server.store, user);
        // 1200 plus 300 points give the 1500 shown, and the 0.50 reward becomes the cash balance.
        purse.earn(1200, "签到奖励");
        purse.earn(300, "完成任务");
        purse.reward(new BigDecimal("0.50"), "邀请奖励");

        MainActivity main = start(MainActivity.class, null);
        // The last bottom tab is the mine page, whose item list is waited for before the wallet
        // entry is tapped.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(main.binding.tabLayout.getTabCount() - 1));
        await(() -> MinePageTest.tab(main) != null && MinePageTest.tab(main).adapter.getItemCount() > 0);
        MinePageTest.clickItem(MinePageTest.tab(main), "我的钱包");
        QDWalletIndexActivity wallet = (QDWalletIndexActivity) startNext();
        await(() -> !text(wallet, R.id.tvQCCount).isEmpty());

        assertEquals("1500", text(wallet, R.id.tvQCCount));
        assertEquals("0.50", text(wallet, R.id.tvCashCount));
        assertEquals("兑换率: 1000轻草=1元，比率受任务完成影响浮动", text(wallet, R.id.tvExchangeRateContent));
        await(() -> rows(wallet).size() == 2);
        // Newest records come first, so the second earning precedes the first. Tab one is
        // requested with type "1", and the cash tab below with type "2".
        assertEquals(List.of("完成任务 +300", "签到奖励 +1200"), rows(wallet));
        assertEquals("1", server.lastRequest("/app/v2/wallet/list").param("type"));
        // the end notice stands once however often the list binds its footer again
        list(wallet).getAdapter().notifyDataSetChanged();
        RecyclerView list = list(wallet);
        // The last attached child is taken to be the footer.
        View footer = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.viewCustomContainer);
        assertEquals(1, ((ViewGroup) footer).getChildCount());

        XTabLayout tabs = wallet.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        await(() -> rows(wallet).equals(List.of("邀请奖励 +0.50")));
        assertEquals(List.of("邀请奖励 +0.50"), rows(wallet));
        assertEquals("2", server.lastRequest("/app/v2/wallet/list").param("type"));
    }

    @Test
    public void exchangingMovesThePointsToCashAndTheWalletShowsItAfterIKnow() throws Exception {
        Store.User user = logIn("小草莓");
        WalletApi.of(server.store, user).earn(2300, "完成任务");
        QDWalletIndexActivity wallet = openWallet();
        wallet.findViewById(R.id.tv2Exchange).performClick();
        ExchangeActivity exchange = (ExchangeActivity) startNext();
        await(() -> !text(exchange, R.id.tvCashCount).isEmpty());
        // 2300 points at 1000 points per yuan give 2.30 cash.
        assertEquals("2.30", text(exchange, R.id.tvCashCount));
        assertEquals("轻草余额: 2300", text(exchange, R.id.tvScoreLeft));

        exchange.findViewById(R.id.tvExchange).performClick();
        await(() -> exchange.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null);
        CommonDialogFragment done = (CommonDialogFragment) exchange.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        assertEquals("兑换成功", done.title);
        // The whole point balance is sent as coreBalance. The wallet behind still shows the old
        // 0.00 cash while the dialog is open.
        assertEquals("2300", server.lastRequest("/app/v2/wallet/convert").param("coreBalance"));
        assertEquals("0.00", text(wallet, R.id.tvCashCount));

        done.okView.performClick();
        // Only after OK does the wallet refresh, to 2.30 cash and 0 points, and the exchange
        // screen finishes.
        await(() -> "2.30".equals(text(wallet, R.id.tvCashCount)));
        assertEquals("0", text(wallet, R.id.tvQCCount));
        assertTrue(exchange.isFinishing());
        assertEquals(0, WalletApi.of(server.store, user).points);
    }

    @Test
    public void aZeroBalanceLeavesTheExchangeButtonDisabled() throws Exception {
        logIn("小草莓");
        QDWalletIndexActivity wallet = openWallet();
        assertEquals("0", text(wallet, R.id.tvQCCount));
        View exchange = wallet.findViewById(R.id.tv2Exchange);
        assertFalse(exchange.isEnabled());
        // A zero delta demands exactly half alpha on the disabled button.
        assertEquals(0.5f, exchange.getAlpha(), 0f);
    }

    @Test
    public void savingThePosterStoresTheImage() throws Exception {
        // Storage permissions are granted first, because the save writes under external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("小草莓");
        ARouter.getInstance().build("/share/index").navigation(app);
        NewInviteFriendActivity invite = (NewInviteFriendActivity) startNext();
        // The invite data must be loaded before the poster can be saved.
        await(() -> invite.getViewModel().inviteFriend.getValue() != null);

        invite.findViewById(R.id.tvSaveHaibao).performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("海报保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file must land in DCIM/Camera, byte-for-byte equal to the poster the server
        // serves.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(server.file("/static/invite/poster1.png"), Files.readAllBytes(saved[0].toPath()));
    }
}
