/*
 * Drives one shared MediaPlayer through static methods and tracks its state in a PlayerState field
 * that the controls check. setPlayUrl stops any current playback, resets the player, loads the URL
 * and prepares it asynchronously. The prepared callback applies looping and speed and moves the
 * state to PREPARED; after that, startPlayer, pausePlayer, stopPlayer and seekToPosition act
 * according to the state. Each state change is reported to the single registered PlayerListener.
 * The caller must assign the player object to mediaPlayer, since none of these methods creates it.
 */
package app.media;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.Log;

import app.util.DebugConfig;
import app.util.ToastUtil;

public final class AudioPlayer {
    /**
     * Must be set before setPlayUrl; while it is null, setPlayUrl only resets the state to IDEA,
     * and no control touches playback.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Only one listener is held: assigning a new one replaces the old one, and null turns off
     * notifications.
     */
    public static PlayerListener listener;
    public static final AudioPlayer instance = null;

    /**
     * Starts at IDEA, which blocks startPlayer until a source has been prepared.
     */
    public static PlayerState status = PlayerState.IDEA;
    /**
     * Read only in the prepared callback, so a new value takes effect on the next setPlayUrl, not
     * on the current track.
     */
    public static float curSpeed = 1.0f;


    public static void setPlayUrl(String playUrl, final boolean repeat) {
        try {
            // Stopping first means the state reports STOPPED before it is reset to IDEA, so the
            // listener sees both changes.
            if (status == PlayerState.START || status == PlayerState.PAUSE) {
                stopPlayer();
            }

            status = PlayerState.IDEA;
            PlayerListener listener1 = listener;
            if (listener1 != null) {
                listener1.onStatusChanged(PlayerState.IDEA);
            }

            if (mediaPlayer != null) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    // reset returns the player to idle so that setDataSource is legal again; the
                    // attributes are then set before preparing, as MediaPlayer requires.
                    player.reset();
                }

                player = mediaPlayer;
                if (player != null) {
                    AudioAttributes.Builder builder = new AudioAttributes.Builder();
                    builder.setUsage(1);
                    builder.setContentType(2);
                    builder.setLegacyStreamType(AudioManager.STREAM_MUSIC); // 音乐
                    AudioAttributes attributes = builder.build();
                    player.setAudioAttributes(attributes);
                }

                player = mediaPlayer;
                if (player != null) {
                    player.setDataSource(playUrl);
                }
                player = mediaPlayer;
                if (player != null) {
                    // Preparation runs in the background; until onPrepared fires, the state stays
                    // IDEA and startPlayer calls are ignored.
                    player.prepareAsync();
                }

                // 准备完成
                MediaPlayer player1 = mediaPlayer;
                if (player1 != null) {
                    player1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public final void onPrepared(MediaPlayer mp) {
                            if (DebugConfig.enabled) {
                                android.util.Log.d("ILog", "player >>> setPlayerUrl currentStatus == PlayStatus.PREPARED");
                            }

                            MediaPlayer loopingPlayer = mediaPlayer;
                            if (loopingPlayer != null) {
                                // Looping comes from the repeat argument that this callback
                                // captured.
                                loopingPlayer.setLooping(repeat);
                            }

                            status = PlayerState.PREPARED;

                            PlayerListener playerListener = listener;
                            if (playerListener != null) {
                                playerListener.onPrepared(mp);
                            }

                            // Speed control needs API 23; on older devices the speed is never set
                            // and the player keeps its default.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                MediaPlayer mediaPlayer2 = mediaPlayer;
                                PlaybackParams playbackParams;
                                if (mediaPlayer2 != null) {
                                    playbackParams = mediaPlayer2.getPlaybackParams();
                                } else {
                                    playbackParams = null;
                                }
                                if (playbackParams != null) {
                                    playbackParams.setSpeed(curSpeed);
                                    MediaPlayer mediaPlayer3 = mediaPlayer;
                                    if (mediaPlayer3 != null) {
                                        mediaPlayer3.setPlaybackParams(playbackParams);
                                    }
                                }
                            }
                        }
                    });

                }
                // 播放完成
                player1 = mediaPlayer;
                if (player1 != null) {
                    player1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (DebugConfig.enabled) {
                                android.util.Log.d("ILog", "player >>> setPlayerUrl currentStatus == PlayStatus.COMPLETED");
                            }

                            // COMPLETED lets seekToPosition restart playback after the end is
                            // reached.
                            status = PlayerState.COMPLETED;
                            PlayerListener playerListener = listener;
                            if (playerListener != null) {
                                playerListener.onStatusChanged(status);
                            }

                        }
                    });
                }

                // 播放错误
                player1 = mediaPlayer;
                if (player1 != null) {
                    player1.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            MediaPlayer errorPlayer = mediaPlayer;
                            if (errorPlayer != null) {
                                errorPlayer.stop();
                            }

                            ToastUtil.INSTANCE.showToast("切换太频繁了");
                            String errorText = "player >>> Error on Listener,what:" + what + "extra:" + extra;
                            if (DebugConfig.enabled) {
                                android.util.Log.d("ILog", errorText);
                            }

                            // Returning false tells MediaPlayer the error was not handled, so it
                            // then calls the completion listener and the state becomes COMPLETED.
                            return false;
                        }
                    });
                }
            }

        } catch (Exception e) {
            // Any failure here, such as a bad URL in setDataSource, is only printed, and the state
            // stays IDEA.
            e.printStackTrace();
        }
    }

    // 播放开始
    public static void startPlayer() {
        try {
            // Any other state, including PREPARED, PAUSE and COMPLETED, goes on to start.
            if (status == PlayerState.IDEA) {
                return;
            }

            // The state and listener are updated before player.start(), so listeners hear START
            // even when the player is null.
            status = PlayerState.START;
            PlayerListener listener1 = listener;
            if (listener1 != null) {
                listener1.onStatusChanged(status);
            }
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.start();
            }
            if (DebugConfig.enabled) {
                StringBuilder logBuilder = new StringBuilder();
                String logText = logBuilder.append("").append("player >>> startPlayer currentStatus == PlayStatus.START").toString();
                Log.i("ILog", logText);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 播放暂停
    public static void pausePlayer() {
        try {
            // Pausing only applies while playing; in any other state nothing changes.
            if (status != PlayerState.START) {
                return;
            }

            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.pause();
            }

            status = PlayerState.PAUSE;
            PlayerListener listener1 = listener;
            if (listener1 != null) {
                listener1.onStatusChanged(status);
            }
            if (DebugConfig.enabled) {
                StringBuilder logBuilder = new StringBuilder();
                String logText = logBuilder.append("").append("player >>> pausePlayer currentStatus == PlayStatus.PAUSE").toString();
                Log.i("ILog", logText);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 播放停止
    public static void stopPlayer() {
        try {
            // Only a playing or paused player is stopped; in any other state, or with no player,
            // nothing changes and no notification is sent.
            if ((status == PlayerState.START || status == PlayerState.PAUSE) && mediaPlayer != null) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.stop();
                }

                status = PlayerState.STOPPED;
                PlayerListener listener1 = listener;
                if (listener1 != null) {
                    listener1.onStatusChanged(status);
                }
                if (DebugConfig.enabled) {
                    StringBuilder logBuilder = new StringBuilder();
                    String logText = logBuilder.append("").append("player >>> stopPlayer currentStatus == PlayStatus.STOPPED").toString();
                    Log.i("ILog", logText);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置播放进度
    public static void seekToPosition(long milli) {
        try {
            // API 26 and later take a long position and snap to the sync frame at or before it;
            // older versions truncate the position to int milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.seekTo(milli, MediaPlayer.SEEK_PREVIOUS_SYNC);
                }
            } else {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.seekTo((int) milli);
                }
            }

            // After the track has ended, seeking also resumes playback through startPlayer.
            if (status == PlayerState.COMPLETED) {
                startPlayer();
            }

            if (DebugConfig.enabled) {
                Log.i("ILog", "player >>> seekToPlayer");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Names under which the teleprompter binding calls the controls above.
    public static void seekTo(long milli) { seekToPosition(milli); }

    /**
     * Same guard as startPlayer: the call is ignored until a source has been prepared.
     */
    public static void play() { startPlayer(); }
}
