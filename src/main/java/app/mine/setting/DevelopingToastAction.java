/*
 * A single shared, stateless instance from the static initializer serves as a click callback. It
 * ignores the clicked view and shows a fixed toast through ToastUtil.
 */
package app.mine.setting;

import android.view.View;

import app.util.ToastUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DevelopingToastAction extends Lambda implements Function1 {
    public static final DevelopingToastAction INSTANCE;

    @Override
    public Object invoke(Object clicked) {
        View view = (View) clicked;
        ToastUtil.instance.showToast("开发中，敬请期待");
        return kotlin.Unit.INSTANCE;
    }

    public DevelopingToastAction() {
        super(1);
    }

    static {
        INSTANCE = new DevelopingToastAction();
    }
}
