/*
 * Handles a click on either a LibrarySelectImageAIActivity image row (id 0) or an editor theme row
 * (any other id), and always returns Unit. For an image, it checks the file's size, then toggles
 * the image in or out of the activity's selection while keeping each item's 1-based selection
 * position and the adapter rows in step. For a theme, it marks the item selected, then starts a
 * load through the ThemeManager, hands the item to onThemeSelected, or returns early. It may then
 * show an ad dialog. Each branch reaches its activity by casting a view's context, which must be
 * that activity type or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

/**
 * One click callback for two kinds of list row. The id picks the branch, and the branch fixes how
 * obj1..obj3 are cast. For id 0 they are the image holder, the row's view and the image. For any
 * other id they are the filter item, the theme holder and the panel binding.
 */
public final class SelectionClickHandler implements ClickHandler {
    public final byte id;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    public SelectionClickHandler(Object obj1, Object obj2, Object obj3, byte i) {
        this.id = i;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object obj1 = this.obj1;
        Object obj2 = this.obj2;
        Object obj3 = this.obj3;
        switch (id) {
            case 0: {
                View selectionItemBinding = (View) obj2;
                ImageSelectAI dataSelect = (ImageSelectAI) obj3;
                RecyclerView.ViewHolder holder = (ImageViewHolder) obj1;
                RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
                // itemPosition is -1 when the holder's binding adapter is not a
                // LibrarySelectAdapter. Otherwise it is the absolute position translated by
                // toItemPosition.
                LibrarySelectAdapter selectAdapter = bindingAdapter instanceof LibrarySelectAdapter ? (LibrarySelectAdapter) bindingAdapter : null;
                int itemPosition = selectAdapter != null ? selectAdapter.toItemPosition(holder.getAbsoluteAdapterPosition()) : -1;
                LibrarySelectImageAIActivity selectImageActivity = (LibrarySelectImageAIActivity) selectionItemBinding.getContext();
                ArrayList selectedImages = selectImageActivity.selectedImages;

                // A path containing sample_image_ resets the current selection and logs the event
                // before anything else. The click then goes on through the normal checks.
                if (kotlin.text.StringsKt.contains(dataSelect.getPath(), "sample_image_", false)) {
                    selectImageActivity.resetSelection();
                    Analytics.logEvent("LibraryScr_AI_Sample_Clicked");
                }

                if (itemPosition != -1) {
                    // A position past the end of the items list ends the click with no change and
                    // no report.
                    if (((ArrayList) selectImageActivity.getAdapter().items).size() > itemPosition) {
                        ArrayList selectedItem = (ArrayList) selectImageActivity.getAdapter().items;
                        ImageSelectAI clickedImage = (ImageSelectAI) selectedItem.get(itemPosition);

                        // When readImageSize returns null, the selection is reset,
                        // LibraryScr_AI_InvalidImg_Show is logged and the corrupted-image toast is
                        // shown.
                        kotlin.Pair sizeImage = MediaFileHelper.readImageSize(clickedImage.getPath());
                        if (sizeImage == null) {
                            selectImageActivity.resetSelection();
                            Analytics.logEvent("LibraryScr_AI_InvalidImg_Show");
                            Toast.makeText(selectImageActivity, R.string.the_image_is_corrupted2, Toast.LENGTH_LONG).show();
                        } else {
                            Object secondValue = sizeImage.getSecond();
                            Object firstValue = sizeImage.getFirst();
                            // Only the size rule differs between the two branches:
                            // isValidSlideSize when currentPath() returns 10, and isValidPhotoSize
                            // otherwise. The selection steps inside are identical.
                            if (selectImageActivity.currentPath() == 10) {
                                if (MediaFileHelper.isValidSlideSize(((Number) firstValue).intValue(), ((Number) secondValue).intValue())) {
                                    // A position other than -1 means the image is already
                                    // selected, so this click deselects it. The stored position is
                                    // cleared first, then the adapter's updateSelection and
                                    // removeSelection get the old position before the row is
                                    // redrawn and the activity updated.
                                    if (clickedImage.getPosition() != -1) {
                                        int positionSelect = clickedImage.getPosition();
                                        clickedImage.setPosition(-1);
                                        selectImageActivity.getAdapter().updateSelection(positionSelect);
                                        selectImageActivity.getAdapter().removeSelection(positionSelect);

                                        // Redraws the row at getOffset(itemPosition) +
                                        // itemPosition, the adapter's row index for this item.
                                        selectImageActivity.getAdapter().notifyItemChanged(selectImageActivity.getAdapter().getOffset(itemPosition) + itemPosition);
                                        selectImageActivity.updateSelection(false, clickedImage);
                                    } else {
                                        // Before adding, the selection is emptied when the limit
                                        // is 1 and one image is held, when the single held image
                                        // is a sample, or when the tapped image is a sample.
                                        // Otherwise, two or more held images block the click with
                                        // a toast. Example: with limit 2 and one ordinary image
                                        // held, the click passes through and the new image gets
                                        // position 2.
                                        if (selectedImages.size() > 0) {
                                            if ((selectImageActivity.selectionLimit == 1 && selectedImages.size() == 1) || (selectedImages.size() == 1 && ((ImageSelectAI) selectedImages.get(0)).isSample()) || dataSelect.isSample()) {
                                                selectImageActivity.getAdapter().clearSelections();
                                                selectedImages.clear();
                                                selectImageActivity.getSelectedAdapter().notifyDataSetChanged();
                                            } else if (selectedImages.size() > 1) {
                                                Toast.makeText(selectImageActivity, R.string.maximum_2_photos_can_be_selected, Toast.LENGTH_SHORT).show();
                                                return unit;
                                            }
                                        }
                                        // Positions are 1-based, so with no image held the new one
                                        // gets 1.
                                        clickedImage.setPosition(selectedImages.size() + 1);
                                        clickedImage.setPositionAdapter(itemPosition);
                                        selectImageActivity.getAdapter().notifyItemChanged(selectImageActivity.getAdapter().getOffset(itemPosition) + itemPosition);
                                        selectImageActivity.updateSelection(true, clickedImage);
                                    }
                                } else {
                                    selectImageActivity.resetSelection();
                                    Analytics.logEvent("LibraryScr_AIError_Show");
                                    Toast.makeText(selectImageActivity, R.string.the_image_is_corrupted2, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // Same steps as the branch above, with isValidPhotoSize as the
                                // size rule.
                                if (MediaFileHelper.isValidPhotoSize(((Number) firstValue).intValue(), ((Number) secondValue).intValue())) {
                                    if (clickedImage.getPosition() != -1) {
                                        int positionSelect = clickedImage.getPosition();
                                        clickedImage.setPosition(-1);
                                        selectImageActivity.getAdapter().updateSelection(positionSelect);
                                        selectImageActivity.getAdapter().removeSelection(positionSelect);

                                        selectImageActivity.getAdapter().notifyItemChanged(selectImageActivity.getAdapter().getOffset(itemPosition) + itemPosition);
                                        selectImageActivity.updateSelection(false, clickedImage);
                                    } else {
                                        if (selectedImages.size() > 0) {
                                            if ((selectImageActivity.selectionLimit == 1 && selectedImages.size() == 1) || (selectedImages.size() == 1 && ((ImageSelectAI) selectedImages.get(0)).isSample()) || dataSelect.isSample()) {
                                                selectImageActivity.getAdapter().clearSelections();
                                                selectedImages.clear();
                                                selectImageActivity.getSelectedAdapter().notifyDataSetChanged();
                                            } else if (selectedImages.size() > 1) {
                                                Toast.makeText(selectImageActivity, R.string.maximum_2_photos_can_be_selected, Toast.LENGTH_SHORT).show();
                                                return unit;
                                            }
                                        }
                                        clickedImage.setPosition(selectedImages.size() + 1);
                                        clickedImage.setPositionAdapter(itemPosition);
                                        selectImageActivity.getAdapter().notifyItemChanged(selectImageActivity.getAdapter().getOffset(itemPosition) + itemPosition);
                                        selectImageActivity.updateSelection(true, clickedImage);
                                    }
                                } else {
                                    selectImageActivity.resetSelection();
                                    Analytics.logEvent("LibraryScr_AIError_Show");
                                    Toast.makeText(selectImageActivity, R.string.the_image_is_corrupted2, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } else {
                    selectImageActivity.getAdapter().notifyDataSetChanged();
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("IndexOfBound Ex PhotoSelected"));
                }
                return unit;
            }
            default: {
                FilterItem item = (FilterItem) obj1;
                ThemeEditViewHolder holder = (ThemeEditViewHolder) obj2;
                EditorPanelBinding binding = (EditorPanelBinding) obj3;
                FilterItem itemsState = item;
                // The tapped item is flagged selected before any branch, including the early
                // return below.
                itemsState.selected = true;

                // Row 0 goes through the ThemeManager load path. Every other row is handed to
                // onThemeSelected unless it is already the current theme.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    Context themeContext = binding.iconFifth.getContext();
                    // These getClass() calls only force a NullPointerException when the value is
                    // null.
                    themeContext.getClass();
                    ThemeManager manager = ((EditActivity) themeContext).getThemeManager();
                    manager.getClass();
                    itemsState.getClass();
                    EditActivity activity = manager.activity;
                    String key = ThemeManager.buildThemeKey(item);
                    boolean sameKey = key.equals(manager.lastKey);
                    Job runningJob = manager.loadJob;
                    // The same theme is only reloaded while a previous load is still running
                    if (!sameKey || runningJob != null && runningJob.isActive()) {
                        // Records the item's name as the current theme key, which the other-row
                        // branch compares against.
                        activity.getEditState().themeKey = item.getName();
                        activity.pausePreview();
                        Bundle bundle = new Bundle();
                        bundle.putString("ThemeItemClick", "None");
                        Analytics.logBundleEvent(new AnalyticsEvent2(bundle, "Theme_ItemClick_String"));

                        // Shows the progress layout and hides the pause overlay while the theme
                        // loads.
                        LinearLayoutCompat linearLayoutCompat = ((EditVideoBinding) activity.getBinding()).progressLayout;
                        linearLayoutCompat.getClass();
                        ViewAnimHelper.setVisible(linearLayoutCompat);
                        ConstraintLayout constraintLayout = ((EditVideoBinding) activity.getBinding()).clPausePreview;
                        constraintLayout.getClass();
                        ViewAnimHelper.hide(constraintLayout);

                        activity.getProgressController().reset();
                        PhotoSelector.resetAdState(activity);

                        // The theme adapter may be null. When it exists, the item is selected in
                        // it at index 0.
                        ThemeEditAdapter themeAdapter = activity.getThemeManager().adapter;
                        if (themeAdapter != null) {
                            themeAdapter.select(item, 0);
                        }
                        // Cancels the previous load before replacing it, so loadJob holds only the
                        // newest job. The incremented requestId is passed to the new
                        // ThemeSelectionJob along with the item and key.
                        Job previousJob = manager.loadJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        int requestId = ++manager.requestId;
                        manager.loadJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, new ThemeSelectionJob(activity, requestId, manager, item, key, null), 3);
                    }
                } else {
                    Context context = binding.iconFifth.getContext();
                    context.getClass();

                    // Tapping the theme already named in themeKey returns at once, which also
                    // skips the ad-dialog step below.
                    if (Equality.areEqual(((EditActivity) context).getEditState().themeKey, itemsState.name)) {
                        return unit;
                    }

                    Context itemContext = binding.iconFifth.getContext();
                    itemContext.getClass();
                    ThemeManager themeManager = ((EditActivity) itemContext).getThemeManager();
                    themeManager.onThemeSelected(item, holder.getAbsoluteAdapterPosition());
                }

                Context editContext = binding.iconFifth.getContext();
                editContext.getClass();

                // The activity is taken from the theme manager, not from the casted context.
                EditActivity editActivity = ((EditActivity) editContext).getThemeManager().activity;

                boolean active = editActivity.isPremium();

                // The ad dialog needs all of these: a non-premium user, the application's
                // shouldShowAd, no dialog shown yet in this activity, and
                // PREFS_SHOW_SAVE_DIALOG_EDIT set to false.
                if (!active) {

                    Application application = editActivity.getApplication();
                    application.getClass();

                    boolean shouldShowAd = ((SlideShowApplication) application).shouldShowAd();

                    if (shouldShowAd) {

                        if (!editActivity.saveDialogShown) {
                            if (!editActivity.getPrefsManager().getBoolean("PREFS_SHOW_SAVE_DIALOG_EDIT")) {
                                FrameVisibility.showAdDialog(editActivity, false);
                                // Set after showing, so later clicks in this activity skip the
                                // dialog.
                                editActivity.saveDialogShown = true;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
