package app.util;

/**
 * A null listener silently drops every event.
 */
public final class MessageRouter implements io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission> {
    public final MessageSink listener;

    @Override
    public void accept(com.tbruyelle.rxpermissions2.Permission o) {
        com.tbruyelle.rxpermissions2.Permission event = o;
        // granted is checked before the rationale flag, so it wins when both are set; with neither set the event counts
        // as a cancel.
        if (event.granted) {
            MessageSink sink = this.listener;
            if (sink != null) {
                sink.onSuccess(event.name);
            }
        } else if (event.shouldShowRequestPermissionRationale) {
            MessageSink sink = this.listener;
            if (sink != null) {
                sink.onError(event.name);
            }
        } else {
            MessageSink sink = this.listener;
            if (sink != null) {
                sink.onCancel(event.name);
            }
        }

    }

    public MessageRouter(MessageSink listener) {
        this.listener = listener;
    }
}
