/*
 * Writes warnings to the Android log under the given tag prefixed with "DOS:".
 */
package app.ipc.log;

import android.util.Log;

public class DosLogger {
  public static void logWarning(String tag, String text) {
    Log.w("DOS:" + tag, text);
  }
}
