/*
 * Click handler tied to one MessageViewModel. A click asks the model to delete messages with the
 * fixed arguments "2" and an empty string. It does so only while the model's message list is
 * non-empty, so a click on an empty list does nothing.
 */
package app.message;

import android.view.View;

import com.prilanor.android.module_message.MessageViewModel;

public final class MessageClickListener implements View.OnClickListener{

    public final MessageViewModel viewModel;

    public MessageClickListener(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        if (!viewModel.messageList.isEmpty()) {
            viewModel.delMessage("2", "");
        }
    }

}
