package app.ipc.callback;

import android.content.Intent;
import app.ipc.message.Reply;
import app.ipc.message.Request2;

/**
 * Receives the three kinds of inbound traffic: requests, replies and errors delivered as an
 * Intent.
 */
public interface Callback {

    void onReq(Request2 request);

    void onResp(Reply payload);

    void onErrorIntent(Intent intent);


}
