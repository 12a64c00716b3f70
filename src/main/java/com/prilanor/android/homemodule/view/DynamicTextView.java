/*
 * Draws text normally or mirrored left to right. setMirrored stores the flag and redraws only once
 * the view has a measured width. onDraw flips the canvas before the normal text drawing.
 * getStaticLayout builds a StaticLayout from the view's text, paint and spacing settings. It uses
 * the builder on Android M and later and the older constructor below that.
 */
package com.prilanor.android.homemodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ScreenHelper;

import kotlin.jvm.internal.Intrinsics;

public class DynamicTextView extends AppCompatTextView {
    public boolean mirrored;

    public DynamicTextView(Context context) {
        this(context, null);
    }

    public DynamicTextView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public DynamicTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        ScreenHelper.dpToPx(40);
    }

    @SuppressLint("DrawAllocation")
    private final StaticLayout getStaticLayout() {
      int sdkVersion = Build.VERSION.SDK_INT;
      if (sdkVersion >= Build.VERSION_CODES.M) {
          // On this path the full measured width is the layout width. Padding and margins are not
          // subtracted.
          StaticLayout.Builder builder = StaticLayout.Builder.obtain(getText(),0,getText().length(),getPaint(),getMeasuredWidth()
          ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
              .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
              .setIncludePad(getIncludeFontPadding()) // {@link TextView#getIncludeFontPadding()}
              .setBreakStrategy(getBreakStrategy()) // {@link TextView#getBreakStrategy()}
              .setHyphenationFrequency(getHyphenationFrequency()); // {@link TextView#getHyphenationFrequency()}
          StaticLayout layout = builder.build();
          // Throws if the builder returned null. The string is only the message for that error.
          Intrinsics.checkExpressionValueIsNotNull(layout, "StaticLayout.Builder.obt\u2026\n                .build()");
          return layout;
      } else {
          // Margins count only when the params are MarginLayoutParams, otherwise 0. Example: width
          // 400, padding 16 on each side, margins 8 on each side gives 400-32-16 = 352.
          ViewGroup.LayoutParams leftParams = getLayoutParams();
          ViewGroup.LayoutParams rightParams = getLayoutParams();
          // A null text gives an end index of 0.
          StaticLayout layout = new StaticLayout(getText(), 0, getText() == null ? 0 : getText().length(), getPaint(),
              getMeasuredWidth()
                  - getPaddingLeft()
                  - getPaddingRight()
                  - (leftParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) leftParams).leftMargin : 0)
                  - (rightParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) rightParams).rightMargin : 0),Layout.Alignment.ALIGN_NORMAL,
              getLineSpacingMultiplier(),
              getLineSpacingExtra(),
              getIncludeFontPadding());
          return  layout;
      }
 }





    public final void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        // A width of 0 means the view has not been measured yet. The stored flag then simply
        // applies on the first draw.
        if(getMeasuredWidth() != 0) {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mirrored) {
            if (canvas != null) {
                // Translating by the width and then scaling x by -1 maps each x to width - x. With
                // width 300, text at x=50 is drawn at 250.
                canvas.translate(getWidth(), 0);
            }
            if (canvas != null) {
                canvas.scale(-1, 1);
            }
        }
        super.onDraw(canvas);
    }
}
