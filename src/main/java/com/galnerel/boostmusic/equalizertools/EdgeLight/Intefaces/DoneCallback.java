/*
 * Callback with a single no-argument method, onDone, for signalling completion.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces;

public interface DoneCallback {
    void onDone();
}
