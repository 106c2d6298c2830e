/*
 * Manages an EditActivity's slideshow transitions. It builds Transition models from downloaded
 * items, picks a default name, decodes frame bitmaps, applies and selects transitions, and marks
 * the current one in the adapter. selectTransition is the main entry point. It skips a repeated
 * selection whose job has finished, then updates the edit state and pro badge and shows the
 * loading layout. Finally it cancels any earlier selection job and launches a new preview update
 * tagged with an incremented counter. applyTransition sends IMAGE_TRANSIT items to a background
 * coroutine and sets other types on the player directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import android.app.Application;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemTransit;
import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.data.model.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class TransitionManager {
    public final EditActivity activity;
    public TransitionAdapter adapter;
    /**
     * Key of the last selection, compared in selectTransition against the key of the next
     * selection.
     */
    public String lastSelectionKey;
    public Job previewJob;
    /**
     * Job of the current selection's preview update, cancelled when a new selection starts.
     */
    public Job selectionJob;
    /**
     * Incremented on every selection and passed to each launched update, so each launch gets its
     * own sequence number.
     */
    public int selectionCounter;
    /**
     * Transitions that chooseDefaultTransition consults to learn which names are pro.
     */
    public List<Transition> transitions;

    public TransitionManager(EditActivity activity) {
        this.activity = activity;
        this.transitions = new ArrayList();
    }

    /**
     * Decodes every file in folder into a SparseArray keyed by sorted position. The files are
     * sorted with FileOrderComparator, and each bitmap is scaled with the larger of width and
     * height used for both bounds.
     */
    public static SparseArray loadBitmaps(File folder, int width, int height) {
        SparseArray sparseArray = new SparseArray<>();
        File[] listFiles = folder.listFiles();
        // listFiles returns null when folder is not a readable directory, and in that case an
        // empty array is returned.
        if (listFiles != null) {
            int max = Math.max(width, height);
            try {
                if (listFiles.length > 1) {
                    ArrayAccess.sortWith(listFiles, new FileOrderComparator((byte) 25));
                }
                for (int i = 0; i < listFiles.length; i++) {
                    String absolutePath = listFiles[i].getAbsolutePath();
                    Bitmap decodeScaledBitmap = CodecUtils.decodeScaledBitmap(max, max, absolutePath);
                    if (decodeScaledBitmap != null) {
                        // A file that fails to decode leaves a gap at its index rather than
                        // shifting the later keys.
                        sparseArray.put(i, decodeScaledBitmap);
                    }
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            } catch (OutOfMemoryError e2) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
        return sparseArray;
    }

    public final String chooseDefaultTransition() {
        // Returns the first name in TransitionConfigParser.sortByOrder's result that is not "None"
        // and not recorded as pro among transitions. If none qualifies, it returns "Shuffle_1".
        List order = TransitionConfigParser.parseOrder(this.activity.getPrefsManager().getString("transition_order_config"));
        Iterable<Transition> iterable = this.transitions;
        // The map is presized from the number of transitions, with at least 16 slots.
        int capacity = MapUtils.mapCapacity(ListUtils4.sizeOrDefault(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Transition transition : iterable) {
            String name = transition.getName();
            if (name == null) {
                name = "";
            }
            // Names are keyed in lower case with Locale.ROOT, and a null name becomes the empty
            // string. A later transition whose lowered name is the same overwrites the earlier pro
            // flag.
            String lowerCase = name.toLowerCase(Locale.ROOT);
            linkedHashMap.put(lowerCase, Boolean.valueOf(transition.isPro()));
        }
        Iterable<TransitionItem> sorted = (Iterable<TransitionItem>) TransitionConfigParser.sortByOrder(TransitionSorter.INSTANCE, order, new ConfigLambda((byte) 7), new ConfigLambda((byte) 8));
        ArrayList arrayList = new ArrayList();
        for (TransitionItem transitionItem : sorted) {
            if (!BindingErrors.areEqual(transitionItem.name, "None")) {
                arrayList.add(transitionItem);
            }
        }
        Iterator it = arrayList.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            String lowerCase2 = ((TransitionItem) next).name.toLowerCase(Locale.ROOT);
            // A name missing from the map counts as free, since only a stored TRUE marks it as
            // pro. For example, with A pro and B free in that order, B is returned.
            if (!BindingErrors.areEqual(linkedHashMap.get(lowerCase2), Boolean.TRUE)) {
                break;
            }
        }
        TransitionItem transitionItem2 = (TransitionItem) next;
        String transitionName = transitionItem2 != null ? transitionItem2.name : null;
        return transitionName == null ? "Shuffle_1" : transitionName;
    }

    /**
     * Builds an IMAGE_TRANSIT Transition from a downloaded item. It is marked pro only when the
     * item is pro and the activity's user is free.
     */
    public final Transition toTransition(ItemTransit itemTransit) {
        Transition transition = new Transition();
        transition.setName(itemTransit.getName());
        transition.setPro(itemTransit.isPro() && this.activity.isFreeUser());
        transition.setType("IMAGE_TRANSIT");
        MediaFileUtils mediaFileUtils = this.activity.getDialogManager();
        // Every such transition shares the transit/download folder under the files dir, which is
        // created when absent.
        File file = new File(mediaFileUtils.context.getFilesDir() + "/transit/download");
        if (!file.exists()) {
            file.mkdirs();
        }
        transition.setFolderBitmapTransit(file.getPath());
        // The preview and download links are the API base URL followed by the item's thumbnail and
        // download paths.
        transition.setLinkPreview(RetrofitUtil.baseUrl() + itemTransit.getThumbnail_file());
        transition.setLinkDownload(RetrofitUtil.baseUrl() + itemTransit.getLinkDownload());
        return transition;
    }

    public final void applyTransition(Transition transition, int i, int i2, Function0 isNetworkAvailable, Function0 onFinish) {
        // IMAGE_TRANSIT loads on the background dispatcher in the activity's lifecycle scope, and
        // TransitionLoadCoroutine receives onFinish. Other types are set on the player
        // synchronously, and only when isNetworkAvailable returns true; otherwise nothing happens
        // and onFinish is not called.
        if (BindingErrors.areEqual(transition.getType(), "IMAGE_TRANSIT")) {
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), CoroutineDispatchers.background, new TransitionLoadCoroutine(this, transition, i, i2, isNetworkAvailable, onFinish), 2);
        } else if (((Boolean) isNetworkAvailable.invoke()).booleanValue()) {
            this.activity.getPlayer().setTransition(transition, null);
            if (onFinish != null) {
                onFinish.invoke();
            }
        }
    }

    public final boolean containsTransitionName(String query) {
        Iterable iterable = (Iterable) this.activity.getEditState().transitionNamesState.value;
        // Returns true when any name in the edit state's transition names matches query. An empty
        // collection returns false without iterating.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (StringUtils2.matches((String) it.next(), query)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void selectTransition(Transition transition, boolean z) {
        String type = transition.getType();
        String name = transition.getName();
        if (name == null) {
            name = "";
        }
        String folderBitmapTransit = transition.getFolderBitmapTransit();
        if (folderBitmapTransit == null) {
            folderBitmapTransit = "";
        }
        // The key joins type, name and folder with "|", with null name and folder becoming empty
        // strings, so reselecting the same transition gives the same key.
        String str = type + "|" + name + "|" + folderBitmapTransit;
        // A repeated key returns early only when the previous selection job is absent or finished.
        // If that job is still active, the selection is restarted.
        if (str.equals(this.lastSelectionKey)) {
            Job d = this.selectionJob;
            if (d == null || !d.isActive()) {
                transition.getType();
                transition.getName();
                return;
            }
        }
        transition.getType();
        transition.getName();
        EditActivity editActivity = this.activity;
        // The edit state records the transition and its name, with a null name stored as the empty
        // string.
        editActivity.getEditState().selectedTransition = transition;
        EditState editState = editActivity.getEditState();
        String name4 = transition.getName();
        if (name4 == null) {
            name4 = "";
        }
        editState.transitionName = name4;
        // A pro transition shows the menu's pro badge, as a pro filter does.
        this.activity.getProManager().checkProStatus(transition, this.activity.getPrefsManager(), new FilterCallbackImpl(this.activity.getFilterManager(), (byte) 0));
        PhotoSelector.resetAdState(this.activity);
        // The loading layout is shown before the preview job starts.
        ViewAnimHelper.setVisible(((EditVideoBinding) this.activity.getBinding()).layoutLoadingVideo);
        Job d2 = this.selectionJob;
        // The old job is cancelled and selectionCounter bumped before the launch, so the new
        // EditPreviewUpdater carries a number distinct from every earlier launch.
        if (d2 != null) {
            d2.cancel(null);
        }
        int i = this.selectionCounter + 1;
        this.selectionCounter = i;
        this.selectionJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), null, new EditPreviewUpdater(this, i, transition, str, z, null, (byte) 2), 3);
        // The pause overlay is hidden right after the launch, without waiting for the job to
        // finish.
        ViewAnimHelper.hide(((EditVideoBinding) this.activity.getBinding()).clPausePreview);
    }

    public final void maybeShowSaveDialog(boolean z) {
        // Shows the ad save dialog at most once per activity. It needs z to be true, a non-premium
        // user, a SlideShowApplication that can show ads, and PREFS_SHOW_SAVE_DIALOG_EDIT set to
        // false.
        if (z && !this.activity.isPremium()) {
            Application application = this.activity.getApplication();
            SlideShowApplication slideShowApp = application instanceof SlideShowApplication ? (SlideShowApplication) application : null;
            if (slideShowApp != null && slideShowApp.canShowAds() && !this.activity.saveDialogShown && !this.activity.getPrefsManager().getBoolean("PREFS_SHOW_SAVE_DIALOG_EDIT")) {
                FrameVisibility.showAdDialog(this.activity, false);
                // Setting saveDialogShown stops later calls from showing the dialog again.
                this.activity.saveDialogShown = true;
            }
        }
    }

    public final void highlightTransition(String transitionName) {
        // Makes the first adapter entry whose name matches transitionName the only selected one
        // and refreshes the whole adapter. Without an adapter nothing happens. With no match the
        // selection is left as it was, but the list is still scrolled to the top.
        TransitionAdapter transitionAdapter = this.adapter;
        if (transitionAdapter == null) {
            return;
        }
        // "None" and a named transition are marked the same way: the first one of that name.
        ArrayList arrayList = transitionAdapter.getTransitions();
        int i = -1;
        for (int k = 0; k < arrayList.size(); k++) {
            if (StringUtils2.matches(((Transition) arrayList.get(k)).getName(), transitionName)) {
                i = k;
                break;
            }
        }
        // All entries are cleared before the match is marked, so only one stays selected.
        if (i != -1) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).setSelected(false);
            }
            transitionAdapter.setSelectedPosition(i);
            ((Transition) arrayList.get(i)).setSelected(true);
            transitionAdapter.notifyDataSetChanged();
        }
        ((EditVideoBinding) this.activity.getBinding()).layoutMenuEdit.rcvTransition.scrollToPosition(0);
    }
}
