/*
 * Playback states of AudioPlayer; IDEA is the reset state before a source is prepared.
 */
package app.media;

public enum PlayerState {
    IDEA,
    PREPARED,
    START,
    PAUSE,
    STOPPED,
    COMPLETED
}
