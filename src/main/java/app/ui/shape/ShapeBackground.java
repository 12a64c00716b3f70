/*
 * Keeps three background drawables for one view: normal, selected and disabled. Each set*Colors
 * method passes its stored drawable through buildDrawable, which makes it a GradientDrawable with
 * the shared corners and stroke width. The apply* methods then put one of these drawables on the
 * view. Corner and width fields are read at build time, so they must be set before the set*Colors
 * calls.
 */
package app.ui.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeBackground {

    /**
     * Takes precedence over cornerRadii whenever it is above zero.
     */
    public float cornerRadius;
    /**
     * Used only when cornerRadius is not positive and the array holds exactly 8 values.
     */
    public float[] cornerRadii;
    public int fillColor;
    public int strokeWidth;

    public final View shapeView;
    public int strokeColor;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public Drawable disabledDrawable;

    public final void applyNormal() {
        Drawable drawable = this.normalDrawable;
        // A null drawable leaves the view's current background in place.
        if (drawable != null) {
            this.normalDrawable = drawable;
            shapeView.setBackground(drawable);
        }
    }

    public final void applySelected() {
        Drawable drawable = this.selectedDrawable;
        if (drawable != null) {
            this.selectedDrawable = drawable;
            shapeView.setBackground(drawable);
        }
    }

    /**
     * 设置background
     */
    public final void applyDisabled() {
        Drawable drawable = this.disabledDrawable;
        if (drawable != null) {
            this.disabledDrawable = drawable;
            shapeView.setBackground(drawable);
        }
    }

    public ShapeBackground(View shapeView) {
        this.shapeView = shapeView;
    }

    public final Drawable buildDrawable(Drawable drawable, int strokeColor, int fillColor) {
        // With both colors 0, the drawable is returned untouched, even when null, so set*Colors(0,
        // 0) keeps whatever was stored.
        if (fillColor == 0 && strokeColor == 0) {
            return drawable;
        } else {
            // Anything that is not a GradientDrawable, null included, is replaced by a new one; an
            // existing GradientDrawable is changed in place.
            if (!(drawable instanceof GradientDrawable)) {
                drawable = new GradientDrawable();
            }

            if (this.cornerRadius > 0.0F) {
                ((GradientDrawable) drawable).setCornerRadius(this.cornerRadius);
            } else {
                float[] radii = this.cornerRadii;
                if (radii != null) {
                    if (radii.length == 8) {
                        ((GradientDrawable) drawable).setCornerRadii(this.cornerRadii);
                    }
                }
            }

            // A color of 0 means fall back to the stored color. For example, setNormalColors(S, F)
            // followed by setSelectedColors(0, G) gives the selected drawable stroke S and fill G.
            if (fillColor == 0) {
                fillColor = this.fillColor;
            }

            if (strokeColor == 0) {
                strokeColor = this.strokeColor;
            }

            ((GradientDrawable) drawable).setStroke(this.strokeWidth, strokeColor);
            ((GradientDrawable) drawable).setColor(fillColor);
            return drawable;
        }
    }

    public final ShapeBackground setNormalColors(int strokeColor, int fillColor) {
        // Stored before building, so the selected and disabled states can fall back to these
        // colors.
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.normalDrawable = this.buildDrawable(this.normalDrawable, strokeColor, fillColor);
        return this;
    }

    /**
     * 设置background
     */
    public final void applyBackground(Drawable drawable) {
        if (drawable != null) {
            shapeView.setBackground(drawable);
        }
    }

    public final ShapeBackground setSelectedColors(int strokeColor, int fillColor) {
        this.selectedDrawable = this.buildDrawable(this.selectedDrawable, strokeColor, fillColor);
        return this;
    }

    public final ShapeBackground setDisabledColors(int strokeColor, int fillColor) {
       this.disabledDrawable = this.buildDrawable(this.disabledDrawable, strokeColor, fillColor);
       return this;
    }
}
