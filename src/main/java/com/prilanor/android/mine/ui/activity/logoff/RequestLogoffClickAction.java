/*
 * Click handler shared by the agreement checkbox (index 0) and the next button (index 1) of
 * RequestLogoffAccountActivity, which it holds as a plain Object and casts back on use. Index 0
 * flips the activity's agreed flag, swaps the check icon, and mirrors the flag into the selected
 * state of tvNext. Index 1 shows a toast until agreed is true. After that, it passes the history
 * count and logoff warning from the current logoffInfo value as extras to the
 * /logoff/LogoffAccount route.
 */
package com.prilanor.android.mine.ui.activity.logoff;

import android.widget.ImageView;

import com.prilanor.android.mine.ui.bean.LogoffInfoBean;
import com.prilanor.android.mine.ui.viewmodel.RequestLogoffAccountViewModel;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.mine.DrawableRes;
import app.binding.ViewIds;
import app.util.Router;
import app.util.ToastUtil;

import ext.binding.TextBindingAdapters;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestLogoffClickAction extends Lambda implements Function1 {
    public final int index;
    public final Object activity;

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            } else {
                RequestLogoffAccountActivity that = (RequestLogoffAccountActivity) this.activity;
                if (!that.agreed) {
                    ToastUtil.instance.showToast("请先阅读并勾选轻草提词器注销须知");
                } else {
                    Pair[] pairs = new Pair[2];

                    LogoffInfoBean value = ((RequestLogoffAccountViewModel) that.getViewModel()).logoffInfo.getValue();
                    // String.valueOf on a null Integer gives the text "null", which
                    // LogoffAccountActivity treats like "0" and hides its history group. Example:
                    // a count of 5 is sent as "5".
                    String counts = String.valueOf(value != null ? Integer.valueOf(value.getHistoryContentCounts()) : null);
                    pairs[0] = new Pair<>("account_history_content_counts", counts);

                    LogoffInfoBean value1 = ((RequestLogoffAccountViewModel) ((RequestLogoffAccountActivity) this.activity).getViewModel()).logoffInfo.getValue();
                    // In the same way, a missing bean or warning becomes the text "null", not
                    // empty.
                    String warning = String.valueOf(value1 != null ? value1.getLogoffWarning() : null);
                    pairs[1] = new Pair<>("logoff_warning", warning);

                    Router.navigateWithExtras("/logoff/LogoffAccount", TextBindingAdapters.toQueryString(pairs));
                }

                return Unit.INSTANCE;
            }
        } else {
            RequestLogoffAccountActivity that = (RequestLogoffAccountActivity) this.activity;
            // The flag is toggled first and the icon is chosen from the new value: going from
            // false to true shows the green tick and selects tvNext.
            that.agreed = !that.agreed;
            ImageView ivSelectStatus;
            if (that.agreed) {
                ivSelectStatus = (ImageView) that.getCachedView(ViewIds.ivSelectStatus);

                ivSelectStatus.setImageResource(DrawableRes.ic_selected_green);
                ShapeTextView tvNext = (ShapeTextView) ((RequestLogoffAccountActivity) this.activity).getCachedView(ViewIds.tvNext);
                tvNext.setSelected(((RequestLogoffAccountActivity) this.activity).agreed);
            } else {
                ivSelectStatus = (ImageView) that.getCachedView(ViewIds.ivSelectStatus);

                ivSelectStatus.setImageResource(DrawableRes.ic_not_selected);
                ShapeTextView tvNext = (ShapeTextView) ((RequestLogoffAccountActivity) this.activity).getCachedView(ViewIds.tvNext);
                tvNext.setSelected(((RequestLogoffAccountActivity) this.activity).agreed);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * invoke casts activity to RequestLogoffAccountActivity, so it must be one; index must be 0 or
     * 1.
     */
    public RequestLogoffClickAction( int index, Object activity) {
        super(1);
        this.index = index;
        this.activity = activity;
    }
}
