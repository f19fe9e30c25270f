/*
 * Receives title and artist text and shuffle and repeat flags.
 */
package app.callback;

public interface PlaybackCallback {

    void onTitleChanged(String title);
    void onArtistChanged(String artist);
    void onShuffleChanged(boolean isShuffle);
    void onRepeatChanged(boolean isRepeat);
}
