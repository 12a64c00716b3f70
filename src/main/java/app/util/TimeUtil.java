/*
 * Returns epoch milliseconds from the system clock, which can jump if the clock is changed.
 */
package app.util;

/**
 * Wall-clock time for the click throttles.
 */
public final class TimeUtil {

    public static long now() {
        return System.currentTimeMillis();
    }
}
