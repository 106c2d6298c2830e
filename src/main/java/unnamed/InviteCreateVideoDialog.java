/*
 * Shows a dialog that loops a preview video from videoUri in an ExoPlayer created on first use,
 * with create and close buttons wired to MemoryDialogClickHandler modes 0 and 1. bindBinding
 * registers the dialog with EventBus. dismiss unregisters it, releases the player and logs a close
 * event unless closedByButton is set. A received UpdateProcessEvent pauses playback and clears
 * that sticky event. show logs a show event, schedules a delayed task and increments a shown-count
 * preference.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// have button create
public final class InviteCreateVideoDialog extends BaseDialog {
    /**
     * The player is built by the ExoPlayer initializer on the first getPlayer call, and dismiss
     * releases it.
     */
    public final LazyValue playerLazy;
    /**
     * dismiss logs the close analytics event only while this is false.
     */
    public boolean closedByButton;
    public final String videoUri;
    public final Function0 playerProvider;

    public InviteCreateVideoDialog(Context context, String videoUri, Function0 playerProvider) {
        super(context);
        // getClass forces a NullPointerException here for a null uri instead of a later failure.
        videoUri.getClass();
        this.videoUri = videoUri;
        this.playerProvider = playerProvider;
        Function0 initializer = () -> new ExoPlayer.Builder(context).build();

        this.playerLazy = new LazyValue(initializer);
        Window window = this.getWindow();
        if (window != null) {
            // Width is 92% of the screen, for example 1080 × 92 / 100 = 993 pixels, and height -2
            // is WRAP_CONTENT.
            window.setLayout(this.getScreenWidth() * 92 / 100, -2);
        }
        window = this.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show at the edges.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View placeholder = ((CreateSlideBinding)this.getBinding()).placeholderView;
        placeholder.getClass();
        placeholder.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_invite_create_video;
    }

    @Override
    public final void setupViews() {
        CreateSlideBinding binding = (CreateSlideBinding)this.getBinding();
        int radius = this.getContext().getResources().getDimensionPixelSize(R.dimen._6sdp);
        // Clips the preview view to a rounded outline whose radius comes from the dimension
        // resource.
        binding.pvPreview.setOutlineProvider(new RoundedOutlineProvider(radius));
        binding.pvPreview.setClipToOutline(true);
        MediaItem mediaEntry = MediaItem.fromUri(this.videoUri);
        this.getPlayer().setMediaItem(mediaEntry);
        // REPEAT_MODE_ONE loops the single item, and playWhenReady starts it once prepare
        // finishes.
        this.getPlayer().setRepeatMode(Player.REPEAT_MODE_ONE);
        this.getPlayer().setPlayWhenReady(true);
        this.getPlayer().prepare();
        this.getPlayer().addListener(new Player.Listener() {
        });
        ((CreateSlideBinding)this.getBinding()).pvPreview.setPlayer(this.getPlayer());
        ((CreateSlideBinding)this.getBinding()).pvPreview.setKeepScreenOn(true);
        AppCompatImageView imgCreate = binding.imgCreate;
        imgCreate.getClass();
        ViewAnimHelper.setClickListener(imgCreate, new MemoryDialogClickHandler(this, (byte)0));
        AppCompatImageView imgClose = binding.imgClose;
        imgClose.getClass();
        ViewAnimHelper.setClickListener(imgClose, new MemoryDialogClickHandler(this, (byte)1));
    }

    @Override
    public final void dismiss() {
        if (!this.closedByButton) {
            Analytics.logEvent("MainScr_MemoryDlg_Close_Clicked");
        }

        // Pairs with the register call in bindBinding; the player is released before the base
        // dismiss runs.
        EventBus.getDefault().unregister(this);
        this.getPlayer().release();
        super.dismiss();
    }

    @Override
    public final void bindBinding(androidx.databinding.ViewDataBinding binding) {
        CreateSlideBinding createSlideBinding = (CreateSlideBinding)binding;
        // Registering here lets onReceiveUpdate receive events for as long as the dialog is bound.
        EventBus.getDefault().register(this);
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer)this.playerLazy.getValue();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onReceiveUpdate(UpdateProcessEvent updateProcessEvent) {
        updateProcessEvent.getClass();
        this.getPlayer().setPlayWhenReady(false);
        EventBus.getDefault().removeStickyEvent(updateProcessEvent);
    }

    @Override
    public final void show() {
        super.show();
        Analytics.logEvent("MainScr_MemoryDlg_Show");
        (new Handler()).postDelayed(new DelayedDialogTask(this, (byte)12), this.delayMillis);
        PrefsStore store = this.prefsStore;
        store.getClass();
        // Count how many times this dialog has been shown
        int shownCount = store.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE", 0);
        // putInt takes the value first and the key second.
        store.putInt(shownCount + 1, "PREFS_SHOW_DIALOG_INVITE_CREATE");
    }
}
