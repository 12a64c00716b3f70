package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.homemodule.HomeDashboardTest;
import com.prilanor.android.ui.main.MainActivity;

import app.AppTest;
import app.message.binding.MessageItemBinding;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;

/** Job 49: the messages tab. */
public class MessagesTest extends AppTest {
    private MainActivity main;

    /** The messages tab, opened after a new message put its red dot up. */
    private MessageFragment openTab() throws Exception {
        logIn("小明");
        main = start(MainActivity.class, new Intent());
        LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean.class).post(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.messageTab().getDotView().getVisibility());
        main.binding.tabLayout.getTabAt(main.tabs.size() - 2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment messages = HomeDashboardTest.fragment(main, MessageFragment.class);
        HomeDashboardTest.awaitShown(() -> messages.viewModel.messageList.size() > 0);
        return messages;
    }

    private static MessageItemBinding row(MessageFragment messages, int position) {
        return DataBindingUtil.getBinding(messages.binding.rvMessages.getChildAt(position));
    }

    @Test
    public void theTabListsTheMessagesAndClearsTheRedDot() throws Exception {
        MessageFragment messages = openTab();
        assertEquals(10, messages.viewModel.messageList.size());
        assertEquals("系统通知", row(messages, 0).tvTitle.getText().toString());
        assertEquals("您关注的达人今日涨粉超过1万", row(messages, 1).tvContent.getText().toString());
        assertEquals(View.INVISIBLE, main.messageTab().getDotView().getVisibility());

        messages.viewModel.onDataChanged();
        HomeDashboardTest.awaitShown(() -> messages.viewModel.messageList.size() == 12);
        assertEquals("10", server.lastRequest("/app/v1/app_message/getUserMessage").param("wp"));
    }
}
