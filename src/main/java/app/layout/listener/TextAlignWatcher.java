/*
 * Acts only after text changes: it passes the new text as a String to an optional callback. When
 * needAlign is set, it also switches the EditText between start and end gravity depending on
 * whether the text is empty.
 */
package app.layout.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 *
 * 文本监听，控制 gravity 的位置
 * 传递监听的文字
 */
public final class TextAlignWatcher implements TextWatcher {


    /** 监听文字变化 */
    public final TextCallback callback;
    /** 是否需要自动将文本内容对齐到右侧 */
    public final boolean needAlign;
    /**
     * Must be non-null whenever needAlign is true, since afterTextChanged uses it without a null
     * check.
     */
    public final EditText editText;

    public TextAlignWatcher(@Nullable final TextCallback callback, final boolean needAlign, EditText editText) {
        this.callback = callback;
        this.needAlign = needAlign;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no op
    }

    @Override
    public void afterTextChanged(final Editable s) {

        // The callback runs on every edit, before any gravity change.
        if (null != callback) {
            callback.onTextChanged(String.valueOf(s));
        }


        if (needAlign) {
            // Empty text gets START gravity with right-to-left text direction; any text gets END
            // gravity with left-to-right direction.
            if (TextUtils.isEmpty(String.valueOf(s))) {
                editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                editText.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                editText.setTextDirection(View.TEXT_DIRECTION_LTR);
            }

        }
    }
}
