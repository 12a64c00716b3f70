/*
 * Centred text view with a ShapeBackground from tv_ attributes that also swaps its text colour on
 * selection. It mirrors the normal stroke and fill in its own fields, so setShapeSolidColor and
 * setStrokeColor can each change one half and keep the other. Selection shows the disabled slot
 * with selectedTextColor. Deselection shows the normal slot with the text colour read at
 * construction.
 */
package com.prilanor.android.uikit.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.shape.ShapeBackground;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.widget.AppCompatTextView;

public final class ShapeTextView extends AppCompatTextView {

    public ShapeBackground background;

    /**
     * Text colour used while selected. It equals textColor unless tv_selectedTextColor is a
     * non-zero colour.
     */
    public int selectedTextColor;

    /**
     * Read once, after the base constructor has applied the XML text colour, and restored on
     * deselection. Later external setTextColor calls do not update it.
     */
    public int textColor;

    /**
     * The normal fill and stroke are kept here because setNormalColors takes both at once.
     */
    public int solidColor;

    public int strokeColor;

    public /* synthetic */ ShapeTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Keeps the stored stroke and replaces only the fill of the normal slot.
     */
    public final void setShapeSolidColor(int i) {
        this.solidColor = i;
        ShapeBackground shapeBackground = this.background;
        shapeBackground.setNormalColors(this.strokeColor, i);
    }

    /**
     * Writes the background's stroke and fill fields directly and rebuilds only the normal
     * drawable, using the previous one as the base. No slot is applied in this method.
     */
    public final void setStrokeColor(int i) {
        this.strokeColor = i;
        ShapeBackground shapeBackground = this.background;
        int fill = this.solidColor;
        shapeBackground.strokeColor = i;
        shapeBackground.fillColor = fill;
        shapeBackground.normalDrawable = shapeBackground.buildDrawable(shapeBackground.normalDrawable, i, fill);
    }

    /**
     * A press shows the "selected" slot, which holds the press fill with stroke 0. A release
     * shows the selected or the normal look again.
     */
    @Override // android.view.View
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            ShapeBackground shapeBackground = this.background;
            shapeBackground.applySelected();
        } else if (isSelected()) {
            ShapeBackground shapeBackground2 = this.background;
            shapeBackground2.applyDisabled();
        } else {
            ShapeBackground shapeBackground3 = this.background;
            shapeBackground3.applyNormal();
        }
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection changes both the background slot and the text colour. Deselecting during a
        // press drops the press look until the next setPressed call.
        if (selected) {
            ShapeBackground shapeBackground = this.background;
            shapeBackground.applyDisabled();
            setTextColor(this.selectedTextColor);
            return;
        }
        ShapeBackground shapeBackground2 = this.background;
        shapeBackground2.applyNormal();
        setTextColor(this.textColor);
    }

    public ShapeTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ShapeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ShapeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet,
                com.lorlavel.android.R.styleable.ShapeTextView, defStyleAttr, 0);
        // Radii are truncated to whole pixels and then cast, so 7.8px becomes 7.0. Unset corners
        // are 0.
        float dimensionPixelOffset = (float)
                obtainStyledAttributes.getDimensionPixelOffset(com.lorlavel.android.R.styleable.ShapeTextView_tv_radius, 0);
        float dimensionPixelOffset2 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(com.lorlavel.android.R.styleable.ShapeTextView_tv_radius_top_left, 0);
        float dimensionPixelOffset3 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(com.lorlavel.android.R.styleable.ShapeTextView_tv_radius_top_right, 0);
        float dimensionPixelOffset4 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(com.lorlavel.android.R.styleable.ShapeTextView_tv_radius_bottom_right, 0);
        float dimensionPixelOffset5 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(com.lorlavel.android.R.styleable.ShapeTextView_tv_radius_bottom_left, 0);
        this.solidColor = obtainStyledAttributes.getColor(com.lorlavel.android.R.styleable.ShapeTextView_tv_solidColor, 0);
        int dimensionPixelOffset6 =
                obtainStyledAttributes.getDimensionPixelOffset(com.lorlavel.android.R.styleable.ShapeTextView_tv_strokeWidth, 0);
        this.strokeColor = obtainStyledAttributes.getColor(com.lorlavel.android.R.styleable.ShapeTextView_tv_strokeColor, 0);
        int color = obtainStyledAttributes.getColor(com.lorlavel.android.R.styleable.ShapeTextView_tv_pressSolidColor, 0);
        int color2 = obtainStyledAttributes.getColor(com.lorlavel.android.R.styleable.ShapeTextView_tv_selectedSolidColor, 0);
        int color3 = obtainStyledAttributes.getColor(com.lorlavel.android.R.styleable.ShapeTextView_tv_selectedStrokeColor, 0);
        // Gravity 17 is CENTER, which is horizontal 1 plus vertical 16.
        setGravity(17);
        this.textColor = getCurrentTextColor();
        int color4 = obtainStyledAttributes.getColor(com.lorlavel.android.R.styleable.ShapeTextView_tv_selectedTextColor, 0);
        this.selectedTextColor = color4;
        // A value of 0 means the attribute is unset or fully transparent, and the two cannot be
        // told apart. Both fall back to the normal text colour, so black text with no selected
        // colour stays black when selected.
        if (color4 == 0) {
            color4 = this.textColor;
        }
        this.selectedTextColor = color4;
        obtainStyledAttributes.recycle();
        ShapeBackground shapeBackground = new ShapeBackground(this);
        // Two entries per corner, in the order top-left, top-right, bottom-right, bottom-left. A
        // top-left of 4 and a bottom-right of 4 give {4, 4, 0, 0, 4, 4, 0, 0}.
        float[] cornerRadii = new float[8];
        float[] radii = cornerRadii;
        radii[0] = dimensionPixelOffset2;
        radii[1] = dimensionPixelOffset2;
        radii[2] = dimensionPixelOffset3;
        radii[3] = dimensionPixelOffset3;
        radii[4] = dimensionPixelOffset4;
        radii[5] = dimensionPixelOffset4;
        radii[6] = dimensionPixelOffset5;
        radii[7] = dimensionPixelOffset5;
        shapeBackground.cornerRadii = cornerRadii;
        shapeBackground.cornerRadius = dimensionPixelOffset;
        shapeBackground.strokeWidth = dimensionPixelOffset6;
        shapeBackground.setNormalColors(this.strokeColor, this.solidColor);
        // The press slot gets stroke colour 0 with the press fill. The disabled slot gets the
        // selected stroke and fill.
        shapeBackground.setSelectedColors(0, color);
        shapeBackground.setDisabledColors(color3, color2);
        this.background = shapeBackground;
        shapeBackground.applyNormal();
    }
}
