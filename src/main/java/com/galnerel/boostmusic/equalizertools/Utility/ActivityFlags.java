/*
 * Holds one public static string that any class can read or overwrite.
 */
package com.galnerel.boostmusic.equalizertools.Utility;

public class ActivityFlags {
    public static String ActivityFlag = "";
}
