/*
 * Base for view models that hand network work to a Model and UI actions to an Event, both built
 * lazily through abstract factories. UI commands travel as string constants posted to
 * viewModelEvent. Their details (message, route, extras, loadingText) are written onto event first
 * so the observer can read them on arrival. Callback-style requests run in a CloseableScope whose
 * Job is cancelled in onCleared, while the suspending execute family passes a Retrofit Call to
 * model.execute inside a callback wrapper. model.loading gates loading-dialog requests and is
 * cleared by onNetError and onNetSuccess.
 */
package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.binding.common.CommonApplication
import app.base.mvvm.CloseableScope
import app.base.mvvm.LoadingCallbackWrapper
import app.base.mvvm.NetCoroutine
import app.base.mvvm.RequestCallbackWrapper
import app.base.mvvm.RequestExecutor
import app.base.mvvm.RequestLauncher
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.DataCallback
import d.a.a.a.net.ResponseCallback
import app.util.ToastUtil
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import retrofit2.Call

/**
 * Construction needs CommonApplication.instance to be set already, otherwise the !! throws
 * NullPointerException.
 */
abstract class BaseViewModel<Event: UiActionDispatcher, Model: RequestExecutor> :
        AndroidViewModel(CommonApplication.instance!!), LifecycleObserver, RequestLauncher {
    /**
     * Read only by executeLoading: while it is false, each executeLoading call resets loadingState
     * to LOADING_STATE first.
     */
    @JvmField
    var hasLoaded: Boolean = false
    /**
     * Every request overload and executeWithCallbacks launches in this scope, so all of that work
     * stops when onCleared cancels its Job.
     */
    val scope = CloseableScope()

    @JvmField
    var loadingState = ObservableInt(LOADING_STATE)
    @JvmField
    var emptyMessage = ObservableField("没有相关信息")

    @JvmField
    var toastMessage = ObservableField<String>("")

    /**
     * Carries only an event-type string; the observer must read the matching details from event.
     */
    @JvmField
    val viewModelEvent = MutableLiveData<String>()

    /**
     * Filled by initModel or on first access to model. onNetError and onNetSuccess reach it with
     * ?., so they never create one.
     */
    @Suppress("WeakerAccess")
    var modelValue: Model? = null
    @Suppress("WeakerAccess")
    var eventValue: Event? = null


    /**
     * setValue is only allowed on the main thread; a call from another thread throws, and the
     * catch just logs the message.
     */
    fun postViewModelEvent(eventType: String) {
        try {
            viewModelEvent.value = eventType
            Log.i("BaseViewModel", "postViewModelEvent-----$this----$eventType")
        }catch (e : Throwable){
            Log.i("BaseViewModel", e.message ?: "")
        }

    }


    /**
     * Replaces any model already held, including one created lazily by the model getter.
     */
    open fun initModel() {
        modelValue = createModel()
    }

    /** Runs once the host has bound this view model and called [initModel]. */
    open fun afterOnCreate() {}

    abstract fun createModel(): Model

    abstract fun createEvent(): Event

    /**
     * 获取Model
     * @return Model
     */
    val model: Model
        get() {
            // Created on first access and reused afterwards, so createModel normally runs once per
            // view model.
            if(modelValue == null) {
                modelValue = createModel()
            }
            return modelValue!!
        }

    /**
     * 获取Event
     * @return Event
     */
    val event: Event
        get() {
            if (eventValue == null) {
                eventValue = createEvent()
            }
            return eventValue!!
        }

    /**
     * 启动一个新的“DataCallback”的网络请求
     * @param block
     */
    override fun <T> request(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        callback: DataCallback<T>?
    ) {
        // Delegating to scope ties the request to this view model's lifetime.
        scope.request(block, callback)
    }

        // <editor-fold defaultstate="collapsed" desc="普通接口">

    /**
     * 用 liveData 承接结果
     */
        override fun <T> request(block: suspend CoroutineScope.() -> ResponseBody<T>,
                 liveData: MutableLiveData<T>,
                 onError: ((Int, CharSequence) -> Unit)?) {
        scope.request(block, liveData, onError)
    }

    /**
     * 启动一个新的“DataCallback”的网络请求
     * @param block
     * @param onError
     * @param onSuccess
     */
    override fun <T> request(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        onError: ((Int, String) -> Unit)?,
        onSuccess: (T) -> Unit
    ) {
        scope.request(block, onError, onSuccess)
    }

    // </editor-fold>

    @Suppress("MemberVisibilityCanBePrivate")
    open fun showLoadingDialog(msg: String = "加载中...") {
        // The message must be set before posting, because the observer reads it when the event
        // arrives.
        event.message = msg
        postViewModelEvent(showLoadingDialog)
    }

    @Suppress("unused")
    open fun showProgress(msg: String) {
        event.loadingText = msg
        postViewModelEvent(show_progress)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun dismissLoadingDialog() {
        // Only posts the event; the loading flag is cleared separately, in onNetError or
        // onNetSuccess.
        postViewModelEvent(dismissLoadingDialog)
    }

    open fun startActivity(url: String) {
        event.route = url
        postViewModelEvent(startActivity)
    }

    open fun startActivityWithBundle(url: String,bundle: Bundle) {
        event.route = url
        event.extras = bundle
        postViewModelEvent(startActivity_bundle)
    }

    @Suppress("unused")
    open fun onFinishing() {
        Log.i("BaseViewModel", "onFinishing----$this")
    }


    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateX() {
        Log.i("BaseViewModel", "onCreate-----$this")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStartX() {
        Log.i("BaseViewModel", "onStart-----$this")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResumeX() {
        Log.i("BaseViewModel", "onResume----$this")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPauseX() {
        Log.i("BaseViewModel", "onPause----$this")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStopX() {
        Log.i("BaseViewModel", "onStop----$this")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyX() {
        Log.i("BaseViewModel", "onDestroy----$this")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAnyX() {}

    /**
     * Cancelling the scope's Job stops any request still running once the view model is cleared.
     * If the scope has no Job, error() throws IllegalStateException instead.
     */
    override fun onCleared() {
        super.onCleared()

        /**
         * 取消协程作用域中的任务
         */
        (scope.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")).cancel()

        Log.i("BaseViewModel", "onCleared----$this")
    }


    // <editor-fold defaultstate="collapsed" desc="新接口">
    /**
     * 启动一个新的网络请求
     * @param block 请求执行所在的代码块
     * @param showLoading 是否显示Loading
     * @param callback 回调
     */
    suspend fun <T> execute(
        block: Call<ResponseBody<T>>?,
        showLoading: Boolean = false,
        showErrorToast: Boolean = true,
        message: String? = null,
        callback: ResponseCallback<T>? = null
    ) =
        if (showLoading) {
            // While a loading request is in flight, a second one returns null without calling the
            // model. The flag is set before the dialog appears and stays set until onNetError or
            // onNetSuccess clears it.
            if (!model.loading) {
                model.loading = true
                showLoadingDialog()
                model.execute(block, RequestCallbackWrapper(this, callback, showLoading, showErrorToast)) as T?
            } else null
        } else model.execute(block, RequestCallbackWrapper(this, callback, false, showErrorToast)) as T?

    open fun <T : Any> executeWithCallbacks(block: suspend CoroutineScope.() -> ResponseBody<T>,
                                 showLoading: Boolean,
                                 onError: ((error: Int, errorMessage: String?) -> Unit)?,
                                 onSuccess: ((data: T?) -> Unit)
    ) {
        // Runs in scope, so the request is cancelled with the view model.
        NetCoroutine.async(scope, block,showLoading, onError, onSuccess)
    }

    /** [executeWithCallbacks] without the error toast, for callbacks whose results are not Unit. */
    fun <T : Any> executeWithCallbacks(block: suspend () -> ResponseBody<T>,
                                       onError: ((Int, String?) -> Any?)?, onSuccess: (T?) -> Any?) =
        executeWithCallbacks({ block() }, false, { code, msg -> onError?.invoke(code, msg) }, { onSuccess(it) })

    /** The suspending form of [execute], as the callers name it. */
    suspend fun <T> executeWithCallbacks(call: Call<ResponseBody<T>>?, showLoading: Boolean = false, showErrorToast: Boolean = true,
                                         message: String? = null, callback: ResponseCallback<T>? = null) = execute(call, showLoading, showErrorToast, message, callback)

    /** [executeWithCallbacks] with the loading flag under the name some callers give it. */
    suspend fun <T> executeWithCallbacks(call: Call<ResponseBody<T>>?, dialogEnabled: Boolean) = execute(call, dialogEnabled)

    /** [executeWithCallbacks] called on the request itself. */
    suspend fun <T> Call<ResponseBody<T>>?.executeWithCallbacks(showDialog: Boolean = false, showErrorToast: Boolean = true,
                                                               callback: ResponseCallback<T>? = null) = execute(this, showDialog, showErrorToast, null, callback)


    /**
     * Reports through LoadingCallbackWrapper, which is tied to the loadingState display rather
     * than the dialog, and skips the model.loading check that execute makes.
     */
    suspend fun <T> executeLoading(
        block: Call<ResponseBody<T>>?,
        showLoading: Boolean = true,
        message: String? = null,
        callback: ResponseCallback<T>? = null
    ) = run {
        if (!hasLoaded) {
            loadingState.set(LOADING_STATE)
        }
        model.execute(block, LoadingCallbackWrapper(this, callback, showLoading)) as T?
    }

    /**
     * Order matters: the dialog is dismissed and the toast shown before the loading flag is
     * cleared, so a new loading request can start afterwards.
     */
    open fun onNetError(msg: String?, dismissLoading: Boolean = false, showToast: Boolean = true) {
        if (dismissLoading) dismissLoadingDialog()
        if (showToast) {
            ToastUtil.instance.showToast(msg)
        }
        modelValue?.loading = false
    }

    /**
     * Clearing the flag lets the next showLoading request through execute.
     */
    fun onNetSuccess(hideLoading: Boolean = false) {
        if (hideLoading) dismissLoadingDialog()
        modelValue?.loading = false
    }

    /**
     * The string constants are the event types posted to viewModelEvent, and the host matches on
     * them.
     */
    companion object {
        /**
         * Both the initial value of loadingState and the value executeLoading resets it to.
         */
        private const val LOADING_STATE = 3

        const val showLoadingDialog = "showLoadingDialog"
        const val dismissLoadingDialog = "dismissLoadingDialog"
        const val show_progress = "showProgress"

        const val startActivity = "startActivity"
        const val startActivity_bundle = "startActivity_bundle"
    }
}
