/*
 * Moves the edit-link field's cursor to the end of its text whenever the observed value changes;
 * the value itself is ignored.
 */
package app.home.ui.page;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.home.databinding.VideoTextExtractBinding;

public final class EditCursorObserver<T> implements Observer {

    public final VideoTextExtractFragment owner;

    /**
     * 把光标定位到输入文本的尾部
     */
    @Override
    public final void onChanged(Object it) {
        // Nothing happens while the binding or the field is not set.
        VideoTextExtractBinding binding = owner.binding;
        if (binding != null) {
            AppCompatEditText inputText = binding.editLink;
            if (inputText != null) {
                Editable text;
                int length;
                // A null Editable gives length 0, so the cursor goes to the start; text "abc"
                // gives selection 3.
                if (binding != null && inputText != null && (text = inputText.getText()) != null) {
                    length = text.length();
                } else {
                    length = 0;
                }
                inputText.setSelection(length);
            }
        }
    }

    public EditCursorObserver(VideoTextExtractFragment owner) {
        this.owner = owner;
    }
}
