/*
 * Receives a MediaPlayer instance through a single prepared-notification method.
 */
package app.callback;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
    void onPlayerPrepared(MediaPlayer mediaPlayer);
}
