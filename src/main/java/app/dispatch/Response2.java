/*
 * Immutable response that keeps only its value; the constructor's key is discarded.
 */
package app.dispatch;

public final class Response2<K, V> {
  public final V value;

  public Response2(K key, V v) {
    this.value = v;
  }
}
