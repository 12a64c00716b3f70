// Stands in for DSBridge's OnReturnValue (com.github.wendux:DSBridge-Android): receives what a page handler returns (the app passes none).
package wendu.dsbridge;

/**
 * Declares no methods, unlike DSBridge, whose interface has onValue.
 */
public interface OnReturnValue<T> {
}
