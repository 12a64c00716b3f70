package app.databinding2;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.functions.Function1;

/** Caps the text at maxLength characters and reports to onOverflow when input gets cut. */
public final class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;
    public final Function1 onOverflow;

    public MaxLengthInputFilter(int maxLength, Function1 onOverflow) {
        this.maxLength = maxLength;
        this.onOverflow = onOverflow;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result;
        // Room left after the replaced range is removed. Example: maxLength 10, dest 8 long,
        // replacing 2 gives keep 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            // Example: 12 characters remain in dest with maxLength 10, so keep is -2 and 2 is
            // reported.
            onOverflow.invoke(-keep);
            result = "";
        } else if (keep >= end - start) {
            // Null tells InputFilter to accept the source as typed.
            result = null; // keep original
        } else {
            // step back so a surrogate pair is not split
            keep += start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    // Only a lone high surrogate would fit, so nothing is inserted.
                    return "";
                }
            }
            onOverflow.invoke(end - keep);
            result = source.subSequence(start, keep);
        }
        return result;
    }
}
