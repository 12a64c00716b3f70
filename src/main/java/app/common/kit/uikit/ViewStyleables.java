/*
 * Gives the shape views stable names for the app's styleable attribute arrays and indices, one set
 * per view: fl_ names for ShapeFrameLayout and cl_ names for ShapeConstraintLayout, which mirror
 * each other one to one. Each array is what a view hands to obtainStyledAttributes, and each int
 * is an index into the TypedArray that call returns.
 */
package app.common.kit.uikit;

import com.lorlavel.android.R;

/**
 * The styleable attributes the shape views read, as they name them (the app's R.styleable).
 */
public final class ViewStyleables {
    /**
     * The attribute id array of ShapeFrameLayout; passing it to obtainStyledAttributes yields a
     * TypedArray whose entries are read with the index constants below.
     */
    public static final int[] ShapeFrameLayout = R.styleable.ShapeFrameLayout;
    /**
     * An index, not an attribute id: for example getDimension(ShapeFrameLayout_fl_radius, 0f) on
     * that TypedArray reads fl_radius, falling back to 0 when the layout leaves it unset.
     */
    public static final int ShapeFrameLayout_fl_radius = R.styleable.ShapeFrameLayout_fl_radius;
    public static final int ShapeFrameLayout_fl_radius_top_left = R.styleable.ShapeFrameLayout_fl_radius_top_left;
    public static final int ShapeFrameLayout_fl_radius_top_right = R.styleable.ShapeFrameLayout_fl_radius_top_right;
    public static final int ShapeFrameLayout_fl_radius_bottom_right = R.styleable.ShapeFrameLayout_fl_radius_bottom_right;
    public static final int ShapeFrameLayout_fl_radius_bottom_left = R.styleable.ShapeFrameLayout_fl_radius_bottom_left;
    public static final int ShapeFrameLayout_fl_solidColor = R.styleable.ShapeFrameLayout_fl_solidColor;
    public static final int ShapeFrameLayout_fl_strokeWidth = R.styleable.ShapeFrameLayout_fl_strokeWidth;
    public static final int ShapeFrameLayout_fl_strokeColor = R.styleable.ShapeFrameLayout_fl_strokeColor;
    public static final int ShapeFrameLayout_fl_pressSolidColor = R.styleable.ShapeFrameLayout_fl_pressSolidColor;
    public static final int ShapeFrameLayout_fl_selectedSolidColor = R.styleable.ShapeFrameLayout_fl_selectedSolidColor;
    public static final int ShapeFrameLayout_fl_selectedStrokeColor = R.styleable.ShapeFrameLayout_fl_selectedStrokeColor;
    /**
     * The same attribute set under cl_ names for ShapeConstraintLayout; its indices belong to this
     * array and must not be used with the ShapeFrameLayout TypedArray.
     */
    public static final int[] ShapeConstraintLayout = R.styleable.ShapeConstraintLayout;
    public static final int ShapeConstraintLayout_cl_radius = R.styleable.ShapeConstraintLayout_cl_radius;
    public static final int ShapeConstraintLayout_cl_radius_top_left = R.styleable.ShapeConstraintLayout_cl_radius_top_left;
    public static final int ShapeConstraintLayout_cl_radius_top_right = R.styleable.ShapeConstraintLayout_cl_radius_top_right;
    public static final int ShapeConstraintLayout_cl_radius_bottom_right = R.styleable.ShapeConstraintLayout_cl_radius_bottom_right;
    public static final int ShapeConstraintLayout_cl_radius_bottom_left = R.styleable.ShapeConstraintLayout_cl_radius_bottom_left;
    public static final int ShapeConstraintLayout_cl_solidColor = R.styleable.ShapeConstraintLayout_cl_solidColor;
    public static final int ShapeConstraintLayout_cl_strokeWidth = R.styleable.ShapeConstraintLayout_cl_strokeWidth;
    public static final int ShapeConstraintLayout_cl_strokeColor = R.styleable.ShapeConstraintLayout_cl_strokeColor;
    public static final int ShapeConstraintLayout_cl_pressSolidColor = R.styleable.ShapeConstraintLayout_cl_pressSolidColor;
    public static final int ShapeConstraintLayout_cl_selectedSolidColor = R.styleable.ShapeConstraintLayout_cl_selectedSolidColor;
    public static final int ShapeConstraintLayout_cl_selectedStrokeColor = R.styleable.ShapeConstraintLayout_cl_selectedStrokeColor;

    /**
     * The private constructor keeps the class a holder of constants with no instances.
     */
    private ViewStyleables() {
    }
}
