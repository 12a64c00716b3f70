/*
 * Adds Kotlin extension forms of the view helpers, delegating clicks and filters to FileUtil so
 * both languages share one throttle and one filter chain.
 */
package app.ext

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.ScreenHelper

/** dp to px. */
fun dp(value: Int): Int = ScreenHelper.dpToPx(value.toFloat())

/** A throttled click handing the view to the action (FileUtil.setOnClick). */
fun View.setClick(action: (View) -> Any?) = FileUtil.setOnClick(this, action)

/** Shows "length/max" in the counter after each change and hands the length to the callback. */
fun EditText.attachLengthWatcher(counter: TextView, max: String, onChanged: (Int) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Runs after every edit; with max "20", typing the third character shows "3/20". The
            // max is only shown here, not enforced.
            counter.text = "${s.length}/$max"
            onChanged(s.length)
        }
    })

/** Keeps the text to max characters; input cut by the limit calls the warner with the limit. */
fun EditText.limitLength(max: Int, warner: (Int) -> Unit) =
    FileUtil.addFilters(this, arrayOf<InputFilter>(object : InputFilter.LengthFilter(max) {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // LengthFilter returns null when the whole input fits and otherwise the part that
            // fits, possibly empty; for example max 5 over "abcd" with "xy" typed keeps "x" and
            // warns with 5.
            val kept = super.filter(source, start, end, dest, dstart, dend)
            if (kept != null) warner(max)
            return kept
        }
    }))
