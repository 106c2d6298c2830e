/*
 * Player.Listener that jumps the activity's player near its lazily computed duration value one
 * time only.
 */
package unnamed;

import androidx.media3.common.Player;

import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import kotlin.Lazy;

public final class ViewOneVideoFullPlaybackListener implements Player.Listener {
    public final ViewOneVideoFullActivity activity;

    public ViewOneVideoFullPlaybackListener(ViewOneVideoFullActivity viewOneVideoFullActivity) {
        this.activity = viewOneVideoFullActivity;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        Lazy lazy = this.activity.lazyDuration;
        // Once ready and past the duration, resume playback a little before it (only once).
        if (i == Player.STATE_READY && this.activity.getPlayer().getDuration() > ((Number) lazy.getValue()).longValue() + 1000 && !this.activity.seekApplied) {
            this.activity.getPlayer().setPlayWhenReady(true);
            this.activity.getPlayer().seekTo(((Number) lazy.getValue()).longValue() - 700);
            // The flag stops later STATE_READY callbacks, including the one after this seek, from
            // seeking again.
            this.activity.seekApplied = true;
        }
    }
}
