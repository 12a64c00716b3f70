/*
 * ActionRouter passes each response a handler produces to the requester through this.
 */
package app.dispatch;

public interface ResponseListener<K, V> {
  void deliver(Response2<K, V> response);
}
