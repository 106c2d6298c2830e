package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ads.nativead.view.EcoMediaView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final byte kind;
    public final Object target;

    public ActionClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                ((HighQualityPaywallDialog) target).dismissCallbackPending = true;
                ((HighQualityPaywallDialog) target).dismiss();
                return;
            }
            case 1 : {
                EmailHolder holder = (EmailHolder) target;
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                ((ConstraintLayout) holder.binding.root).getContext().startActivity(Intent.createChooser(emailIntent, "Send email..."));
                return;
            }
            case 2 : {
                SearchHolder holder = (SearchHolder) target;
                EditText editText = holder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.refreshIconState();
                }
                return;
            }
            case 3 : {
                AutoCompleteController autoCompleteController = (AutoCompleteController) target;
                autoCompleteController.performAction();
                return;
            }
            case 4 : {
                EcoListAppLiteView.k((EcoListAppLiteView) target, view);
                return;
            }
            case 5 : {
                EcoMediaView.a((EcoMediaView) target, view);
                return;
            }
            case 6 : {
                final Context context = ((ListVideoExtractActivity) ((ExtractDialogHolder) target).parent.activity);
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
                ((ExtractVideoBinding) activity.binding).layoutItems.setVisibility(8);
                ExtractProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.cancel();
                    return;
                }
                return;
            }
            case 8 : {
                com.google.android.material.datepicker.m holder = (com.google.android.material.datepicker.m) target;
                holder.A.setEnabled(holder.r().E());
                holder.y.toggle();
                holder.n = holder.n == 1 ? 0 : 1;
                View y = holder.y;
                String description = holder.n == 1 ? y.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode) : y.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                holder.y.setContentDescription(description);
                holder.u();
                return;
            }
            case 9 : {
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            }
            case 10 : {
                MusicViewHolder holder = (MusicViewHolder) target;
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AddMusic_Online_Use_Clicked");
                MusicAdapterHelper helper = holder.adapter.helper;
                int position = holder.getAdapterPosition();
                MusicFragment fragment = (MusicFragment) helper.fragment;
                if (fragment.getActivity() != null) {
                    if (fragment.callback.isGranted()) {
                        helper.useMusic(position);
                    } else {
                        fragment.awaitingPermission = true;
                        MusicActivity activity = (MusicActivity) fragment.getActivity();
                        PlayerInsetsListener action = new PlayerInsetsListener(helper, position, (byte) 3);
                        PermissionDialog
                                dialog = new PermissionDialog(activity, new SwitchAction(activity, action, (byte) 15), (byte) 0);
                        dialog.show();
                    }
                }
                return;
            }
            case 11 : {
                PasswordToggleHolder holder = (PasswordToggleHolder) target;
                TextView textView = holder.textView;
                if (textView != null) {
                    int selectionEnd = holder.textView.getSelectionEnd();
                    TextView current = holder.textView;
                    boolean hidden = current != null && holder.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView toggled = holder.textView;
                    if (hidden){
                        toggled.setTransformationMethod(null);
                    } else {
                        toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if(selectionEnd >= 0){
                        holder.textView.setSelection(selectionEnd);
                    }
                    holder.refreshIconState();
                }
                return;
            }
            case 12 : {
                PlayerControlView holder = (PlayerControlView) target;
                float[] values = PlayerControlView.y0;
                String inactiveDescription = holder.g0;
                Drawable inactiveDrawable = holder.e0;
                String activeDescription = holder.f0;
                Drawable activeDrawable = holder.d0;
                if (holder.i0 != null) {
                    holder.j0 = !holder.j0;
                    ImageView vs = holder.x;
                    if (vs != null) {
                        if (holder.j0) {
                            vs.setImageDrawable(activeDrawable);
                            vs.setContentDescription(activeDescription);
                        } else {
                            vs.setImageDrawable(inactiveDrawable);
                            vs.setContentDescription(inactiveDescription);
                        }
                    }
                    vs = holder.y;
                    boolean active = holder.j0;
                    if (vs != null) {
                        if (active) {
                            vs.setImageDrawable(activeDrawable);
                            vs.setContentDescription(activeDescription);
                        } else {
                            vs.setImageDrawable(inactiveDrawable);
                            vs.setContentDescription(inactiveDescription);
                        }
                    }
                }
                return;
            }
            case 13 : {
                PlayerControlView controlView = ((ControllerHolder) target).controlView;
                if (controlView.h0 != null) {
                    if (((Player) controlView.h0).isCommandAvailable(29)) {
                        SelectionParameters parameters = ((Player) controlView.h0).getTrackSelectionParameters();
                        int sdkInt = Platform.SDK_INT;
                        SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                        builder.clearOverrides(1);
                        builder.enableTrackType(1);
                        SelectionParameters updated = new SelectionParameters(builder);
                        ((Player) controlView.h0).setTrackSelectionParameters(updated);
                        TrackNameAdapter adapter = controlView.f;
                        String label = controlView.getResources().getString(R.string.exo_track_selection_auto);
                        adapter.labels[1] = label;
                        controlView.k.dismiss();
                    }
                }
                return;
            }
            case 14 : {
                PlayerControlView controlView = ((TrackViewHolder) target).controlView;
                int position = ((TrackViewHolder) target).getBindingAdapterPosition();
                float[] values = PlayerControlView.y0;
                if (position == 0) {
                    View anchor = controlView.z;
                    TrackItemOptions options = controlView.g;
                    anchor.getClass();
                    controlView.d(options, anchor);
                } else if (position == 1) {
                    View anchor = controlView.z;
                    ControllerHolder controller = controlView.i;
                    anchor.getClass();
                    controlView.d(controller, anchor);
                } else {
                    controlView.k.dismiss();
                }
                return;
            }
            case 15 : {
                PlayerControlView controlView = ((ControllerHolder) target).controlView;
                if (controlView.h0 != null) {
                    if (((Player) controlView.h0).isCommandAvailable(29)) {
                        SelectionParameters parameters = ((Player) controlView.h0).getTrackSelectionParameters();
                        SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                        builder.clearOverrides(3);
                        builder.selectionFlags = -3;
                        SelectionParameters updated = new SelectionParameters(builder);
                        ((Player) controlView.h0).setTrackSelectionParameters(updated);
                        controlView.k.dismiss();
                    }
                }
                return;
            }
            case 16: {
                OverflowController controller = (OverflowController) target;
                controller.onInteraction();
                if(view.getId() == R.id.exo_overflow_show) {
                    controller.showAnimator.start();
                } else if(view.getId() == R.id.exo_overflow_hide) {
                    controller.hideAnimator.start();
                }
                return;
            }
            case 17 : {
                PreviewActivity holder = (PreviewActivity) target;
                int marker = PreviewActivity.INIT_MARKER;
                Intent intent = new Intent(holder, ViewOneVideoFullActivity.class);
                intent.putExtra("EXTRA_VIDEO_PATH_PREVIEW", holder.videoPath);
                Player player = holder.player;
                if (player != null) {
                    intent.putExtra("EXTRA_VIDEO_SECOND_PLAYING", player.getCurrentPosition());
                }
                holder.startActivityForResult(intent, holder.useSecondRequestCode ? 1 : 0);
                return;
            }
            case 18: {
                RenderActivity activity = (RenderActivity) target;
                int marker = RenderActivity.INIT_MARKER;
                Intent intent = PaywallUtils.createPaywallIntent(activity, activity.paywallMode());
                intent.putExtra("EXTRA_IAP_SCREEN", "Render");
                activity.paywallLauncher.launch(intent);
                return;
            }
            case 19: {
                com.applovin.impl.f1.f((com.applovin.impl.f1) target, view);
                return;
            }
            case 20: {
                com.applovin.impl.p1.a((com.applovin.impl.p1) target, view);
                return;
            }
            default : {
                com.applovin.impl.y1.b((com.applovin.impl.y1) target, view);
            }
        }
    }
}
