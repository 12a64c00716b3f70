/*
 * Callbacks from AudioPlayer: PREPARED arrives through onPrepared, and every other state change
 * through onStatusChanged.
 */
package app.media;

import android.media.MediaPlayer;

public interface PlayerListener {
    void onPrepared(MediaPlayer player);

    void onStatusChanged(PlayerState status);
}
