// Stands in for DSBridge's CompletionHandler (com.github.wendux:DSBridge-Android): the reply channel of a JavaScript call; the app only passes it along.
package wendu.dsbridge;

/**
 * Declares no methods, unlike DSBridge, whose handler has complete and setProgressData.
 */
public interface CompletionHandler<T> {
}
