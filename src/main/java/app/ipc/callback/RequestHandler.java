/*
 * Handles a message identified by an integer code and a Bundle payload, reporting through a
 * Callback.
 */
package app.ipc.callback;

import android.os.Bundle;

public interface RequestHandler {
    boolean handle(int what, Bundle payload3, Callback callback);
}
