package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import wendu.dsbridge.CompletionHandler;

/**
 * JavaScript 调用的命令接口。
 *
 * 此接口定义了从 JavaScript 调用的命令的基本行为。实现该接口的类可以执行特定的命令，并提供命令的名字。
 */
public interface JsCommand {

    /**
     * 执行 命令
     * @param jsBean 命令实体类
     * @param context 上下文
     * @param handler 命令执行处理器
     */
    void execute(JsBean jsBean, Context context, CompletionHandler<String> handler);

    /**
     * @return 命令名称
     */
    String name();
}
