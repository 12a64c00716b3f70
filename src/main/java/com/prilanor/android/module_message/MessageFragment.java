/*
 * Hands its refreshable base fragment the view-model class and the layout, and resets the view
 * model's keyword every time the fragment resumes.
 */
package com.prilanor.android.module_message;

import app.base.mvvm.BaseRefreshFragment;
import app.message.binding.MessageListBinding;

/**
 * The messages tab: the user's messages, loaded from the first page each time the tab shows.
 */
public final class MessageFragment extends BaseRefreshFragment<MessageListBinding, MessageViewModel> {

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.message_fragment_index;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base class resumes; since MainActivity's pager resumes only the current
        // page, this fires on each switch to the messages tab.
        viewModel.clearKeyword();
    }
}
