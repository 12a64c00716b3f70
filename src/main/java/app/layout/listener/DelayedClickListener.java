/*
 * Forwards a click to a delegate only when more than interval units of TimeUtil.now have passed
 * since the last accepted click.
 */
package app.layout.listener;

import android.view.View;

import app.util.TimeUtil;

import kotlin.jvm.internal.Ref.LongRef;

/**
 *
 * 控制点击的回调事件
 */
public final class DelayedClickListener implements View.OnClickListener {

    /** 延迟消抖 */
    public final int interval;

    /**
     * Holds the last accepted click time; listeners given the same LongRef share one debounce
     * window.
     */
    public final LongRef lastClick;
    public final View.OnClickListener delegate;
    public final View view;

    public DelayedClickListener(final int interval, final LongRef lastClick,
                                final View.OnClickListener delegate, final View view) {
        this.interval = interval;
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
    public final void onClick(final View v) {
        final long currentClickTime = TimeUtil.now();
        final int realInterval = interval < 0 ? 0 : interval;

        // Strictly greater: with interval 500 and the last click at 1000, a click at 1500 is
        // dropped and one at 1501 passes.
        if (currentClickTime - lastClick.element > realInterval) {

            lastClick.element = currentClickTime;

            delegate.onClick(this.view);
        }
    }
}
