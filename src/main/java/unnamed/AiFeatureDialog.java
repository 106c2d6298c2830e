package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * The "new AI feature" dialog of the main screens: a muted-until-shown preview and one button per
 * AI feature; the chosen template id ("AI_VIDEO" or "AI_PHOTO") goes to listener.
 */
public final class AiFeatureDialog extends DialogFragment {
    public PrefsStore prefs;
    public Activity activity;
    public ClickHandler listener;
    public View contentView;
    public ExoPlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_ai_feature, container, false);
        player = new ExoPlayer.Builder(requireContext()).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        ((PlayerView) contentView.findViewById(R.id.pvPreview)).setPlayer(player);
        ViewAnimHelper.setClickListener(contentView.findViewById(R.id.tvAiVideo), new DispatchLambda(this, "AI_VIDEO", (byte) 2));
        ViewAnimHelper.setClickListener(contentView.findViewById(R.id.tvAiPhoto), new DispatchLambda(this, "AI_PHOTO", (byte) 2));
        ViewAnimHelper.setClickListener(contentView.findViewById(R.id.imgClose), new ActionDispatcher(this, (byte) 3));
        return contentView;
    }

    /** Starts the preview once the dialog is on screen. */
    public final void showDialog() {
        if (player != null) {
            player.play();
        }
    }

    /** The host went to the background: the preview goes quiet until onResume restores the volume. */
    public final void release() {
        if (player != null) {
            player.setVolume(0f);
        }
    }

    public final void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            player.release();
            player = null;
        }
        contentView = null;
        super.onDestroyView();
    }
}
