/*
 * Click callback for the render screen, which it reaches through the owner's activityRef. Kind 0,
 * and any kind above 1, only dismiss the screen's dialog. Kind 1 dismisses the dialog and then
 * leaves the screen. If the screen was opened from the create-for-you flow it finishes at once;
 * otherwise it shows a progress layout, releases resources and passes the current editing state to
 * EditActivity through an intent before finishing. Nothing more happens after the dismissal when
 * isExitBlocked is set.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.item_unlock.ItemUnlock;
import com.jalnorex.slideshow.features.render.RenderActivity;

import java.util.ArrayList;

public final class RenderActivityClickListener implements ClickHandler {
    /**
     * owner gives access to the render screen through its activityRef.
     */
    public final SlideHolder owner;
    public final byte kind;
    
    public RenderActivityClickListener(SlideHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object finalArg) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        SlideHolder owner = this.owner;
        // The cast runs before the switch, so a non-View argument throws ClassCastException in
        // every branch.
        View it = (View) finalArg;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException when the clicked view is null; its result
                // is unused.
                it.getClass();
                // The held activity is cast to RenderActivity, so this branch requires the owner
                // to wrap that screen.
                Dialog dialog = ((RenderActivity) ((ActivityRef) owner.activityRef).activity).dialog;
                // The dialog field may be null, in which case nothing is dismissed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return result;
            }
            case 1: {
                it.getClass();
                RenderActivity activity = (RenderActivity) ((ActivityRef) owner.activityRef).activity;
                // The three lazy values are captured before the dialog is dismissed;
                // listSelectedPhotoPath holds selectedThemeName and musicPositionDialog holds
                // selectedImages.
                LazyValue listSelectedPhotoPath = activity.selectedThemeName;
                LazyValue listSelectedPhoto = activity.selectedPhotoPaths;
                LazyValue musicPositionDialog = activity.selectedImages;
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // When isExitBlocked is true, the click does nothing beyond dismissing the dialog.
                if (!activity.isExitBlocked) {
                    // When the screen was opened with EXTRA_FROM_CREATE_FOR_YOU, it just finishes
                    // and skips the progress UI and the hand-off to EditActivity.
                    if (activity.getIntent().getBooleanExtra("EXTRA_FROM_CREATE_FOR_YOU", false)) {
                        // isLeaving is set on both paths before the screen finishes or starts the
                        // hand-off.
                        activity.isLeaving = true;
                        activity.finish();
                    } else {
                        activity.isLeaving = true;
                        LottieAnimationView lottieView = ((RenderActivityBinding) activity.getBinding()).lottieLoading;
                        lottieView.getClass();
                        // Swaps the loading animation for the progress layout and its text before
                        // releaseResources runs.
                        ViewAnimHelper.hide(lottieView);
                        ConstraintLayout progressContainer = ((RenderActivityBinding) activity.getBinding()).layoutProgress.container;
                        progressContainer.getClass();
                        ViewAnimHelper.setVisible(progressContainer);
                        AppCompatTextView progressText = ((RenderActivityBinding) activity.getBinding()).layoutProgress.textProgress;
                        progressText.getClass();
                        ViewAnimHelper.setVisible(progressText);
                        activity.releaseResources();

                        // The intent targets EditActivity and starts with the selected images; the
                        // path list below is rebuilt from those same images.
                        Intent intent = new Intent(activity, EditActivity.class);
                        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", (ArrayList) musicPositionDialog.getValue());
                        ArrayList paths = (ArrayList) listSelectedPhoto.getValue();
                        if (paths != null) {
                            // Clearing first stops paths from piling up; without it, each click
                            // would append the image paths again after the ones already in the
                            // list.
                            paths.clear();
                        }
                        // With no selected images, the screen finishes without starting
                        // EditActivity and the path list stays empty.
                        if ((ArrayList) musicPositionDialog.getValue() == null) {
                            activity.finish();
                        } else {
                            Iterable images = (ArrayList) musicPositionDialog.getValue();
                            if (images != null) {
                                // Each image adds its path in list order; for example, three
                                // images give three paths in the same order as the parcelable list
                                // sent above.
                                for (Image image : (Iterable<Image>) images) {
                                    ArrayList pathList = (ArrayList) listSelectedPhoto.getValue();
                                    if (pathList != null) {
                                        pathList.add(image.getPath());
                                    }
                                }
                            }

                            // From here the screen's render settings are copied as extras;
                            // musicPosition and ratioPosition are read as Number and sent as int.
                            intent.putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", (ArrayList) listSelectedPhoto.getValue());
                            intent.addFlags(67108864);
                            intent.putExtra("EXTRA_POSITION_MUSIC", ((Number) activity.musicPosition.getValue()).intValue());
                            intent.putExtra("EXTRA_DURATION_FRAMES", activity.getDurationFrames());
                            intent.putExtra("EXTRA_POSITION_EFFECT", (String) activity.effectPosition.getValue());
                            intent.putExtra("EXTRA_POSITION_RATIO", ((Number) activity.ratioPosition.getValue()).intValue());
                            intent.putExtra("EXTRA_POSITION_SAVE_STATE", activity.saveStatePosition);
                            intent.putExtra("EXTRA_FRAME_PATH", activity.getFramePath());
                            intent.putExtra("EXTRA_FILTER_NAME", (String) activity.filterName.getValue());
                            intent.putExtra("EXTRA_EFFECT_PATH", activity.getEffectPath());
                            intent.putExtra("EXTRA_AUDIO_PATH", (String) activity.audioPath.getValue());
                            intent.putExtra("EXTRA_VIDEO_RESO", activity.getVideoResolution());
                            intent.putExtra("EXTRA_FPS", activity.getFps());
                            intent.putParcelableArrayListExtra("EXTRA_TEXT_ITEMS", (ArrayList) activity.textItems.getValue());

                            // The unlock item, effect, filter and frame are added only when
                            // present, so a null value leaves that key absent from the intent.
                            ItemUnlock itemUnlock = activity.itemUnlock;
                            if (itemUnlock != null) {
                                intent.putExtra("EXTRA_ITEM_UNLOCK", itemUnlock);
                            }

                            Effect effect = (Effect) activity.selectedEffect.getValue();
                            if (effect != null) {
                                intent.putExtra("EXTRA_EFFECT_SELECTED", effect);
                            }

                            Filter filter = (Filter) activity.selectedFilter.getValue();
                            if (filter != null) {
                                intent.putExtra("EXTRA_FILTER_SELECTED", filter);
                            }

                            Frame frame = (Frame) activity.selectedFrame.getValue();
                            if (frame != null) {
                                intent.putExtra("EXTRA_FRAME_SELECTED", frame);
                            }

                            intent.putExtra("EXTRA_TRANSIT_SELECTED", activity.getSelectedTransition());
                            // The theme name and the music cut path are sent only when they are
                            // neither null nor empty.
                            String themeName = (String) listSelectedPhotoPath.getValue();
                            if (themeName != null && themeName.length() != 0) {
                                intent.putExtra("EXTRA_THEME_SELECTED_NAME", (String) listSelectedPhotoPath.getValue());
                            }

                            String musicCutPath = activity.musicCutPath;
                            if (musicCutPath != null && musicCutPath.length() != 0) {
                                intent.putExtra("EXTRA_PATH_MUSIC_CUT", activity.musicCutPath);
                            }

                            // The watermark-reward flag is always forwarded, defaulting to false.
                            // EXTRA_RETURN_EDIT_FROM_CREATE_FOR_YOU is sent on as
                            // EXTRA_FROM_CREATE_FOR_YOU, and only when it is true.
                            intent.putExtra("EXTRA_REMOVE_WATER_MARK_REWARD", activity.getIntent().getBooleanExtra("EXTRA_REMOVE_WATER_MARK_REWARD", false));
                            if (activity.getIntent().getBooleanExtra("EXTRA_RETURN_EDIT_FROM_CREATE_FOR_YOU", false)) {
                                intent.putExtra("EXTRA_FROM_CREATE_FOR_YOU", true);
                            }

                            // The remaining create-for-you, media-tab and menu extras are copied
                            // from the incoming intent under the same keys, and only when present
                            // or true.
                            String renderId = activity.getIntent().getStringExtra("EXTRA_CREATE_FOR_YOU_RENDER_ID");
                            if (renderId != null) {
                                intent.putExtra("EXTRA_CREATE_FOR_YOU_RENDER_ID", renderId);
                            }

                            ArrayList createForYouItems = activity.getIntent().getParcelableArrayListExtra("EXTRA_CREATE_FOR_YOU_ITEMS");
                            if (createForYouItems != null) {
                                intent.putParcelableArrayListExtra("EXTRA_CREATE_FOR_YOU_ITEMS", createForYouItems);
                            }

                            if (activity.getIntent().getBooleanExtra("EXTRA_MEDIA_TAB_FIRST", false)) {
                                intent.putExtra("EXTRA_MEDIA_TAB_FIRST", true);
                            }

                            String restoreMenuId = activity.getIntent().getStringExtra("EXTRA_RESTORE_MENU_ID");
                            if (restoreMenuId != null) {
                                intent.putExtra("EXTRA_RESTORE_MENU_ID", restoreMenuId);
                            }

                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }
                return result;
            }
            // Same as kind 0: any kind other than 0 or 1 only dismisses the dialog when the dialog
            // field is set.
            default: {
                it.getClass();
                Dialog dialog = ((RenderActivity) ((ActivityRef) owner.activityRef).activity).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return result;
            }
        }
    }
}
