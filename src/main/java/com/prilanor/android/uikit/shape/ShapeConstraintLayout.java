/*
 * ConstraintLayout whose background is a ShapeBackground built from cl_ attributes and switched
 * between three colour slots as the view's state changes. A press shows the selected slot, which
 * has stroke colour 0 and the press fill. Being selected shows the disabled slot with the selected
 * stroke and fill. Otherwise the normal slot with the stroke and solid colours is shown.
 */
package com.prilanor.android.uikit.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.kit.uikit.ViewStyleables;
import app.ui.shape.ShapeBackground;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeBackground background;

    /**
     * Bit 2 of the mask sets the attribute set to null and bit 4 sets the style to 0. The
     * one-argument constructor passes mask 6 and the two-argument constructor passes mask 4.
     */
    public /* synthetic */ ShapeConstraintLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * On release the view goes back to the disabled slot if it is still selected, and otherwise to
     * the normal slot.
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
        // Clearing the selection always restores the normal slot, even during a press, so the
        // press look is lost until the next setPressed call.
        super.setSelected(selected);
        if (selected) {
            ShapeBackground shapeBackground = this.background;
            shapeBackground.applyDisabled();
            return;
        }
        ShapeBackground shapeBackground2 = this.background;
        shapeBackground2.applyNormal();
    }

    public ShapeConstraintLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet,
                ViewStyleables.ShapeConstraintLayout, defStyleAttr, 0);
        // Each radius is read as a truncated whole-pixel offset and then widened to float, so
        // 10.6px becomes 10.0. A missing attribute gives 0.
        float dimensionPixelOffset = (float)
                obtainStyledAttributes.getDimensionPixelOffset(ViewStyleables.ShapeConstraintLayout_cl_radius, 0);
        float dimensionPixelOffset2 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(ViewStyleables.ShapeConstraintLayout_cl_radius_top_left, 0);
        float dimensionPixelOffset3 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(ViewStyleables.ShapeConstraintLayout_cl_radius_top_right, 0);
        float dimensionPixelOffset4 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(ViewStyleables.ShapeConstraintLayout_cl_radius_bottom_right, 0);
        float dimensionPixelOffset5 = (float)
                obtainStyledAttributes.getDimensionPixelOffset(ViewStyleables.ShapeConstraintLayout_cl_radius_bottom_left, 0);
        // Colour attributes that are not set read as 0, which is fully transparent.
        int color = obtainStyledAttributes.getColor(ViewStyleables.ShapeConstraintLayout_cl_solidColor, 0);
        int dimensionPixelOffset6 =
                obtainStyledAttributes.getDimensionPixelOffset(ViewStyleables.ShapeConstraintLayout_cl_strokeWidth, 0);
        int color2 = obtainStyledAttributes.getColor(ViewStyleables.ShapeConstraintLayout_cl_strokeColor, 0);
        int color3 = obtainStyledAttributes.getColor(ViewStyleables.ShapeConstraintLayout_cl_pressSolidColor, 0);
        int color4 = obtainStyledAttributes.getColor(ViewStyleables.ShapeConstraintLayout_cl_selectedSolidColor, 0);
        int color5 = obtainStyledAttributes.getColor(ViewStyleables.ShapeConstraintLayout_cl_selectedStrokeColor, 0);
        obtainStyledAttributes.recycle();
        ShapeBackground shapeBackground = new ShapeBackground(this);
        // Eight entries, two per corner, in the order top-left, top-right, bottom-right,
        // bottom-left. A top-left radius of 8 gives {8, 8, 0, 0, 0, 0, 0, 0}. Both the per-corner
        // array and the uniform cornerRadius are stored.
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
        // Colours are passed stroke first, then fill.
        shapeBackground.setNormalColors(color2, color);
        shapeBackground.setSelectedColors(0, color3);
        shapeBackground.setDisabledColors(color5, color4);
        this.background = shapeBackground;
        // The normal slot is applied once here, so the view starts with it before any state
        // change.
        shapeBackground.applyNormal();
    }
}
