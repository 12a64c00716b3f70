/*
 * Draws a horizontal divider under each attached child of a RecyclerView except the last. Each
 * divider spans the width inside the parent's left and right padding. Its colour comes from the
 * owning fragment's resources and is set on the shared Paint at every draw pass.
 */
package app.mine.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.R;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint = new Paint();
    public final MineFragment2 owner;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Paint paint = this.dividerPaint;
        // getResources on the owner needs the fragment to be attached while the list draws.
        paint.setColor(owner.getResources().getColor(R.color.color_DCDEE0));
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Subtracting one leaves out the bottom child, so nothing is drawn below the last row.
        // With zero or one child the loop does not run.
        int childCount = parent.getChildCount() - 1;

        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            Intrinsics.checkExpressionValueIsNotNull(child, "parent.getChildAt(i)");
            // Dividers start at the child's bottom edge, so they draw over the gap below it rather
            // than inside the row.
            int top = child.getBottom();
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            // The height is half a dp, rounded to whole pixels: density 3.0 gives 0.5 + 1.5 = 2
            // px, and density 1.0 gives 0.5 + 0.5 = 1 px.
            int bottom = top + (int)(0.5F + system.getDisplayMetrics().density * 0.5F);
            c.drawRect((float)left, (float)top, (float)right, (float)bottom, this.dividerPaint);
        }

    }

    public DividerItemDecoration(MineFragment2 owner) {
        super();
        this.owner = owner;
    }
}
