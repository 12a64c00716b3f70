package app.network.api;

import android.content.Context;

import x.k;
import x.o.a.p;

public final class ToastHandler {
    public static p<? super Context, ? super String, k> showToast;
}
