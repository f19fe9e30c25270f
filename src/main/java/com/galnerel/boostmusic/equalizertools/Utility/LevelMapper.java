package com.galnerel.boostmusic.equalizertools.Utility;

/**
 * Maps a knob step (0..19) to a level factor of 1.0..2.9, one tenth per step.
 */
public class LevelMapper {
    public static final class Level {
        private final double value;

        private Level(double value) {
            this.value = value;
        }

        public static Level fromProgress(int progress) {
            return new Level(1.0 + Math.max(0, Math.min(19, progress)) / 10.0);
        }

        public double getValue() {
            return value;
        }
    }
}
