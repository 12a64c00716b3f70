/*
 * Creates the message API service with NetworkManager.getInstance() on each fetch and returns the
 * Retrofit Call for the given wp value. No request runs until the caller executes or enqueues that
 * Call.
 */
package app.message;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_message.bean.MessageBean;

import app.base.mvvm.RequestExecutor;
import retrofit2.Call;
import d.a.a.a.net.NetworkManager;

public final class MessageRepository extends RequestExecutor {
    public final Call<ResponseBody<MessageBean>> fetchUserMessage(String wp) {
        MessageApi api = NetworkManager.getInstance().createService(MessageApi.class);
        return api.getUserMessage(wp);
    }

}
