/*
 * Handles clicks for several screens through one View.OnClickListener. The kind code given at
 * construction picks a branch in onClick, and that branch casts target to the type it expects. A
 * kind that does not match the runtime type of target fails with ClassCastException at click time,
 * and a kind with no case does nothing. The branches cover a paywall dialog, an email chooser,
 * extraction cancelling, the online music list, full-screen preview and the render paywall.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; only 0, 1, 6, 7, 10, 17 and 18 have cases.
     */
    public final byte kind;
    /**
     * Object the branch acts on; its required type depends on kind, for example kind 17 needs a
     * PreviewActivity.
     */
    public final Object target;

    public ActionClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            // Sets the pending flag before calling dismiss(), so the flag is already true while
            // the dismissal runs.
            case 0: {
                ((HighQualityPaywallDialog) target).dismissCallbackPending = true;
                ((HighQualityPaywallDialog) target).dismiss();
                return;
            }
            case 1 : {
                BotMessageHolder holder = (BotMessageHolder) target;
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps, and the empty
                // recipient leaves the address to the user.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                ((ConstraintLayout) holder.binding.root).getContext().startActivity(Intent.createChooser(emailIntent, "Send email..."));
                return;
            }
            case 6 : {
                // Reaches the activity through the dialog's owner, whose target must be a
                // ListVideoExtractActivity; it serves as the dialog's Context.
                final Context context = ((ListVideoExtractActivity) ((CallbackDispatcher) ((ExtractProgressDialog) target).owner).target);
                // A stored theme mode of 0 selects the light dialog style; any other value selects
                // the dark one.
                int themeResId = context.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 0
                        ? R.style.dialog_light : R.style.dialog_dark;

                AlertDialog.Builder dialog = new AlertDialog.Builder(context, themeResId)
                        .setMessage(R.string.cancel_extract)
                        .setPositiveButton(android.R.string.yes, new DialogClickListener2((byte) 1));
                dialog.setNegativeButton(android.R.string.no, new DialogClickListener2((byte) 2)).show();
                return;
            }
            case 7 : {
                ListVideoExtractActivity activity = (ListVideoExtractActivity) target;
                int num = ListVideoExtractActivity.INIT_MARKER;
                ((ExtractVideoBinding) activity.binding).layoutItems.setVisibility(View.GONE);
                // A null progressDialog is skipped, so the click then only hides the items layout.
                ExtractProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.cancel();
                    return;
                }
                return;
            }
            case 10 : {
                // The online tracks' row whose use button was clicked.
                MusicAdapter.TrackHolder holder = (MusicAdapter.TrackHolder) target;
                // The event is logged on every click, before the activity and permission checks.
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AddMusic_Online_Use_Clicked");
                MusicAdapter helper = (MusicAdapter) holder.getBindingAdapter();
                int position = holder.getAdapterPosition();
                MusicFragment fragment = helper.listener;
                if (fragment.getActivity() != null) {
                    if (fragment.callback.isGranted()) {
                        helper.useMusic(position);
                    } else {
                        // Back from the permission request, the list is not loaded again.
                        fragment.pendingResume = true;
                        MusicActivity activity = (MusicActivity) fragment.getActivity();
                        // Captures the adapter and the clicked position for the action handed to
                        // the permission dialog through SwitchAction.
                        PlayerInsetsListener action = new PlayerInsetsListener(helper, position, (byte) 3);
                        PermissionDialog
                                dialog = new PermissionDialog(activity, new SwitchAction(activity, action, (byte) 15), (byte) 0);
                        dialog.show();
                    }
                }
                return;
            }
            case 17 : {
                PreviewActivity holder = (PreviewActivity) target;
                int marker = PreviewActivity.INIT_MARKER;
                Intent intent = new Intent(holder, ViewOneVideoFullActivity.class);
                intent.putExtra("EXTRA_VIDEO_PATH_PREVIEW", holder.videoPath);
                Player player = holder.player;
                // The playback position is added only when a player exists, so the viewer may get
                // no EXTRA_VIDEO_SECOND_PLAYING extra.
                if (player != null) {
                    intent.putExtra("EXTRA_VIDEO_SECOND_PLAYING", player.getCurrentPosition());
                }
                // Request code 1 or 0 follows useSecondRequestCode, so the result handler can tell
                // which mode launched the viewer.
                holder.startActivityForResult(intent, holder.useSecondRequestCode ? 1 : 0);
                return;
            }
            case 18: {
                RenderActivity activity = (RenderActivity) target;
                int marker = RenderActivity.INIT_MARKER;
                Intent intent = PaywallUtils.createPaywallIntent(activity, new PrefsManager(activity));
                // EXTRA_IAP_SCREEN marks the paywall as opened from the Render screen.
                intent.putExtra("EXTRA_IAP_SCREEN", "Render");
                activity.iapLauncher.launch(intent);
                return;
            }
        }
    }
}
