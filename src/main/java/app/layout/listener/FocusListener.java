package app.layout.listener;

/**
 * Receives only the focus state, never the view that changed.
 */
public interface FocusListener {

    /**
     * 焦点变化的绑定
     *
     * @param focus 是否有焦点
     */
    void onFocusChanged(final boolean focus);
}
