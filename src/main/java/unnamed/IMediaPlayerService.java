/*
 * Binder interface to drive a media player: play, pause, mute, track and release, plus state,
 * position, duration, volume and aspect-ratio queries.
 */
package unnamed;

import android.os.IInterface;

public interface IMediaPlayerService extends IInterface {
    boolean isPlaying();
    float getVolume();
    int getState();
    float getDuration();
    void pause();
    boolean isMuted();
    float getPosition();
    float getAspectRatio();
    MediaTrack getTrack();
    void setMuted(boolean needMute);
    void release();
    void setTrack(MediaTrack mediaTrack);
    boolean isReady();
    void play();
}
