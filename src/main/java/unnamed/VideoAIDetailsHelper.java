package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

/** The AI template details screen's preview: its sample video plays looped in the player view. */
public final class VideoAIDetailsHelper {
    private VideoAIDetailsHelper() {
    }

    /** isProcessing stays set until the player is ready, so a second start is not made meanwhile. */
    public static void startProcessing(VideoAIDetailsActivity activity) {
        activity.isProcessing = true;
        activity.pendingRetry = false;
        Player old = activity.player;
        if (old != null) {
            old.release();
        }
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        activity.player = player;
        VideoAiBinding binding = (VideoAiBinding) activity.getBinding();
        binding.pvVideoAI.setPlayer(player);
        ViewAnimHelper.setVisible(binding.pvVideoAI);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY || state == Player.STATE_ENDED) {
                    activity.isProcessing = false;
                }
            }

            @Override
            public void onPlayerError(androidx.media3.common.PlaybackException error) {
                activity.isProcessing = false;
            }
        });
        player.setMediaItem(MediaItem.fromUri((String) activity.statusData.getValue()));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.prepare();
        player.play();
    }
}
