/*
 * Action bar view that inflates its layout into itself and binds the back arrow, close button,
 * title and divider. The divider is shown only when the bar_divide_line attribute is true. Getters
 * expose the back, close and title views, and the divider has no getter.
 */
package com.prilanor.android.uikit.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QDActionBar extends FrameLayout {

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final TextView tvTitle;

    public final View divideLine;

    /**
     * Defaulting constructor. Bit 2 of the mask replaces the attribute set with null and bit 4
     * replaces the style with 0, so the one-argument constructor's mask 6 defaults both and the
     * two-argument constructor's mask 4 defaults only the style.
     */
    public /* synthetic */ QDActionBar(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final ImageView getIvBack() {
        return this.ivBack;
    }

    public final ImageView getIvClose() {
        return this.ivClose;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public QDActionBar(Context context) {
        this(context, null, 0, 6, null);
    }

    public QDActionBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public QDActionBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is inflated with this bar as its parent, so the four ids looked up below must
        // exist in it.
        FrameLayout.inflate(getContext(), com.lorlavel.android.R.layout.qd_action_bar, this);

        View findViewById = findViewById(ViewIds.action_bar_arrows);
        this.ivBack = (ImageView) findViewById;

        View findViewById2 = findViewById(ViewIds.action_bar_close);
        this.ivClose = (ImageView) findViewById2;

        View findViewById3 = findViewById(ViewIds.action_bar_title);
        this.tvTitle = (TextView) findViewById3;

        View findViewById4 = findViewById(ViewIds.divideLine);
        this.divideLine = findViewById4;

        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet,
                com.lorlavel.android.R.styleable.QDActionBar, i, 0);
        // An absent attribute reads as false, so the divider is GONE unless the layout turns it
        // on. The flag is read before the array is recycled.
        boolean showDivideLine = obtainStyledAttributes.getBoolean(com.lorlavel.android.R.styleable.QDActionBar_bar_divide_line, false);

        obtainStyledAttributes.recycle();
        View view = this.divideLine;
        if (showDivideLine) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }
}
