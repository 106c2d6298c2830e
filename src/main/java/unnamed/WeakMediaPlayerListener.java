/*
 * Forwards each of the seven MediaPlayer callbacks to the matching listener field of a MediaOwner,
 * passing the owner in place of the player. The owner is reached only through a weak reference, so
 * the player's callbacks do not keep it alive. A callback does nothing once the owner has been
 * collected or while its listener field is null. Any Throwable thrown by a listener is caught and
 * dropped, so the player never sees an exception from this object. onError and onInfo report an
 * event as handled only when the owner's listener returns true.
 */
package unnamed;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class WeakMediaPlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * The reference is weak so the owner can be garbage-collected; get() then returns null and
     * every callback becomes a no-op.
     */
    public final WeakReference owner;

    public WeakMediaPlayerListener(MediaOwner mediaOwner) {
        this.owner = new WeakReference(mediaOwner);
    }

    /**
     * i is MediaPlayer's buffered percentage, 0 to 100, passed through unchanged.
     */
    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                // Listener fields are read at each callback, so listeners assigned to the owner
                // after this object was built still receive events.
                BufferingListener bufferingListener = mediaOwner.bufferingListener;
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(mediaOwner, i);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                CompletionListener completionListener = mediaOwner.completionListener;
                if (completionListener != null) {
                    completionListener.onCompletion(mediaOwner);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                ErrorListener errorListener = mediaOwner.errorListener;
                if (errorListener != null && errorListener.onError(mediaOwner, i, i2)) {
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        // This line is reached when the owner is gone, has no error listener, or its listener
        // returns false or throws. Returning false lets MediaPlayer go on to call its completion
        // listener.
        return false;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                InfoListener infoListener = mediaOwner.infoListener;
                if (infoListener != null && infoListener.onInfo(mediaOwner, i, i2)) {
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        // Info events fall back the same way: they stay unhandled unless the listener returns
        // true.
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                PreparedListener preparedListener = mediaOwner.preparedListener;
                if (preparedListener != null) {
                    preparedListener.onPrepared(mediaOwner);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                SeekListener seekListener = mediaOwner.seekListener;
                if (seekListener != null) {
                    seekListener.onSeekComplete(mediaOwner);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            MediaOwner mediaOwner = (MediaOwner) this.owner.get();
            if (mediaOwner != null) {
                VideoSizeListener videoSizeListener = mediaOwner.videoSizeListener;
                if (videoSizeListener != null) {
                    // Width and height come from the player; the trailing 1 and 1 are fixed
                    // values.
                    videoSizeListener.onVideoSizeChanged(mediaOwner, i, i2, 1, 1);
                }
            }
        } catch (Throwable th) {
        }
    }
}
