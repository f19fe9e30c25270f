package com.galnerel.boostmusic.equalizertools.model;

/**
 * The settings model sent to MusicService as extra "eq"; same members as EqualizerSettings.
 */
public class EqualizerModel extends EqualizerSettings {
}
