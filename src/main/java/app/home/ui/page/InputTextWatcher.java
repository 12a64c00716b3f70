/*
 * Keeps the fragment's character counter and its paste and clear buttons in step with the input
 * text. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.home.ui.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import app.databinding3.ViewIds;

public final class InputTextWatcher implements TextWatcher {
    public final PrompterFragment fragment;

    public InputTextWatcher(PrompterFragment promperFragment) {
        this.fragment = promperFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextView textView = (TextView) this.fragment.getCachedView(ViewIds.tvTextCountTip);
        StringBuilder sb = new StringBuilder();
        // The count is the raw length, spaces included, shown over a fixed 5000. For example, 12
        // typed characters give "12/5000", and a null sequence counts as 0.
        sb.append(charSequence != null ? charSequence.toString().length() : 0);
        sb.append("/5000");
        textView.setText(sb.toString());
        // Empty text shows paste (0 is VISIBLE) and hides clear (8 is GONE). Any text shows clear
        // but leaves paste's visibility as it was.
        if (TextUtils.isEmpty(charSequence != null ? charSequence.toString() : null)) {
            TextView textView2 = (TextView) this.fragment.getCachedView(ViewIds.tvPaste);
            textView2.setVisibility(0);
            TextView textView3 = (TextView) this.fragment.getCachedView(ViewIds.tvClear);
            textView3.setVisibility(8);
            return;
        }
        TextView textView4 = (TextView) this.fragment.getCachedView(ViewIds.tvClear);
        textView4.setVisibility(0);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
