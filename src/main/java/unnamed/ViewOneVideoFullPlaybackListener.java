package unnamed;

import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

public final class ViewOneVideoFullPlaybackListener implements PlaybackStateListener {
    public final ViewOneVideoFullActivity activity;

    public ViewOneVideoFullPlaybackListener(ViewOneVideoFullActivity viewOneVideoFullActivity) {
        this.activity = viewOneVideoFullActivity;
    }

    @Override // unnamed.PlaybackStateListener
    public final void onPlaybackStateChanged(int i) {
        de4 lazy = this.activity.lazyDuration;
        // Once ready and past the duration, resume playback a little before it (only once).
        if (i == 3 && ((ha1) this.activity.getPlayer()).n() > ((Number) lazy.getValue()).longValue() + 1000 && !this.activity.seekApplied) {
            ((ha1) this.activity.getPlayer()).K(true);
            ((ha1) this.activity.getPlayer()).E(((Number) lazy.getValue()).longValue() - 700);
            this.activity.seekApplied = true;
        }
    }
}
