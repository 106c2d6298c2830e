/*
 * Runs one of several short coroutine bodies, chosen by tag, that apply finished work to a screen.
 * Tags 2 and 3 load an item's images into a slideshow renderer, and 4 and 6 may show an invite
 * dialog for a random entry. Tag 5 applies freshly loaded library media to the picker, 7 appends a
 * batch of photos to a widget picker, and 8 forwards a theme choice to the editor. The default
 * turns an AI error code into a dialog. invoke calls create to copy the captured values into a
 * fresh instance with the new completion, then runs invokeSuspend on it at once; no body suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

// One coroutine body per tag; receiver, arg1 and arg2 hold the values captured for that body.
public final class PhotoFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks which of the bodies create, invoke and invokeSuspend run. Tags 2 to 8 have their own
     * cases (the cropper's tags 0 and 1 are in PhotoFlowCoroutineLibraryRoles). Any other value
     * falls to the default, and create always rebuilds that as tag 9.
     */
    public final byte tag;
    /**
     * Not final. For tag 9, create stores the coroutine scope here after construction.
     * For the other tags it holds the first captured object and is copied unchanged.
     */
    public Object receiver;
    /**
     * Second captured value: a CreateForYouItem for tags 2 and 3, a Counter for 4 and 6, the
     * LibraryActivity for 5, the new photo list for 7, a FilterItem for 8 and the error code
     * string for tag 9.
     */
    public final Object arg1;
    /**
     * Third captured value, in the same tag order: DetailsState, FilterItem, HomeFragment, the
     * loaded item list, MainActivity, a Flag, a ViewHolder, or the VideoAIAddPhotoActivity.
     */
    public final Object arg2;

    /**
     * Arity 2 is given to SuspendLambda because the body is called as a two-argument function of
     * scope and completion.
     */
    public PhotoFlowCoroutine(Object receiver, Object arg1, Object arg2, Continuation completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Used by tag 9. Receiver stays null until create assigns the scope.
     */
    public PhotoFlowCoroutine(Object arg1, Object arg2, Continuation completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Each numbered case casts receiver, arg1 and arg2 and passes them on with the given
     * completion, ignoring value. Only the default keeps value, as its receiver. A captured value
     * of the wrong type for its tag fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte tag = this.tag;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (tag) {
            case 2:
                return new PhotoFlowCoroutine((CreateForYouDetailsActivity) this.receiver, (CreateForYouItem) arg1, (DetailsState) arg2, completion, (byte) 2);
            case 3:
                return new PhotoFlowCoroutine((CreateForYouPreviewActivity) this.receiver, (CreateForYouItem) arg1, (FilterItem) arg2, completion, (byte) 3);
            case 4:
                return new PhotoFlowCoroutine((ArrayList) this.receiver, (Counter) arg1, (HomeFragment) arg2, completion, (byte) 4);
            case 5:
                return new PhotoFlowCoroutine((Function0) this.receiver, (LibraryActivity) arg1, (List) arg2, completion, (byte) 5);
            case 6:
                return new PhotoFlowCoroutine((ArrayList) this.receiver, (Counter) arg1, (MainActivity) arg2, completion, (byte) 6);
            case 7:
                return new PhotoFlowCoroutine((PickPhotoWidgetActivity) this.receiver, (List) arg1, (Flag) arg2, completion, (byte) 7);
            case 8:
                return new PhotoFlowCoroutine((EditorPanelBinding) this.receiver, (FilterItem) arg1, (RecyclerView.ViewHolder) arg2, completion, (byte) 8);
            default:
                {
                    PhotoFlowCoroutine copy = new PhotoFlowCoroutine((String) arg1, (VideoAIAddPhotoActivity) arg2, completion, (byte) 9);
                    // Tag 9 gets its scope only through value, so it is built with the constructor
                    // that leaves receiver unset and assigned afterwards.
                    copy.receiver = value;
                    return copy;
                }
        }
    }

    /**
     * Every case does the same thing. It creates a copy bound to the given completion, runs its
     * body directly with Unit, and returns Unit, dropping whatever invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) completion;
        switch (tag) {
            case 2:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((PhotoFlowCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte tag = this.tag;
        // Only body 5 uses this, to count videos in the final selection; it starts at zero on each
        // call.
        int videoCount = 0;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (tag) {
            case 2:
                {
                    ResultUtils.throwIfError(result);
                    CreateForYouDetailsActivity activity = (CreateForYouDetailsActivity) this.receiver;
                    // Order: listener, timeline from the item's image paths, theme transition, then prepare
                    // and start. The renderer is started only after it has a timeline and a
                    // transition.
                    activity.getRenderer().onFirstFrame = activity.rendererListener;
                    SlideshowRenderer.rebuildTimelineDefault(activity.getRenderer(), ((CreateForYouItem) arg1).getImagePaths());
                    activity.getRenderer().applyTransition(((DetailsState) arg2).transition, null);
                    activity.getRenderer().prepare();
                    // Setting running last marks the renderer active only after prepare has
                    // returned.
                    activity.getRenderer().running = true;
                    return unit;
                }
            case 3:
                {
                    ResultUtils.throwIfError(result);
                    CreateForYouPreviewActivity activity = (CreateForYouPreviewActivity) this.receiver;
                    activity.getRenderer().onFirstFrame = activity.rendererListener;
                    SlideshowRenderer.rebuildTimelineDefault(activity.getRenderer(), ((CreateForYouItem) arg1).getImagePaths());
                    // Same sequence as body 2, but the transition comes from the FilterItem instead of
                    // DetailsState.
                    activity.getRenderer().applyTransition(((FilterItem) arg2).transition, null);
                    activity.getRenderer().prepare();
                    activity.getRenderer().running = true;
                    return unit;
                }
            case 4:
                {
                    HomeFragment fragment = (HomeFragment) arg2;
                    ResultUtils.throwIfError(result);
                    ArrayList items = (ArrayList) this.receiver;
                    int size = items.size();
                    Counter counter = (Counter) arg1;
                    int limit = counter.value;
                    // Clamps the counter to the list size and writes it back into the shared
                    // Counter. Example: with 3 items and counter 5, both limit and counter.value
                    // become 3, so the index is drawn from 0 to 2. With an empty list, limit is 0
                    // and no dialog is shown.
                    if (size < limit) {
                        limit = items.size();
                        counter.value = limit;
                    }
                    if (limit > 0 && fragment.isViewReady() && !fragment.isPaused) {
                        // Show the invite dialog for a random entry among the first counter.value items.
                        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, counter.value);
                        kotlin.random.Random random = kotlin.random.Random.Default;
                        range.getClass();
                        int index;
                        try {
                            // random throws IllegalArgumentException on an empty range. limit > 0
                            // keeps the range non-empty here, and any such failure is rethrown as
                            // NoSuchElementException.
                            index = kotlin.ranges.RangesKt.random(range, random);
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        // The dialog is stored in fragment.alertDialog and then shown; its action
                        // is FragmentAction2 with kind 8.
                        if (fragment.isViewReady()) {
                            (fragment.alertDialog = new InviteCreateVideoDialog(Objects.requireNonNull(fragment.requireActivity()), (String) items.get(index),
                                    new FragmentAction2(fragment, (byte) 8))).show();
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    LibraryActivity activity = (LibraryActivity) arg1;
                    ArrayList selected = activity.allImages;
                    ResultUtils.throwIfError(result);
                    // Body 5 does nothing unless the captured Function0 returns true. arg2 is the
                    // list of LibraryMediaItem just loaded.
                    if ((Boolean) ((Function0) this.receiver).invoke()) {
                        // allImages is replaced with the images of the freshly loaded items, in
                        // the same order.
                        selected.clear();
                        Iterable iterable = (Iterable) (List) arg2;
                        ArrayList list = new ArrayList<>(ListUtils4.sizeOrDefault(iterable));
                        for (LibraryMediaItem item : (Iterable<LibraryMediaItem>) iterable) {
                            list.add(item.image);
                        }
                        // The same allImages list object is cleared and refilled, so anything
                        // holding that list sees the new contents.
                        selected.addAll(list);
                        MediaFilter currentMode = activity.mediaFilter;
                        MediaFilter allMode = MediaFilter.ALL;
                        // The ALL tab is re-selected only when ALL is already the current mode;
                        // other modes are left as they are here.
                        if (currentMode == allMode) {
                            LibraryTabs.selectTab(activity, allMode);
                        }
                        // isLoaded and the inline banner are updated before the selection checks,
                        // whether or not selectedImages is null.
                        activity.isLoaded = true;
                        LibraryAdHelper.updateInlineBanner(activity);
                        ArrayList pendingList = activity.selectedImages;
                        // Everything below, including hiding the progress animation, runs only
                        // when selectedImages is non-null.
                        if (pendingList != null) {
                            boolean hasChanges;
                            // Auto-selection runs once, because the pending flag is cleared, and
                            // only when nothing was preselected. hasChanges is true only if the
                            // pending list is non-empty afterwards.
                            if (activity.autoSelectPending && activity.preselectedCount <= 0) {
                                activity.autoSelectPending = false;
                                // Take every photo, and videos lasting from 1 s up to 600 s.
                                ArrayList filtered = new ArrayList<>();
                                for (Object element : selected) {
                                    Object casted;
                                    Object value = casted = element;
                                    Image image = (Image) casted;
                                    image.getClass();
                                    if (image.isVideo()) {
                                        long duration = image.getDuration();
                                        // Example: a 999 ms video is skipped, 1000 ms and 600000
                                        // ms videos are kept, and a 600001 ms video is skipped.
                                        // Photos bypass this check.
                                        if (1000L > duration || duration >= 600001L) {
                                            continue;
                                        }
                                    }
                                    filtered.add(value);
                                }
                                pendingList.addAll(filtered);
                                hasChanges = !pendingList.isEmpty();
                            } else {
                                hasChanges = false;
                            }
                            // When only videos were loaded, switch to the "all" mode.
                            outer: {
                                // This applies only under limited access with something loaded.
                                // The do-while stops at the first photo, which skips the switch,
                                // and reaches the tab change only if every item is a video.
                                if (activity.isLimitedAccess() && !selected.isEmpty()) {
                                    inner: {
                                        if (!selected.isEmpty()) {
                                            Iterator iterator = selected.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break inner;
                                                }
                                            } while (((Image) iterator.next()).isVideo());
                                            break outer;
                                        }
                                    }
                                    if (activity.mediaFilter != allMode) {
                                        LibraryTabs.selectTab(activity, allMode);
                                    }
                                }
                            }
                            MediaPickerBinding binding = (MediaPickerBinding) activity.getBinding();
                            LinearLayoutCompat llSelectImages = binding.llSelectImages;
                            RecyclerView rcvListImage = binding.rcvListImage;
                            AppCompatTextView tvEmptyTab = binding.tvEmptyTab;
                            // With a selection, the items are renumbered and all lists and
                            // adapters refreshed. With none, the selection bar is hidden and the
                            // one-tap button may be withdrawn.
                            if (!pendingList.isEmpty()) {
                                Iterator iterator = pendingList.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    // Positions are 1-based in list order: three pending items get
                                    // 1, 2 and 3. The negative-index check fires only if the count
                                    // overflows int.
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        ListUtils3.throwIndexOverflow();
                                        throw null;
                                    }
                                    ((Image) element).setPosition(nextIndex);
                                    index = nextIndex;
                                }
                                activity.refreshSelection();
                                activity.refreshSelectedList();
                                activity.refreshButtons();
                                activity.getLibraryAdapter().notifyDataSetChanged();
                                RecyclerView.Adapter adapter = activity.selectedPhotoShowAdapter;
                                // The adapter field must be set by now; otherwise
                                // throwUninitialized names it and the body ends in an exception.
                                if (adapter == null) {
                                    Equality.throwUninitialized("selectedPhotoShowAdapter");
                                    throw null;
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ConstraintLayout clImageSelected = binding.clImageSelected;
                                clImageSelected.getClass();
                                ViewAnimHelper.hide(clImageSelected);
                                View btnOneTapCreate = ((MediaPickerBinding) activity.getBinding()).btnOneTapCreate;
                                btnOneTapCreate.getClass();
                                // Visibility 0 is View.VISIBLE. The photo count only matters while
                                // the button is on screen.
                                if (btnOneTapCreate.getVisibility() == 0) {
                                    int imageCount;
                                    if (selected != null && selected.isEmpty()) {
                                        imageCount = 0;
                                    } else {
                                        // Counts photos only. Example: 2 photos and 5 videos give
                                        // imageCount 2, which is under 3, so the button is hidden
                                        // and its shown flag is cleared both in prefs and on the
                                        // activity.
                                        imageCount = 0;
                                        for (Image image : (ArrayList<Image>) selected) {
                                            if (!image.isVideo() && ++imageCount < 0) {
                                                ListUtils3.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    if (imageCount < 3) {
                                        activity.getPrefs().putBoolean("PREFS_ONE_TAP_CREATE_SHOWN", false);
                                        ViewAnimHelper.hide(btnOneTapCreate);
                                        activity.oneTapCreateShown = false;
                                    }
                                }
                            }
                            LottieAnimationView rlLayoutProgressBar = binding.rlLayoutProgressBar;
                            rlLayoutProgressBar.getClass();
                            ViewAnimHelper.hide(rlLayoutProgressBar);
                            // The empty state depends on the grid's items (mediaItems), not on
                            // allImages. The selection bar is hidden in both branches.
                            if (activity.mediaItems.isEmpty()) {
                                activity.updateEmptyState();
                                Analytics.logEvent("LibraryScr_NoPhoto_Show");
                                tvEmptyTab.getClass();
                                ViewAnimHelper.setVisible(tvEmptyTab);
                                rcvListImage.getClass();
                                ViewAnimHelper.hide(rcvListImage);
                                llSelectImages.getClass();
                                ViewAnimHelper.hide(llSelectImages);
                            } else {
                                tvEmptyTab.getClass();
                                ViewAnimHelper.hide(tvEmptyTab);
                                rcvListImage.getClass();
                                ViewAnimHelper.setVisible(rcvListImage);
                                llSelectImages.getClass();
                                ViewAnimHelper.hide(llSelectImages);
                            }
                            // Smart choosing goes on only when a loading dialog exists and no
                            // earlier smart-choose job is still active; otherwise nothing more
                            // happens.
                            if (hasChanges) {
                                LoadingDialog loadingDialog = activity.loadingDialog;
                                if (loadingDialog != null) {
                                    Job job = activity.smartChooseJob;
                                    if (job == null || !job.isActive()) {
                                        ArrayList mediaList = activity.selectedImages;
                                        int size;
                                        if (mediaList != null) {
                                            size = mediaList.size();
                                        } else {
                                            size = 0;
                                        }
                                        ArrayList checkList = activity.selectedImages;
                                        // Stops and dismisses the dialog when there is nothing, or
                                        // a single photo while is_allow_one_image is false. A
                                        // single video goes on.
                                        if (checkList == null || size == 0 || size == 1 && !((Image) checkList.get(0)).isVideo()
                                                && !activity.getPrefs().getBoolean("is_allow_one_image")) {
                                            ResponseUtils.dismissLibraryDialog(activity, size + " media khong du dieu kien di tiep");
                                        } else if (size > 90 && !activity.isPurchased()) {
                                            ResponseUtils.dismissLibraryDialog(activity, "vuot tran media mien phi");
                                            PaywallNavigator.openPaywall(activity);
                                        } else {
                                            List finalList = activity.selectedImages;
                                            if (finalList == null) {
                                                finalList = EmptyList.INSTANCE;
                                            }
                                            Iterable mediaIterable = (Iterable) finalList;
                                            if (!(mediaIterable instanceof Collection)
                                                    || !((Collection) mediaIterable).isEmpty()) {
                                                for (Image image : (Iterable<Image>) mediaIterable) {
                                                    if (image.isVideo() && ++videoCount < 0) {
                                                        ListUtils3.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            }
                                            // Example: 5 items with 2 videos give photoCount 3, so
                                            // both phrases are added and joined with a comma. With
                                            // no videos, only the photo phrase appears.
                                            int photoCount = finalList.size() - videoCount;
                                            ArrayList parts = new ArrayList();
                                            if (photoCount > 0) {
                                                parts.add(activity.getString(R.string.usage2_congrat_photos,
                                                        Integer.valueOf(photoCount)));
                                            }
                                            if (videoCount > 0) {
                                                parts.add(activity.getString(R.string.usage2_congrat_videos,
                                                        Integer.valueOf(videoCount)));
                                            }
                                            String s = ListUtils2.joinToString(parts, ", ", null, null, null, 62);
                                            loadingDialog.getBinding().txtSmartChoosingCount.setText(s);
                                            AppCompatTextView txtSmartChoosingCount = loadingDialog.getBinding().txtSmartChoosingCount;
                                            txtSmartChoosingCount.getClass();
                                            ViewAnimHelper.setVisible(txtSmartChoosingCount);
                                            // The job is stored so that a later run of this body
                                            // finds it active at the check above and does not
                                            // start a second animation. It receives the dialog and
                                            // the selection size.
                                            activity.smartChooseJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                                                    (scope, cont) -> new LibraryLoadingAnimation(activity, loadingDialog, size).run((Continuation) cont), 3);
                                        }
                                    }
                                }
                            } else {
                                // With no auto-selected media, the library dialog is dismissed
                                // with a message.
                                ResponseUtils.dismissLibraryDialog(activity, "khong tu chon duoc media nao");
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    MainActivity activity = (MainActivity) arg2;
                    ResultUtils.throwIfError(result);
                    ArrayList items = (ArrayList) this.receiver;
                    int size = items.size();
                    Counter counter = (Counter) arg1;
                    int limit = counter.value;
                    if (size < limit) {
                        limit = items.size();
                        counter.value = limit;
                    }
                    // Uses the same clamp and random pick as body 4, here requiring an alive,
                    // unpaused MainActivity. The dialog is kept in inviteDialog.
                    if (limit > 0 && activity.isActivityAlive() && !activity.isPaused) {
                        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, counter.value);
                        kotlin.random.Random random = kotlin.random.Random.Default;
                        range.getClass();
                        int index;
                        try {
                            index = kotlin.ranges.RangesKt.random(range, random);
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        if (activity.isActivityAlive()) {
                            (activity.inviteDialog = new InviteCreateVideoDialog(activity, (String) items.get(index), new MainActivityTask(activity, (byte) 10))).show();
                        }
                    }
                    // Set after every run of body 6, even when the list is empty or no dialog was
                    // shown.
                    activity.inviteChecked = true;
                    return unit;
                }
            case 7:
                {
                    ResultUtils.throwIfError(result);
                    // Each call appends one batch to both allPhotos and photos.
                    PickPhotoWidgetActivity activity = (PickPhotoWidgetActivity) this.receiver;
                    ArrayList selectedList = activity.allPhotos;
                    List tmpList;
                    List newItems = tmpList = (List) arg1;
                    Collection collection = (Collection) tmpList;
                    selectedList.addAll(collection);
                    ArrayList photoList = activity.photos;
                    // The old size is read before addAll, so it is the first inserted position.
                    // Example: 10 existing photos and a batch of 5 give
                    // notifyItemRangeInserted(10, 5).
                    int size = photoList.size();
                    photoList.addAll(collection);
                    RecyclerView.Adapter adapter = activity.photoAdapter;
                    if (adapter == null) {
                        Equality.throwUninitialized("photoAdapter");
                        throw null;
                    }
                    adapter.notifyItemRangeInserted(size, newItems.size());
                    // The Flag is shared across batches. Only the batch that finds it false swaps
                    // the progress animation for the list, so later batches skip this step.
                    Flag flag = (Flag) arg2;
                    // The first batch replaces the progress animation with the list.
                    if (!flag.value) {
                        flag.value = true;
                        LottieAnimationView rlLayoutProgressBar = ((ManageImageVideoBinding) activity.getBinding()).rlLayoutProgressBar;
                        rlLayoutProgressBar.getClass();
                        ViewAnimHelper.hide(rlLayoutProgressBar);
                        RecyclerView rcvListImage = ((ManageImageVideoBinding) activity.getBinding()).rcvListImage;
                        rcvListImage.getClass();
                        ViewAnimHelper.setVisible(rcvListImage);
                    }
                    return unit;
                }
            case 8:
                {
                    ResultUtils.throwIfError(result);
                    // The panel view's context must be the EditActivity; the cast fails for any
                    // other host. The holder's absolute adapter position is passed along with the
                    // chosen FilterItem.
                    Context context = ((EditorPanelBinding) this.receiver).iconFifth.getContext();
                    context.getClass();
                    ((EditActivity) context).getThemeManager().onThemeSelected((FilterItem) arg1, ((RecyclerView.ViewHolder) arg2).getAbsoluteAdapterPosition());
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultUtils.throwIfError(result);
                    String errorCode = (String) arg1;
                    VideoAIAddPhotoActivity activity = (VideoAIAddPhotoActivity) arg2;
                    // Checked in order: null, then quota exceeded, then anything outside the three
                    // failure codes, which is either request in progress or unknown. Of those
                    // three codes, server error gets the AI error dialog, and both validation
                    // codes get the VALIDATION_FAILED message.
                    if (errorCode != null) {
                        RetrofitUtil util = RetrofitUtil.INSTANCE;
                        if (StringUtils.equals(errorCode, util.getQUOTA_EXCEEDED(), true)) {
                            VideoAIAddPhotoHelpersKt.showLimitDialog(activity, true);
                        } else if (!StringUtils.equals(errorCode, util.getVALIDATION_FAILED(), true)
                                && !StringUtils.equals(errorCode, util.getSERVER_ERROR(), true)
                                && !StringUtils.equals(errorCode, util.getPURCHASE_TOKEN_VALIDATION_FAILED(), true)) {
                            if (StringUtils.equals(errorCode, util.getREQUEST_IN_PROGRESS(), true)) {
                                // The retry dialog is shown only while the activity is alive, and
                                // it is kept in aiDialog.
                                if (activity.isActivityAlive()) {
                                    (activity.aiDialog = new AiDialog(activity, new VideoAIAddPhotoAction(activity, (byte) 4), 0)).show();
                                }
                            } else {
                                // The unknown code is appended to the logged message.
                                VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "performCreate: unknown errorCode=".concat(errorCode));
                            }
                        } else if (StringUtils.equals(errorCode, util.getSERVER_ERROR(), true)) {
                            VideoAIAddPhotoHelpersKt.showAiErrorDialog(activity);
                        } else {
                            VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "performCreate: VALIDATION_FAILED");
                        }
                    } else {
                        VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "errorCode null");
                    }
                    return unit;
                }
        }
    }
}
