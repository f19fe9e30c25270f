/*
 * Fixed build constants for the library, marking it as a release build at version 1 with debugging
 * turned off.
 */
package com.galnerel.boostmusic.equalizertools;

public final class BuildInfo {

    public static final String libraryPackageName = "com.galnerel.boostmusic.equalizertools";
    public static final String buildType = "release";

    public static final int versionCode = 1;
    public static final String versionName = "1.0";

    public static final boolean debug = false;

}
