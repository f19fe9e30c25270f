/*
 * Callback with one method that receives an int value, named onSpeedChanged.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces;

public interface IntCallback {
    void onSpeedChanged(int i);
}
