/*
 * Runnable that performs one of several deferred edit-screen actions on an EditActivity, chosen by
 * a byte code fixed at construction. Code 0 caches the preview view's size. Code 1 restores the
 * selected bottom-menu item, logs a one-time auto-open event and reapplies the chosen theme or
 * effect. Code 2 hides the pause overlay once playback is ready, code 3 shows a loading-error
 * toast, and any other code reapplies the current ratio. Every branch reads and writes state owned
 * by the activity and its controllers; the runnable keeps nothing but the code and the activity.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Ratio;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.ArrayList;

public final class EditActionRunnable
        implements Runnable {
    /**
     * Selects the branch in run; values other than 0 to 3 take the ratio branch.
     */
    public final byte actionCode;
    public final EditActivity activity;

    public EditActionRunnable(EditActivity editActivity, byte b) {
        this.actionCode = b;
        this.activity = editActivity;
    }

    @Override
    public final void run() {
        byte by = this.actionCode;
        EditActivity editActivity = this.activity;
        switch (by) {
            default: {
                // The ratio branch stops once the activity is destroyed or finishing, so no
                // controller or view is updated after teardown.
                if (editActivity.isDestroyed()) return;
                if (editActivity.isFinishing()) return;
                {
                    // The ratio comes from the provider and goes to three consumers in turn: the
                    // activity layout, the preview's scale and the effect controller's ratio
                    // image.
                    Ratio ratio = editActivity.getRatioProvider().getRatio();
                    int ratioIndex = editActivity.getProjectState().ratioPosition;
                    editActivity.getProjectState().ratioPosition = ratioIndex;
                    editActivity.applyRatio(ratio);
                    editActivity.getPreviewController().setRatio(ratio.getScale());
                    editActivity.getEffectController().showRatioImage(ratio);
                    return;
                }
            }
            case 2: {
                int objectField = EditActivity.EDIT_CODE;
                // The pause overlay is hidden only when the playback controller reports ready;
                // otherwise nothing happens.
                if (editActivity.getPlaybackController().ready) {
                    ConstraintLayout binding12 = ((EditVideoBinding) editActivity.getBinding()).clPausePreview;
                    ViewHelper.hide(binding12);
                }
                return;
            }
            case 1: {
                int objectField = EditActivity.EDIT_CODE;
                // Both lazy values are resolved here, so the flow state and menu adapter exist
                // from this point even when menu selection is skipped.
                EditFlowState stateTracker = editActivity.flowStateLazy.getValue();
                String menuType = editActivity.menuType;
                EditMenu menu = editActivity.getEditMenu();
                EditMenuAdapter menuAdapter = editActivity.menuAdapterLazy.getValue();
                String currentMenuId = editActivity.menuItemId;
                // These getClass calls throw NullPointerException at once if the state tracker or
                // the menu is null, before the item list is touched.
                stateTracker.getClass();
                menu.getClass();
                ArrayList<EditMenuItem> mutableItems = menu.items;
                // Without an adapter the selection, scroll and auto-open logging are all skipped,
                // but the pending-key check and theme restore below still run.
                if (menuAdapter != null) {
                    int firstIndex;
                    int targetPos;
                    // A known menu type maps straight to its fixed item. indexOf yields -1 when
                    // that item is not in the list, and that -1 is passed to the adapter
                    // unchanged.
                    switch (menuType != null ? menuType : "") {
                        case "TRANSITION" -> {
                            firstIndex = mutableItems.indexOf(menu.transitionItem);
                        }
                        case "FRAME" -> {
                            firstIndex = mutableItems.indexOf(menu.frameItem);
                        }
                        case "PHOTO" -> {
                            firstIndex = mutableItems.indexOf(menu.photoItem);
                        }
                        case "EFFECT" -> {
                            firstIndex = mutableItems.indexOf(menu.effectItem);
                        }
                        default -> {
                            firstIndex = -1;
                            int n = 0;
                            // Finds the position of the first item whose id equals menuItemId; a
                            // null menuItemId never matches, because equals is called on the
                            // item's id.
                            for (EditMenuItem item : mutableItems) {
                                if (item.id.equals(currentMenuId)) {
                                    firstIndex = n;
                                    break;
                                }
                                ++n;
                            }
                            // No item matches the menu id: fall back to the first default item, else 1
                            if (firstIndex < 0) {
                                // Example: with no id match and items [a, b, c] where only c is
                                // selected, firstIndex ends at 2; with nothing selected it stays
                                // 1.
                                firstIndex = 1;
                                int size = mutableItems.size();
                                for (int i = 0; i < size; ++i) {
                                    if (mutableItems.get(i).selected) {
                                        firstIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    targetPos = firstIndex;
                    menuAdapter.selectMenuItem(targetPos, false);
                    int scrollTarget = targetPos + 1; // scroll to item after selected
                    // A failed scroll is swallowed, so the selection stays applied and the
                    // auto-open logging still runs.
                    try {
                        ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.rcvMenuEdit.smoothScrollToPosition(scrollTarget);
                    } catch (Exception localException) {
                    }

                    // Analytics auto open
                    boolean isMenuIdEmpty = currentMenuId == null || currentMenuId.length() == 0;
                    // Auto-open logging runs only when menuItemId is null or empty.
                    if (isMenuIdEmpty) {
                        EditMenuItem item = ListUtils2.getOrNull(targetPos, mutableItems);
                        String itemId = item != null ? item.id : null;
                        // autoOpened is set before the id is checked. At most one auto-open event
                        // is logged per flow state, and an unknown id still uses up that one
                        // chance.
                        if (!stateTracker.autoOpened) {
                            stateTracker.autoOpened = true;
                            String eventName = null;
                            // Each known menu id refreshes the host UI and logs its own event
                            // name; other ids, and a null item, do nothing further.
                            switch (itemId != null ? itemId : "") {
                                case "ID_MENU_RATIO" -> {
                                    eventName = "EditScr_Ratio_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_THEME" -> {
                                    eventName = "EditScr_Theme_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_TRANSIT" -> {
                                    eventName = "EditScr_Transition_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_DURATION" -> {
                                    eventName = "EditScr_Speed_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_MUSIC" -> {
                                    eventName = "EditScr_Music_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_QUALITY" -> {
                                    eventName = "EditScr_Quality_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_PHOTO" -> {
                                    eventName = "EditScr_Photo_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_FILTER" -> {
                                    eventName = "EditScr_Filter_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_EFFECT" -> {
                                    eventName = "EditScr_Effect_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_FRAME" -> {
                                    eventName = "EditScr_Frame_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                case "ID_MENU_TEXT" -> {
                                    eventName = "EditScr_Text_AutoOpen";
                                    stateTracker.host.refreshUi();
                                    Analytics.logEvent(eventName);
                                }
                                default -> {}
                            }
                        }
                    }
                }

                // Check pending state
                String pendingKey = editActivity.pendingKey;
                // hasPendingKey is set to true here when a non-empty pending key exists; this code
                // never clears it.
                if (pendingKey != null && pendingKey.length() != 0) {
                    editActivity.hasPendingKey = true;
                }

                // Theme selection
                Intent intent = editActivity.getIntent();
                // SIZE_ERROR holds the theme name passed in the launching intent, and its presence
                // also decides which of the three branches below runs.
                String SIZE_ERROR = intent.getStringExtra("EXTRA_THEME_SELECTED_NAME");
                ThemeManager themeController = editActivity.getThemeManager();
                EditActivity owner = themeController.activity;
                // The intent's theme name wins; when it is null or empty, the project's saved
                // themeKey is used instead.
                String SIZE = SIZE_ERROR != null && SIZE_ERROR.length() != 0 ? SIZE_ERROR : owner.getProjectState().themeKey;
                // Special theme value, from either source: pick the downloaded effect named
                // effect_04, then pick the filter item with id None and load it asynchronously.
                if (StringUtils2.isSameText(SIZE, "None_with_effect")) {
                    DetailsState state = themeController.getEffectState();
                    Iterable<Effect> effectList = owner.getEffectController().downloadedItems;
                    Effect targetEffect = null;
                    for (Effect effect : effectList) {
                        if (StringUtils2.isSameText(effect.getName(), "effect_04")) {
                            targetEffect = effect;
                            break;
                        }
                    }
                    if (targetEffect != null) {
                        state.selectedEffect = targetEffect;
                        String effectPath;
                        owner.getProjectState().selectedEffect = targetEffect;
                        // An empty effect path is treated like a missing one, so the effect list
                        // is only asked to select a non-empty path.
                        if ((effectPath = targetEffect.getPath()) != null) {
                            if (effectPath.length() <= 0) effectPath = null;
                            if (effectPath != null) {
                                EffectListAdapter adapter1 = owner.getEffectController().effectDownloader;
                                if (adapter1 != null) {
                                    adapter1.selectByPath(effectPath);
                                }
                            }
                        }
                    }
                    int n = 0;
                    int emptyIndex = -1;
                    for (FilterItem item : themeController.items) {
                        if (StringUtils2.isSameText(item.getId(), "None")) {
                            emptyIndex = n;
                            break;
                        }
                        ++n;
                    }
                    // Falls back to position 0 when no item has id None; items [None, A] also give
                    // 0, and [A, None] give 1.
                    int targetPos = emptyIndex < 0 ? 0 : emptyIndex;
                    // The load runs as a coroutine in the activity's lifecycle scope, so it is
                    // cancelled with the activity rather than finishing inside run.
                    Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), Defaults3.DEFAULT_CONFIG, new EditLoadTask(themeController, state, owner, targetPos, null), 2);
                } else if (SIZE_ERROR == null || SIZE_ERROR.length() == 0) {
                    int selectedIndex = -1;
                    for (FilterItem selectedItem : themeController.items) {
                        ++selectedIndex;
                        if (StringUtils2.isSameText(selectedItem.getId(), owner.getProjectState().themeKey)) {
                            owner.getProjectState().selectedItem = selectedItem;
                            selectedItem.setSelected(true);
                            themeController.selectThemeItem(selectedItem, selectedIndex, true, false);
                            break;
                        }
                    }
                } else {
                    // An explicit theme name is saved on the project and every item is unselected
                    // first, so only the matching one ends up selected.
                    owner.getProjectState().themeName = SIZE_ERROR;
                    for (FilterItem ita : themeController.items) {
                        ita.setSelected(false);
                    }
                    int selectedIndex = -1;
                    for (FilterItem selectedItem : themeController.items) {
                        ++selectedIndex;
                        if (StringUtils2.isSameText(selectedItem.getId(), SIZE_ERROR)) {
                            owner.getProjectState().selectedItem = selectedItem;
                            selectedItem.setSelected(true);
                            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), Defaults3.DEFAULT_CONFIG, new EditLoadTask(themeController, selectedItem, owner, selectedIndex, null), 2);
                            // Returning here skips the playback refresh, which runs only when no
                            // item id matches the requested theme.
                            return;
                        }
                    }
                    owner.getPlaybackController().refresh();
                }
                return;
            }
            case 0: {
                int objectField = EditActivity.EDIT_CODE;
                if (editActivity.isDestroyed()) return;
                if (editActivity.isFinishing()) return;
                // Caches the preview's current size on the activity; the destroyed and finishing
                // checks above keep a torn-down binding from being read.
                editActivity.previewHeight = ((EditVideoBinding) editActivity.getBinding()).previewVideoView.getHeight();
                editActivity.previewWidth = ((EditVideoBinding) editActivity.getBinding()).previewVideoView.getWidth();
                return;
            }
            // Code 3 has no body of its own; it leaves the switch and reaches the toast below.
            case 3:
        }
        // Reached only by code 3, since every other branch returns inside the switch.
        Toast.makeText(editActivity, R.string.loading_image_error, Toast.LENGTH_LONG).show();
    }
}
