package app.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.ui.FlowLayout;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

/**
 * Base for the flow layout section. It exposes the flow layout, icon and hint text;
 * flowLayoutView is nullable and stays null until assigned.
 */
public abstract class SearchFlowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView textView8;

    @Nullable
    public SearchFlowLayoutView flowLayoutView;

    public SearchFlowLayoutBinding(Object composite, View root, int localFieldCount, FlowLayout flowLayout, ImageView iconImage, TextView hintText) {
        super(composite, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.iconImage = iconImage;
        this.textView8 = hintText;
    }
}
