package app.mine.setting;

import android.view.View;

import app.util.ToastUtil;

import x.o.a.l;
import x.o.b.k;

/**
 * One shared handler that only shows an "in development" toast. Use INSTANCE rather than making
 * new ones.
 */
public final class DevelopingToastAction extends k implements l {
    public static final DevelopingToastAction INSTANCE;

    @Override
    public Object invoke(Object clicked) {
        View view = (View) clicked;
        ToastUtil.instance.showToast("开发中，敬请期待");
        return x.k.a;
    }

    public DevelopingToastAction() {
        super(1);
    }

    static {
        INSTANCE = new DevelopingToastAction();
    }
}
