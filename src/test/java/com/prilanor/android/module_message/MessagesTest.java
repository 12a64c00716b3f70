/*
 * Robolectric tests of the messages tab on the main screen. openTab logs in, starts MainActivity,
 * raises the tab's red dot through the event bus, selects the tab and waits until the fragment's
 * view model holds messages. Each test then reads the drawn rows through their data bindings and
 * drives either the view model or the views: paging, a swipe and delete, and clear all with its
 * confirm dialog. It checks both the list and the parameters of the last request the server
 * received.
 */
package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.homemodule.HomeDashboardTest;
import com.prilanor.android.ui.main.MainActivity;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import app.message.binding.MessageItemBinding;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;

/** Job 49: the messages tab. */
public class MessagesTest extends AppTest {
    /**
     * Set only by openTab, so every test must call openTab before reading it for the tab dot or
     * the dialog lookup.
     */
    private MainActivity main;

    /** The messages tab, opened after a new message put its red dot up. */
    private MessageFragment openTab() throws Exception {
        logIn("小明");
        main = start(MainActivity.class, new Intent());
        LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean.class).post(true);
        // Idling the main looper lets the bus observer run before the dot is checked; without it
        // the dot would still be hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.messageTab().getDotView().getVisibility());
        // The tab second from the end; with the six tabs StartTest lists, that is the one titled
        // 消息.
        main.binding.tabLayout.getTabAt(main.tabs.size() - 2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment messages = HomeDashboardTest.fragment(main, MessageFragment.class);
        // The list loads asynchronously, so the fragment is returned only once at least one
        // message has arrived.
        HomeDashboardTest.awaitShown(() -> messages.viewModel.messageList.size() > 0);
        return messages;
    }

    /**
     * getChildAt takes the index among the rows the RecyclerView has attached, which matches the
     * adapter position only while the list is unscrolled, as it is right after openTab.
     */
    private static MessageItemBinding row(MessageFragment messages, int position) {
        return DataBindingUtil.getBinding(messages.binding.rvMessages.getChildAt(position));
    }

    @Test
    public void theTabListsTheMessagesAndClearsTheRedDot() throws Exception {
        MessageFragment messages = openTab();
        assertEquals(10, messages.viewModel.messageList.size());
        assertEquals("系统通知", row(messages, 0).tvTitle.getText().toString());
        assertEquals("您关注的达人今日涨粉超过1万", row(messages, 1).tvContent.getText().toString());
        // Opening the tab hides the dot with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, main.messageTab().getDotView().getVisibility());

        // Asks the view model for the next page. The list grows from 10 to 12, and the request
        // carries wp=10, the number of messages already held.
        messages.viewModel.onDataChanged();
        HomeDashboardTest.awaitShown(() -> messages.viewModel.messageList.size() == 12);
        assertEquals("10", server.lastRequest("/app/v1/app_message/getUserMessage").param("wp"));
    }

    /** A finger's move over the list, in the list's coordinates. */
    private static void touch(View list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and meta state is 0. The event is recycled
        // once the list has dispatched it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void swipingARowAndDeletingItRemovesIt() throws Exception {
        MessageFragment messages = openTab();
        MessageItemBinding first = row(messages, 0);
        View list = messages.binding.rvMessages;
        // Vertical middle of the first row, in the list's coordinates, and 10 px inside its right
        // edge, so the drag starts over that row.
        float y = first.getRoot().getTop() + first.swipeItemLayout.getHeight() / 2f;
        float x = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // A short move and then one 300 px to the left, released at the same point. This leaves
        // the row fully open, with its scroll equal to the menu width.
        touch(list, MotionEvent.ACTION_MOVE, x - 30, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 300, y);
        touch(list, MotionEvent.ACTION_UP, x - 300, y);
        assertTrue(first.swipeItemLayout.isOpen);
        assertEquals(first.swipeItemLayout.getMenuWidth(), first.swipeItemLayout.getScrollX());

        first.llDelete.performClick();
        // Deleting is asynchronous, so the test waits until the first title is no longer the
        // deleted one's before checking the request.
        HomeDashboardTest.awaitShown(() -> !"系统通知".equals(messages.viewModel.messageList.get(0).getTitle()));
        // 100 is the id of the row that was first, which is the one whose delete button was
        // tapped.
        assertEquals("100", server.lastRequest("/app/v1/app_message/delUserMessage").param("id"));
        assertEquals("监控提醒", row(messages, 0).tvTitle.getText().toString());
        assertFalse(messages.viewModel.messageList.stream().anyMatch(message -> "100".equals(message.getId())));
    }

    @Test
    public void clearAllAsksAndEmptiesTheList() throws Exception {
        MessageFragment messages = openTab();
        messages.binding.tvClearAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is looked up by its simple class name as the fragment tag; it is only
        // attached after the looper has been idled.
        CommonDialogFragment dialog = (CommonDialogFragment) main.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName());
        assertEquals("确认清空消息", dialog.contentView.getText().toString());
        // Nothing is removed until the dialog is confirmed.
        assertEquals(10, messages.viewModel.messageList.size());

        dialog.okView.performClick();
        HomeDashboardTest.awaitShown(messages.viewModel.messageList::isEmpty);
        // Clearing all uses the same delete endpoint as a single row, but with type=2 instead of
        // an id.
        assertEquals("2", server.lastRequest("/app/v1/app_message/delUserMessage").param("type"));
        // On an empty list, the empty view shows, the clear-all button goes away and no rows stay
        // attached.
        assertEquals(View.VISIBLE, messages.binding.llEmpty.getVisibility());
        assertEquals(View.GONE, messages.binding.tvClearAll.getVisibility());
        assertFalse(messages.binding.rvMessages.getChildCount() > 0);
    }
}
