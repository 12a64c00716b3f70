package app.layout.listener;

import androidx.annotation.Nullable;

/**
 * Called after each edit with the full current text.
 */
public interface TextCallback {
    /**
     * 文本发生变化, 传递过来的
     *
     * @param str 文本
     */
    void onTextChanged(@Nullable final String str);
}
