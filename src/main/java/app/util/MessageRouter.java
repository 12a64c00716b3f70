package app.util;

/**
 * A null listener silently drops every event.
 */
public final class MessageRouter implements v.a.j.c {
    public final MessageSink listener;

    @Override
    public void accept(Object o) {
        d.o.a.e event = (d.o.a.e) o;
        // b_3 is checked before c, so it wins when both are set; with neither set the event counts
        // as a cancel.
        if (event.b_3) {
            MessageSink sink = this.listener;
            if (sink != null) {
                sink.onSuccess(event.a_4);
            }
        } else if (event.c) {
            MessageSink sink = this.listener;
            if (sink != null) {
                sink.onError(event.a_4);
            }
        } else {
            MessageSink sink = this.listener;
            if (sink != null) {
                sink.onCancel(event.a_4);
            }
        }

    }

    public MessageRouter(MessageSink listener) {
        this.listener = listener;
    }
}
