/*
 * Forwards a click to the delegate only when the last accepted click, kept in a shared LongRef, is
 * more than 300 units of TimeUtil.now old.
 */
package app.layout.listener;

import android.view.View;

import app.util.TimeUtil;

import kotlin.jvm.internal.Ref.LongRef;

/**
 *
 * 控制 300ms 点击 的回调事件
 */
public final class ThrottledClickListener implements View.OnClickListener {

    public final LongRef lastClick;
    public final View.OnClickListener delegate;
    public final View view;

    public ThrottledClickListener(final LongRef lastClick, View.OnClickListener delegate, final View view) {
        this.lastClick = lastClick;
        this.delegate = delegate;
        this.view = view;
    }

    /**
     * 结束点击事件的回调
     *
     * @param v 真正点击的view,不代表是当前view，建议使用传进去的 view
     */
    @Override
    public final void onClick(View v) {
        final long currentClickTime = TimeUtil.now();

        // Strictly greater: with the last click at 1000, a click at 1300 is dropped, while one at
        // 1301 passes and becomes the new mark.
        if (currentClickTime - lastClick.element > 300) {

            lastClick.element = currentClickTime;

            delegate.onClick(this.view);
        }
    }
}
