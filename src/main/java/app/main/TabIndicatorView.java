/*
 * Builds a tab header from the tab_indicator layout, with a title, an icon and a dot that can be
 * shown or hidden. The constructor inflates the layout into this view, finds the three children
 * and fills in the title and icon. setDotShow acts on whatever view dotView holds when it is
 * called.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlavel.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabIndicatorView extends LinearLayout {
    public TextView tvTitle;
    public ImageView ivIcon;
    public View dotView;

    public TabIndicatorView(Context context, String title, int iconRes) {
        super(context, null, 0);
        Intrinsics.checkParameterIsNotNull(title, "title");
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below search inside it.
        LinearLayout.inflate(context, R.layout.tab_indicator, this);
        this.tvTitle = findViewById(R.id.tab_title);
        this.ivIcon = findViewById(R.id.tab_icon);
        this.dotView = findViewById(R.id.dot_view);
        TextView tvTitle = this.tvTitle;
        // findViewById returns null when the layout lacks the id, so each use is guarded.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        ImageView ivIcon = this.ivIcon;
        if (ivIcon != null) {
            ivIcon.setImageResource(iconRes);
        }
    }

    public final View getDotView() {
        return this.dotView;
    }

    public final ImageView getIvIcon() {
        return this.ivIcon;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setDotShow(boolean show) {
        View dotView = this.dotView;
        if (dotView != null)
            dotView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * Only swaps the reference; the new view is not added to the layout.
     */
    public final void setDotView(View dotView) {
        this.dotView = dotView;
    }

    public final void setIvIcon(ImageView ivIcon) {
        this.ivIcon = ivIcon;
    }

    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
