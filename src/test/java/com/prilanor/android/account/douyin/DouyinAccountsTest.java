/*
 * Drives the Douyin account flows against the server the tests run on. authorise feeds a consent
 * code into the Douyin entry screen and waits until the screen it starts has reported the code to
 * the server and closed. Each test checks one step: the account is added, a missing profile link
 * is bound, the list shows each account's authorisation state, one is made the default, one is
 * cancelled, and the switch screen changes the default. The tests share the server's store and
 * read back its accounts, links and requests. After an authorisation that needs a link, the
 * started intent must be consumed before the next screen can be taken with startNext.
 */
package com.prilanor.android.account.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.prilanor.android.account.douyin.account.DyAccountActivity;
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchActivity;
import com.prilanor.android.douyinapi.DouYinEntryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import account.ui.binding.BuChongDouYinUrlBinding2;
import account.ui.binding.DyAccountBindingImpl;
import account.ui.binding.DyAccountItemBinding2;
import account.ui.binding.DyAccountSwitchBindingImpl;
import account.ui.binding.DyAccountSwitchItemBinding;
import app.AppTest;
import app.dialog.CommonDialogFragment;
import backend.DouyinApi;
import backend.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12 to 17: a Douyin authorisation, binding its profile link, the account list, the default, switching, cancelling. */
public class DouyinAccountsTest extends AppTest {
    /**
     * A profile link inside a share text; the binding test expects only the trailing address to be
     * stored for dy1002, so the app has to pull the address out of the text.
     */
    private static final String LINK_1002 = "长按复制此条消息，打开抖音搜索，查看TA的更多作品。 https://www.douyin.com/user/MS4wLjABAAAAdy1002";

    /** The Douyin app hands back the user's consent for a Douyin user (the stand-in's code is its id); DouYinActivity sends it. */
    private Activity authorise(String code) throws Exception {
        // The entry screen receives the response through onResp, the same callback the Douyin SDK
        // would call.
        DouYinEntryActivity entry = start(DouYinEntryActivity.class, new Intent());
        Authorization.Response response = new Authorization.Response();
        response.authCode = code;
        // The state "0" is passed along with the code; onResp sees both values.
        response.state = "0";
        entry.onResp(response);
        // onResp starts another screen; that screen carries the code to the server.
        Activity notify = startNext();
        // Both conditions are needed: the request proves the code reached the server, and the
        // finishing screen proves it has handled the answer.
        await(() -> server.lastRequest("/app/v1/callback/appNotify") != null && notify.isFinishing());
        return notify;
    }

    private static CommonDialogFragment dialog(FragmentActivity activity) {
        // The dialog is found by the tag that the class's simple name gives it.
        return (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName());
    }

    /** The rows the list shows, laid out as on a phone screen. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView only creates its row views during layout, so the list is measured and
        // laid out at an exact 1080 by 1920 before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void anAuthorisationAddsTheAccountAndAnUnboundOneAsksForItsLink() throws Exception {
        Store.User user = logIn("创作者");
        // an earlier user bound this Douyin user's profile link
        server.store.douyinLinks.put("dy1001", "https://www.douyin.com/user/MS4wLjABAAAAdy1001");
        // dy1001 already has a link in the store, so this authorisation only shows the success
        // toast and opens no bind screen.
        authorise("dy1001");
        assertEquals("抖音号授权成功", ShadowToast.getTextOfLatestToast());

        authorise("dy1002");
        // dy1002 has no stored link, so its authorisation opens the screen that asks for one.
        Intent bind = nextStarted();
        assertEquals(BuChongDouYinUrlActivity.class.getName(), bind.getComponent().getClassName());
        // The bind screen receives the id of the second stored account, the one just added.
        assertEquals(DouyinApi.accountsOf(server, user).get(1).id, bind.getStringExtra("id"));
        assertEquals(2, DouyinApi.accountsOf(server, user).size());
    }

    @Test
    public void bindingTheProfileLinkShowsTheSuccessDialogAndAnEmptyLinkIsRefused() throws Exception {
        logIn("创作者");
        authorise("dy1002");
        // The bind screen started by the authorisation of an account without a link.
        BuChongDouYinUrlActivity screen = (BuChongDouYinUrlActivity) startNext();
        BuChongDouYinUrlBinding2 binding = (BuChongDouYinUrlBinding2) screen.binding;
        // Tapping confirm while the field is empty gives a toast and sends no checkUrl request.
        binding.textOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/app/v1/app_auth/checkUrl"));

        binding.urlEdit.setText(LINK_1002);
        // a second tap within 300 ms is taken for the same one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Both the looper clock and the wall clock are moved on by 400 ms, so whichever one the
        // repeat check reads, the gap exceeds 300 ms.
        Thread.sleep(400);
        binding.textOne.performClick();
        await(() -> dialog(screen) != null);
        assertEquals("恭喜！补充链接成功", dialog(screen).contentView.getText().toString());
        // The full share text was entered, but only the address is stored under dy1002.
        assertEquals("https://www.douyin.com/user/MS4wLjABAAAAdy1002", server.store.douyinLinks.get("dy1002"));
    }

    @Test
    public void theListShowsTheAccountsAndTheirDefaultAndCancelling() throws Exception {
        Store.User user = logIn("创作者");
        server.store.douyinLinks.put("dy1001", "https://www.douyin.com/user/MS4wLjABAAAAdy1001");
        authorise("dy1001");
        authorise("dy1002");
        // Consumes the bind screen that dy1002's authorisation started, so startNext below returns
        // the account list.
        nextStarted();
        // the second one was authorised a day more than the period ago
        int period = server.data("douyinAuthDays").getAsInt();
        // Moving authorisedAt back by period + 1 days makes the account expired; with a period of
        // 30 that is 31 days, or 2,678,400,000 ms.
        DouyinApi.accountsOf(server, user).get(1).authorisedAt -= TimeUnit.DAYS.toMillis(period + 1);
        ARouter.getInstance().build("/myDouyin/index").navigation();
        DyAccountActivity screen = (DyAccountActivity) startNext();
        RecyclerView list = ((DyAccountBindingImpl) screen.binding).recyclerView;
        // The rows appear once the account list has loaded, so the test waits for two of them.
        await(() -> rows(list).size() == 2);
        DyAccountItemBinding2 first = DataBindingUtil.getBinding(rows(list).get(0));
        DyAccountItemBinding2 second = DataBindingUtil.getBinding(rows(list).get(1));
        assertEquals("抖音号：10010001", first.statusText.getText().toString());
        assertEquals("抖音号：暂无数据", second.statusText.getText().toString());
        assertEquals(View.VISIBLE, first.daysLayout.getVisibility());
        // The three text views together read as one phrase holding the remaining days, which for a
        // fresh authorisation equals the whole period.
        assertEquals("授权剩余" + period + "天", first.daysLabel.getText().toString() + first.daysText.getText() + first.renewalLabel.getText());
        assertEquals(View.GONE, first.renewalView.getVisibility());
        assertEquals(View.GONE, second.daysLayout.getVisibility());
        assertEquals(View.VISIBLE, second.renewalView.getVisibility());
        assertEquals("授权已过期", second.renewalView.getText().toString());

        // Tapping the avatar of the expired row makes it the default.
        second.ivAvatar.performClick();
        // the list shows the new default once it has loaded again
        await(() -> "已设为默认".equals(((DyAccountItemBinding2) DataBindingUtil.getBinding(rows(list).get(1))).tvName.getText().toString()));
        assertEquals(DouyinApi.accountsOf(server, user).get(1), DouyinApi.defaultAccount(server, user));

        // cancelling the default one leaves the other as the default
        assertEquals("取消授权", second.setDefaultButton.getText().toString());
        // On the default row the button cancels the authorisation, so the list then drops to one
        // row.
        second.setDefaultButton.performClick();
        await(() -> rows(list).size() == 1);
        assertEquals("抖音号：10010001", ((DyAccountItemBinding2) DataBindingUtil.getBinding(rows(list).get(0))).statusText.getText().toString());
        // The account that remains becomes the default.
        assertEquals(DouyinApi.accountsOf(server, user).get(0), DouyinApi.defaultAccount(server, user));
    }

    @Test
    public void switchingTheAccountMakesItTheDefault() throws Exception {
        Store.User user = logIn("创作者");
        authorise("dy1001");
        // dy1001 has no stored link in this test, so each authorisation opens a bind screen, and
        // each one is consumed here.
        nextStarted();
        authorise("dy1002");
        nextStarted();
        // The switch screen is reached through its router path.
        ARouter.getInstance().build("/accountExchange/index").navigation();
        DyAccountSwitchActivity screen = (DyAccountSwitchActivity) startNext();
        RecyclerView list = ((DyAccountSwitchBindingImpl) screen.binding).recyclerView;
        await(() -> rows(list).size() == 2);
        ((DyAccountSwitchItemBinding) DataBindingUtil.getBinding(rows(list).get(1))).rootLayout.performClick();
        // Picking an account closes the switch screen, and the stored default then points to the
        // row that was tapped.
        await(screen::isFinishing);
        assertEquals(DouyinApi.accountsOf(server, user).get(1), DouyinApi.defaultAccount(server, user));
    }
}
