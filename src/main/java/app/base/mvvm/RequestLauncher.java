package app.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.bean.ResponseBody;

import d.a.a.a.net.DataCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public interface RequestLauncher {
    <T> void request(Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, DataCallback<T> callback);

    <T> void request(Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, Function2<? super Integer, ? super String, Unit> onFailed, Function1<? super T, Unit> onSuccess);

    <T> void request(Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, MutableLiveData<T> result, Function2<? super Integer, ? super CharSequence, Unit> onFailed);
}
