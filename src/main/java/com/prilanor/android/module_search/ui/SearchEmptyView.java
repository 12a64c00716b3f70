/*
 * Shows an empty-result message for one search type. The constructor inflates the bound layout,
 * attaches it and gives its content area a click listener that does nothing. setSearchType then
 * fills in the title, the hint and an optional button for the given SEARCH_TYPE. When the button
 * is shown it routes to the path CollectUserActivity is registered under, sending searchKey as
 * read at click time, so the key may be set before or after setSearchType.
 */
package com.prilanor.android.module_search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.module_search.bean.SEARCH_TYPE;

import app.util.DebugConfig;
import app.search.R;
import app.search.databinding.SearchEmptyBinding;

public final class SearchEmptyView extends LinearLayout {
    public SearchEmptyBinding binding;
    /**
     * Empty by default, so the button sends an empty key until one is set.
     */
    public String searchKey = "";

    public SearchEmptyView(Context context) {
        this(context, null);
    }

    public SearchEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated without attaching it and is added with addView below; setVariable
        // then binds this view to the layout variable with generated id 26.
        SearchEmptyBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_empty_view, this, false);
        this.binding = inflated;
        if (inflated != null) {
            inflated.setVariable(26, this);
        }
        if (this.binding != null) {
            // Runs pending bindings at once so the layout shows this view's values before it is
            // attached.
            this.binding.executePendingBindings();
        }
        addView(this.binding != null ? this.binding.getRoot() : null);
        SearchEmptyBinding binding = this.binding;
        if (binding != null) {
            LinearLayout content = binding.emptyLayout;
            if (content != null) {
                // Setting a listener makes the content area clickable, so taps on it are consumed
                // instead of reaching views behind it.
                content.setOnClickListener(NoOpClickListener.INSTANCE);
            }
        }
    }

    public final SearchEmptyBinding getBinding() {
        return binding;
    }

    public final void setBinding(SearchEmptyBinding binding) {
        this.binding = binding;
    }

    public final String getSearchKey() {
        return searchKey;
    }

    public final void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Like setSearchKey, but it also logs the key when DebugConfig.enabled is set.
     */
    public final void setSearchText(String searchText) {
        searchKey = searchText;
        String message = "setSearchText--" + searchKey;
        if (DebugConfig.enabled) {
            Log.d("ILog", "" + message);
        }
    }

    public final void setSearchType(SEARCH_TYPE type) {
        String title = "";
        String subTitle = "";
        String buttonText = "";
        // Each known type gets its own title. Only AUTHOR and the fallback branch set a button
        // text; the other three set a hint instead.
        if (type == SEARCH_TYPE.AUTHOR) {
            title = "\u6b64\u8fbe\u4eba\u8fd8\u672a\u6536\u5f55";
            buttonText = "\u7acb\u5373\u6536\u5f55";
        } else if (type == SEARCH_TYPE.VIDEO) {
            title = "\u627e\u4e0d\u5230\u76f8\u5173\u89c6\u9891";
            subTitle = "\u6362\u4e2a\u641c\u7d22\u8bcd\u8bd5\u8bd5\u5427";
        } else if (type == SEARCH_TYPE.MUSIC) {
            title = "\u627e\u4e0d\u5230\u76f8\u5173\u97f3\u4e50";
            subTitle = "\u6362\u4e2a\u641c\u7d22\u8bcd\u8bd5\u8bd5\u5427";
        } else if (type == SEARCH_TYPE.TOPIC) {
            title = "\u627e\u4e0d\u5230\u76f8\u5173\u8bdd\u9898";
            subTitle = "\u6362\u4e2a\u641c\u7d22\u8bcd\u8bd5\u8bd5\u5427";
        } else {
            title = "\u5171\u4e3a\u4f60\u627e\u52300\u4e2a\u7ed3\u679c";
            subTitle = "\u82e5\u60a8\u627e\u7684\u662f\u8fbe\u4eba\uff0c\u6536\u5f55\u8fbe\u4eba\u8bd5\u4e00\u4e0b";
            buttonText = "\u6536\u5f55\u8fbe\u4eba";
        }
        SearchEmptyBinding binding = this.binding;
        // With no binding, the computed texts are discarded.
        if (binding != null) {
            binding.actionText.setText(title);
            binding.hintText.setText(subTitle);
            // An empty button text hides the button completely, so VIDEO, MUSIC and TOPIC show no
            // button.
            if (buttonText.length() == 0) {
                binding.messageText.setVisibility(View.GONE);
            } else {
                binding.messageText.setVisibility(View.VISIBLE);
                binding.messageText.setText(buttonText);
                // The lambda calls getSearchKey() on every click, so the search_key extra carries
                // the latest key, even one set after this method ran.
                binding.messageText.setOnClickListener(view -> ARouter.getInstance().build("/addBigGun/index")
                        .withString("search_key", getSearchKey()).navigation());
            }
        }
    }
}
