package app.web.jsbridge;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.JsBean;

import app.util.DebugConfig;
import app.web.jsbridge.command.JsCommand;
import app.web.jsbridge.command.JsCommandRegistry;
import app.mine.CoroutineUtils;

import java.util.HashMap;

import q.a.j0;
import q.a.t0;

import x.k;
import x.m.j.a.h;
import x.o.b.j;
import x.o.b.p;

public final class JsApi {

    public Context context;

    @JavascriptInterface
    public final void prilanorH5toApp(final Object msg, final c0.a.a<String> handler) {
        j.c(msg, "msg");
        j.c(handler, "handler");
        String log = "jsData--" + msg;
        if (DebugConfig.isDebug) {
            Log.d("ILog", "" + log);
        }
        final p<JsBean> jsBean = new p<>();
        jsBean.a = null;
        try {
            jsBean.a = new Gson().fromJson(msg.toString(), JsBean.class);
        } catch (Throwable e) {
            e.getMessage();
        }
        CoroutineUtils.launch(t0.a, j0.a(), null, new CommandTask(jsBean, null, this, handler), 2, null);
    }

    final class CommandTask extends h implements x.o.a.p {

        CommandTask(p<JsBean> jsBean, x.m.d_2<? super k> completion, JsApi js, c0.a.a<String> handler) {
            super(2, completion);
            this.mJsBean = jsBean;
            this.jsApi = js;
            this.mHandler = handler;
        }

        @Override
        public final Object invoke(Object t1, Object t2) {
            x.m.d_2 p2 = (x.m.d_2) t2;
            j.c(p2, "completion");
            return new CommandTask(mJsBean, p2, jsApi, mHandler).invokeSuspend(k.a);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            x.m.i.a result = x.m.i.a.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(value);
            JsBean jsBean = (JsBean)mJsBean.a;

            String commandName = jsBean != null ? jsBean.getType() : null;
            if (commandName == null) {
                commandName = "";
            }

            JsBean jsBean1 = (JsBean)mJsBean.a;
            Context context = jsApi.context;
            c0.a.a<String> handler = mHandler;

            j.c(commandName, "commandName");
            j.c(context, "context");
            j.c(handler, "handler");
            HashMap<String, JsCommand> commands = JsCommandRegistry.commands;
            if (commands != null) {
                JsCommand command = commands.get(commandName);
                if (command != null) {
                    command.execute(jsBean1, context, handler);
                }
            }

            return k.a;
        }

        @Override
        public final x.m.d_2<k> create(Object value, x.m.d_2<?> completion) {
            j.c(completion, "completion");
            CommandTask task = new CommandTask(mJsBean, (x.m.d_2) completion, jsApi, mHandler);
            return (x.m.d_2<k>) (x.m.d_2) task;
        }

        final p<JsBean> mJsBean;
        final JsApi jsApi;
        final c0.a.a<String> mHandler;
    }

    public JsApi(Context context) {
        j.c(context, "context");
        this.context = context;
    }
}
