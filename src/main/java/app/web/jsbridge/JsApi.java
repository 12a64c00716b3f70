/*
 * Bridges web page calls into native commands. A page calls prilanorH5toApp with a JSON message,
 * which is parsed into a JsBean. A coroutine on the main dispatcher then runs CommandTask, which
 * looks up the bean's type in the shared JsCommandRegistry map. It executes the matching command
 * with the stored context and the page's completion handler. Unknown, empty or unparseable
 * messages run nothing.
 */
package app.web.jsbridge;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.JsBean;

import app.util.DebugConfig;
import app.web.jsbridge.command.JsCommand;
import app.web.jsbridge.command.JsCommandRegistry;
import wendu.dsbridge.CompletionHandler;

import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class JsApi {

    public Context context;

    /**
     * Exposed to page script through the JavascriptInterface annotation; both arguments must be
     * non-null, or the Kotlin intrinsics throw before anything is logged.
     */
    @JavascriptInterface
    public final void prilanorH5toApp(final Object msg, final CompletionHandler<String> handler) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        String log = "jsData--" + msg;
        if (DebugConfig.enabled) {
            Log.d("ILog", "" + log);
        }
        // The ObjectRef box lets CommandTask read the parsed bean after this method has returned.
        final ObjectRef<JsBean> jsBean = new ObjectRef<>();
        jsBean.element = null;
        // Malformed JSON is caught here and leaves the bean null, which later becomes an empty
        // command name.
        try {
            jsBean.element = new Gson().fromJson(msg.toString(), JsBean.class);
        } catch (Throwable e) {
            e.getMessage();
        }
        // Launching on Dispatchers.Main moves command execution to the UI thread, so commands can
        // finish activities or read views; this method returns before the command runs.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CommandTask(jsBean, null, this, handler));
    }

    /**
     * Coroutine body for one bridge call; it never suspends, so invokeSuspend runs to completion
     * in a single step.
     */
    final class CommandTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        CommandTask(ObjectRef<JsBean> jsBean, kotlin.coroutines.Continuation completion, JsApi js, CompletionHandler<String> handler) {
            super(2, completion);
            this.mJsBean = jsBean;
            this.jsApi = js;
            this.mHandler = handler;
        }

        @Override
        public final Object invoke(Object t1, Object t2) {
            kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) t2;
            Intrinsics.checkParameterIsNotNull(p2, "completion");
            return new CommandTask(mJsBean, p2, jsApi, mHandler).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            kotlin.coroutines.intrinsics.CoroutineSingletons result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            kotlin.ResultKt.throwOnFailure(value);
            JsBean jsBean = (JsBean)mJsBean.element;

            String commandName = jsBean != null ? jsBean.getType() : null;
            if (commandName == null) {
                commandName = "";
            }

            JsBean jsBean1 = (JsBean)mJsBean.element;
            Context context = jsApi.context;
            CompletionHandler<String> handler = mHandler;

            Intrinsics.checkParameterIsNotNull(commandName, "commandName");
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(handler, "handler");
            // Lookup is by the exact type string. For example, a bean with type close_page finds
            // only an entry stored under close_page; an empty name or a missing key does nothing.
            HashMap<String, JsCommand> commands = JsCommandRegistry.commands;
            if (commands != null) {
                JsCommand command = commands.get(commandName);
                if (command != null) {
                    command.execute(jsBean1, context, handler);
                }
            }

            return Unit.INSTANCE;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            CommandTask task = new CommandTask(mJsBean, (kotlin.coroutines.Continuation) completion, jsApi, mHandler);
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) task;
        }

        final ObjectRef<JsBean> mJsBean;
        final JsApi jsApi;
        final CompletionHandler<String> mHandler;
    }

    public JsApi(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}
