package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import org.greenrobot.eventbus.ThreadMode;

// have button create
public final class InviteCreateVideoDialog extends BaseDialog {
    public final LazyValue playerLazy;
    public boolean closedByButton;
    public final String videoUri;
    public final CreateCallback playerProvider;

    public InviteCreateVideoDialog(Context context, String videoUri, CreateCallback playerProvider) {
        super(context);
        videoUri.getClass();
        this.videoUri = videoUri;
        this.playerProvider = playerProvider;
        ContextInitializer initializer = new ContextInitializer(context, (byte)2);

        this.playerLazy = new LazyValue(initializer);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(this.getScreenWidth() * 92 / 100, -2);
        }
        window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View placeholder = ((CreateSlideBinding)this.getBinding()).placeholderView;
        placeholder.getClass();
        placeholder.setVisibility(8);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_invite_create_video;
    }

    @Override
    public final void setupViews() {
        CreateSlideBinding binding = (CreateSlideBinding)this.getBinding();
        int radius = this.getContext().getResources().getDimensionPixelSize(R.dimen._6sdp);
        binding.playerView.setOutlineProvider(new RoundedOutlineProvider(radius));
        binding.playerView.setClipToOutline(true);
        MediaEntry mediaEntry = MediaEntry.fromUri(this.videoUri);
        ((VideoPlayerImpl)this.getPlayer()).setMediaItem(mediaEntry);
        ((VideoPlayerImpl)this.getPlayer()).setRepeatMode(1);
        ((VideoPlayerImpl)this.getPlayer()).setPlayWhenReady(true);
        ((VideoPlayerImpl)this.getPlayer()).prepare();
        ((VideoPlayerImpl)this.getPlayer()).listeners.add(new PlaybackListener());
        ((CreateSlideBinding)this.getBinding()).playerView.setPlayer(this.getPlayer());
        ((CreateSlideBinding)this.getBinding()).playerView.setKeepScreenOn(true);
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

        AppEventBus.getDefault().unregister(this);
        ((VideoPlayerImpl)this.getPlayer()).release();
        super.dismiss();
    }

    @Override
    public final void bindBinding(androidx.databinding.ViewDataBinding binding) {
        CreateSlideBinding createSlideBinding = (CreateSlideBinding)binding;
        AppEventBus.getDefault().register(this);
    }

    public final VideoPlayer getPlayer() {
        return (VideoPlayer)this.playerLazy.getValue();
    }

    @EventSubscriber(
            threadMode = ThreadMode.MAIN
    )
    public final void onReceiveUpdate(UpdateProcessEvent updateProcessEvent) {
        updateProcessEvent.getClass();
        ((VideoPlayerImpl)this.getPlayer()).setPlayWhenReady(false);
        AppEventBus.getDefault().removeStickyEvent(updateProcessEvent);
    }

    @Override
    public final void show() {
        super.show();
        Analytics.logEvent("MainScr_MemoryDlg_Show");
        (new Handler()).postDelayed(new DelayedTask(this, (byte)12), this.delayMillis);
        PrefsStore store = this.prefsStore;
        store.getClass();
        // Count how many times this dialog has been shown
        int shownCount = store.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE", 0);
        store.putInt(shownCount + 1, "PREFS_SHOW_DIALOG_INVITE_CREATE");
    }
}
