/*
 * Callbacks receiving a message string on success, error or cancel.
 */
package app.util;

public interface MessageSink {
    void onSuccess(String message);

    void onError(String message);

    void onCancel(String message);
}
