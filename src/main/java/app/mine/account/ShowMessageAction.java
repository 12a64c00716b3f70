/*
 * Kotlin two-argument function that toasts its second argument as a String; the first must be a
 * Number, and its value is read and discarded.
 */
package app.mine.account;

import app.util.ToastUtil;

public final class ShowMessageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ShowMessageAction instance = new ShowMessageAction();

    public ShowMessageAction() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        String str = (String) obj2;
        ToastUtil.instance.showToast(str);
        return kotlin.Unit.INSTANCE;
    }
}
