/*
 * Formats a millisecond count as a clock string; the hour part appears only when the count reaches
 * at least one hour.
 */
package app.common.task;

public final class DurationFormatter {
    // Formats a duration in milliseconds as [hh:]mm:ss
    public static final String formatDuration(int millis) {
        // Integer division drops any leftover milliseconds, so 1999 gives "00:01".
        int second = millis / 1000;
        StringBuffer stringBuffer = new StringBuffer();
        int minute = 0;
        int hour = 0;
        // Example: 3725000 ms is 3725 s, which gives hour 1 with 125 s left, then minute 2 and
        // second 5, so "01:02:05"; 65000 ms skips this branch and gives "01:05".
        if (second >= 3600) {
            hour = second / 3600;
            second %= 3600;
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second %= 60;
                    second = second != 0 ? second : 0;
                }
            } else {
                second = 0;
            }
        } else {
            minute = second / 60;
            second %= 60;
            second = second != 0 ? second : 0;
        }

        StringBuilder hourBuilder;
        String hourText;
        // Zero hours add nothing, and hours above 99 print in full: 360000 s gives "100:00:00".
        if (1 <= hour && 9 >= hour) {
            hourBuilder = (new StringBuilder()).append('0');
            hourText = hourBuilder.append(hour).append(':').toString();
            stringBuffer.append(hourText);
        } else if (hour >= 10) {
            hourBuilder = new StringBuilder();
            hourText = hourBuilder.append(hour).append(':').toString();
            stringBuffer.append(hourText);
        }

        StringBuilder minuteBuilder;
        String minuteText;
        if (1 <= minute && 9 >= minute) {
            minuteBuilder = new StringBuilder();
            minuteBuilder.append('0');
            minuteText = minuteBuilder.append(minute).append(':').toString();
        } else if (minute < 10) {
            minuteText = "00:";
        } else {
            minuteBuilder = new StringBuilder();
            minuteText = minuteBuilder.append(minute).append(':').toString();
        }

        stringBuffer.append(minuteText);
        String secondText;
        // Seconds always print as two digits, with a leading zero below 10.
        if (1 <= second && 9 >= second) {
            secondText = "0" + second;
        } else if (second >= 10) {
            secondText = String.valueOf(second);
        } else {
            secondText = "00";
        }

        String result = stringBuffer.append(secondText).toString();
        return result;
    }
}
