package app.dispatch;

/**
 * A caller sets responder before calling process(), and process() receives one action and returns
 * one response.
 */
public abstract class RequestDispatcher<K, V, KRESPONSE, VRESPONSE> {

    // Receives the response produced by process().
    public ResponseListener<KRESPONSE, VRESPONSE> responder;

    public abstract Response2<KRESPONSE, VRESPONSE> process(Action<K, V> ac);
}
