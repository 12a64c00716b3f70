/*
 * Joins CoroutineScope and Closeable so a scope can be ended through close().
 */
package app.base.mvvm;

import java.io.Closeable;

public interface CoroutineScopeCloseable extends Closeable, kotlinx.coroutines.CoroutineScope {
}
