/*
 * A static-only helper that logs a throwable's stack trace at error level with an empty message.
 */
package app.lib.core.report;

import android.util.Log;

/**
 * Reports a failure that the app goes on after: to the log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable t) {
        Log.e("ErrorReporter", "", t);
    }
}
