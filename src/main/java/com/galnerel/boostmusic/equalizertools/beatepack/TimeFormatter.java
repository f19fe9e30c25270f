/*
 * Turns a millisecond count into "mm:ss", or into "hh:mm:ss" once it reaches an hour. It removes
 * whole hours, then whole minutes, then whole seconds, and drops the milliseconds left over.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

public class TimeFormatter {
    public class TimeConstants {
        public static final int MILLIS_PER_SECOND = 1000;
        public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
        public static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    }

    private static int minutes;

    public static String formatDuration(int duration) {
        int hours = 0;

        // Calculate the hours component
        hours = duration / TimeConstants.MILLIS_PER_HOUR;
        duration -= hours * TimeConstants.MILLIS_PER_HOUR;

        // Calculate the minutes component
        minutes = duration / TimeConstants.MILLIS_PER_MINUTE;
        duration -= minutes * TimeConstants.MILLIS_PER_MINUTE;

        // Calculate the seconds component
        int seconds = duration / TimeConstants.MILLIS_PER_SECOND;

        // Format the time string
        if (hours > 0) {
            // For example, 3725000 ms leaves 125000 after 1 hour and 5000 after 2 minutes, then
            // gives 5 seconds, so the result is "01:02:05".
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
}
