/*
 * Immutable key/value pair; ActionRouter reads its integer key to choose the handler that
 * processes it.
 */
package app.dispatch;

import android.annotation.SuppressLint;

public final class Action<K, V> {
  public final K key;
  public final V value;

  public Action(@SuppressLint("SupportAnnotationUsage") K key, V value) {
    this.value = value;
    this.key = key;
  }
}
