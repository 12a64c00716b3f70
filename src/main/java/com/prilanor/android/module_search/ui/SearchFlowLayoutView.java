/*
 * Wraps a bound layout holding a FlowLayout and fills it with one TextView per search tag. The
 * constructor inflates the layout, binds this view to it and attaches the root. setTagItems then
 * replaces the tags and gives each one a TagClickListener built from this view and its item.
 * history is an observable flag that callers can replace through setHistory.
 */
package com.prilanor.android.module_search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.search.R;
import app.search.databinding.SearchFlowLayoutBinding;
import app.search.tag.click.TagClickListener;

import com.prilanor.android.module_search.activity.index.SearchActivity;
import com.prilanor.android.module_search.bean.SearchTagItem;

public final class SearchFlowLayoutView extends ConstraintLayout {
    public SearchFlowLayoutBinding binding;
    /**
     * Starts false. setHistory swaps the whole ObservableBoolean object rather than changing its
     * value.
     */
    public ObservableBoolean history = new ObservableBoolean(false);

    public SearchFlowLayoutView(Context context) {
        this(context, null);
    }

    public SearchFlowLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFlowLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SearchFlowLayoutBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_flow_layout, this, false);
        this.binding = inflated;
        if (inflated != null) {
            // setVariable binds this view to the layout variable with generated id 26, and the
            // pending bindings run right after.
            inflated.setVariable(26, this);
        }
        if (this.binding != null) {
            this.binding.executePendingBindings();
        }
        addView(this.binding != null ? this.binding.getRoot() : null);
    }

    public final SearchFlowLayoutBinding getBinding() {
        return binding;
    }

    public final void setBinding(SearchFlowLayoutBinding binding) {
        this.binding = binding;
    }

    public final void setHistory(ObservableBoolean history) {
        this.history = history;
    }

    /**
     * Shows one text per tag; a click searches a history title or opens a hot tag's link.
     */
    public final void setTagItems(SearchTagItem[] items) {
        // Old tags are removed before the null check, so passing null leaves the layout empty;
        // binding itself must not be null here.
        binding.flowLayout.removeAllViews();
        if (items == null) {
            return;
        }
        for (SearchTagItem item : items) {
            TextView tag = new TextView(getContext());
            tag.setText(item.getTitle());
            // setPadding takes pixels, so 24 horizontal and 8 vertical look smaller on denser
            // screens.
            tag.setPadding(24, 8, 24, 8);
            tag.setOnClickListener(new TagClickListener(this, item));
            // Each tag goes into the FlowLayout, which wraps the tags into lines on its next
            // measure pass.
            binding.flowLayout.addView(tag);
        }
    }
}
