package com.galnerel.boostmusic.equalizertools.Utility;

import com.galnerel.boostmusic.equalizertools.beatepack.TimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text forms of the MediaStore values shown in song lists: date added, duration and file size.
 */
public class DateFormatter {

    /**
     * MediaStore's DATE_ADDED is in seconds since the epoch; null or non-numeric gives "".
     */
    public static String format(String seconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
        } catch (Exception e) {
            return "";
        }
    }

    /** Milliseconds as mm:ss, or hh:mm:ss from one hour on (the beat mixer's TimeFormatter). */
    public static String formatDuration(int ms) {
        return TimeFormatter.formatDuration(ms);
    }

    /** Bytes as KB below one MB, else MB with two decimals. */
    public static String formatSize(int bytes) {
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f));
    }
}
