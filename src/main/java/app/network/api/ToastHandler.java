/*
 * Holds one global callback, null until assigned, that takes a Context and a message and shows a
 * toast.
 */
package app.network.api;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastHandler {
    public static Function2<? super Context, ? super String, Unit> showToast;
}
