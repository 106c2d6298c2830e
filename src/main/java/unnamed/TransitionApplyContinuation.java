/*
 * One suspend lambda class whose variant byte picks one of four coroutine bodies: loading a square
 * drawable through Glide, applying a chosen transition and resyncing the edit screen, starting a
 * transition download, or updating a progress bar and cancelling the scope near the end. create
 * copies the captured fields into a fresh instance bound to a new continuation, and invoke runs
 * create and then invokeSuspend with Unit. Variants 0 and 3 keep the value passed to create as
 * their receiver, which is the coroutine scope. Variants 1 and 2 capture their receiver at
 * construction instead.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.data.model.Transition;

import java.io.Serializable;

/**
 * The arity 2 given to SuspendLambda matches the two-argument invoke required by BinaryFunction.
 */
public final class TransitionApplyContinuation extends SuspendLambda implements BinaryFunction {
    // 0: load a drawable, 1: apply a transition in the editor, 2: finish a transition download, else: update progress
    public final byte variant;
    /**
     * Not final, because create assigns it after construction for variants 0 and 3. Variants 0 and
     * 3 read it as a CoroutineScopeRef, variant 1 as an EditActivity and variant 2 as a
     * TransitionManager.
     */
    public Object receiver;
    /**
     * Holds the image view for variant 0, the ThemeManager for variant 1, the DownloadDialog for
     * variant 2 and the CreateVideoBinding otherwise.
     */
    public final Object subject;
    /**
     * Holds the image path or URL string for variant 0, a Transition for variants 1 and 2, and a
     * Counter otherwise.
     */
    public final Object payload;
    /**
     * Is the square side passed to override for variant 0, the list position for variants 1 and 2,
     * and the total used as the percentage divisor otherwise.
     */
    public final int number;

    /**
     * Used by variants 0 and 3; receiver stays null until create stores the scope in it.
     */
    public TransitionApplyContinuation(Object target, Serializable serializable, int position, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.subject = target;
        this.payload = serializable;
        this.number = position;
    }

    /**
     * Used by variants 1 and 2, which need their receiver from the start and always carry a
     * Transition as payload.
     */
    public TransitionApplyContinuation(Object obj, Object obj2, int i, Transition transition, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = obj;
        this.subject = obj2;
        this.number = i;
        this.payload = transition;
    }

    /**
     * Each branch rebuilds an instance with the same captures, so a lambda can be started again
     * without sharing a receiver between runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                // The value becomes the receiver, which invokeSuspend later reads as the coroutine
                // scope.
                TransitionApplyContinuation loadTask = new TransitionApplyContinuation((AppCompatImageView) this.subject, (String) this.payload, this.number, completion, (byte) 0);
                loadTask.receiver = value;
                return loadTask;
            case 1:
                EditActivity editActivity = (EditActivity) this.receiver;
                ThemeManager themeManager = (ThemeManager) this.subject;
                int i = this.number;
                // The receiver is carried over and the value argument is ignored.
                return new TransitionApplyContinuation(editActivity, themeManager, i, (Transition) this.payload, completion, (byte) 1);
            case 2:
                TransitionManager transitionManager = (TransitionManager) this.receiver;
                DownloadDialog downloadDialog = (DownloadDialog) this.subject;
                int i2 = this.number;
                return new TransitionApplyContinuation(transitionManager, downloadDialog, i2, (Transition) this.payload, completion, (byte) 2);
            default:
                // Always builds variant 3, so any variant other than 0, 1 or 2 behaves as the
                // progress update.
                TransitionApplyContinuation progressTask = new TransitionApplyContinuation((CreateVideoBinding) this.subject, (Counter) this.payload, this.number, completion, (byte) 3);
                progressTask.receiver = value;
                return progressTask;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All four branches are the same: a fresh instance is made and started with Unit. Every
        // branch casts the first argument to CoroutineScopeRef, so it must be one even for
        // variants that ignore it.
        switch (this.variant) {
            case 0:
                return ((TransitionApplyContinuation) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TransitionApplyContinuation) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TransitionApplyContinuation) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TransitionApplyContinuation) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object drawableResult;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        String string = "";
        // Transition type that sends variant 1 to the transition controller instead of the
        // renderer.
        String str = "IMAGE_TRANSIT";
        switch (this.variant) {
            case 0:
                CoroutineScopeRef coroutineScope = (CoroutineScopeRef) this.receiver;
                ResultSupport.throwOnFailure(obj);
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.subject;
                String imagePathOrUrl = (String) this.payload;
                int i = this.number;
                try {
                    // Blocks the calling thread until Glide finishes. Integer.MIN_VALUE in submit
                    // is Glide's original-size marker, while override(i, i) and centerCrop still
                    // fix the output to an i by i square.
                    drawableResult = (Drawable) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(appCompatImageView.getContext())
                            .load(imagePathOrUrl).override(i, i)).centerCrop())
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } catch (Throwable th) {
                    // Any throwable, whether from the load or from the interrupted wait, is
                    // wrapped in a Failure rather than propagated.
                    drawableResult = new Failure(th);
                }
                // A failed load leaves result null, so the caller receives null instead of an
                // exception.
                if (!(drawableResult instanceof Failure)) {
                    result = drawableResult;
                }
                return result;
            case 1:
                int i2 = this.number;
                Transition transition = (Transition) this.payload;
                ResultSupport.throwOnFailure(obj);
                EditActivity editActivity = (EditActivity) this.receiver;
                AppCompatImageView appCompatImageView2 = ((EditVideoBinding) editActivity.getBinding()).frameOverlay;
                // The getClass calls throw NullPointerException when the binding view or field is
                // null; they act as null checks before use.
                appCompatImageView2.getClass();
                ViewAnimHelper.hide(appCompatImageView2);
                AppCompatImageView appCompatImageView3 = ((EditVideoBinding) editActivity.getBinding()).effectOverlay;
                appCompatImageView3.getClass();
                ViewAnimHelper.hide(appCompatImageView3);
                ThemeManager themeManager = (ThemeManager) this.subject;
                ThemeEditAdapter themeEditAdapter = themeManager.adapter;
                // With no adapter the selection is skipped, and i3 falls back to 0 below.
                if (themeEditAdapter != null) {
                    FilterItem filterItem = editActivity.getEditState().filter;
                    filterItem.getClass();
                    themeEditAdapter.selectItem(filterItem, i2);
                }
                ThemeEditAdapter themeEditAdapter2 = themeManager.adapter;
                int i3 = themeEditAdapter2 != null ? themeEditAdapter2.selectedPosition : 0;
                // The list refreshes and scrolls only when the adapter's selection is at or before
                // the requested position. For example, selectedPosition 3 with i2 5 scrolls to 6.
                // A null adapter gives 0, so any i2 of 0 or more scrolls.
                if (i3 <= i2) {
                    try {
                        if (themeEditAdapter2 != null) {
                            themeEditAdapter2.notifyDataSetChanged();
                        }
                        ((EditVideoBinding) editActivity.getBinding()).loadingAdsBinding.themeList.scrollToPosition(i2 + 1);
                    } catch (Exception e) {
                        // A failed refresh or scroll is only printed, so the overlays and
                        // transition below are still applied.
                        e.printStackTrace();
                    }
                }
                themeManager.observeSelections();
                Frame frame = editActivity.getEditState().frame;
                String path = frame != null ? frame.getPath() : null;
                String string3 = "";
                // This is true when there is no frame, its path is null, or the re-read path is
                // empty. For example, a path of "" hides the overlay and stores "" as framePath.
                if (path == null 
                        || ((frame = editActivity.getEditState().frame) != null 
                        && (path = frame.getPath()) != null 
                        && path.length() == 0)) {
                    AppCompatImageView appCompatImageView4 = ((EditVideoBinding) editActivity.getBinding()).frameOverlay;
                    appCompatImageView4.getClass();
                    ViewAnimHelper.hide(appCompatImageView4);
                    editActivity.getEditState().framePath = string3;
                } else {
                    // Here the frame and a non-empty path exist. framePath is first copied from
                    // the frame's own path.
                    FrameListState frameListState = editActivity.getFrameListState();
                    Frame frame2 = editActivity.getEditState().frame;
                    frame2.getClass();
                    editActivity.getEditState().framePath = frame2.getPath();
                    frameListState.select(frame2);
                    String str2 = editActivity.getEditState().framePath;
                    // A path ending in ".json" after trimming hides the image overlay and goes to
                    // the renderer as secondary media. Any other path shows the overlay and loads
                    // it as an image. For example, "a.json " takes the renderer branch.
                    if (str2 != null && StringUtils2.endsWith(str2.trim(), ".json", false)) {
                        AppCompatImageView appCompatImageView5 = ((EditVideoBinding) editActivity.getBinding()).frameOverlay;
                        appCompatImageView5.getClass();
                        ViewAnimHelper.hide(appCompatImageView5);
                        SlideshowRenderer renderer = editActivity.getRenderer();
                        String str3 = editActivity.getEditState().framePath;
                        str3.getClass();
                        renderer.loadSecondaryMedia(str3);
                    } else {
                        AppCompatImageView appCompatImageView6 = ((EditVideoBinding) editActivity.getBinding()).frameOverlay;
                        appCompatImageView6.getClass();
                        ViewAnimHelper.setVisible(appCompatImageView6);
                        AppCompatImageView appCompatImageView7 = ((EditVideoBinding) editActivity.getBinding()).frameOverlay;
                        appCompatImageView7.getClass();
                        ImageLoadKt.loadImageNullable(editActivity.getEditState().framePath, appCompatImageView7);
                    }
                }
                // An IMAGE_TRANSIT transition is applied by the transition controller between the
                // activity's source and target. All other types are passed to the renderer.
                if (Equality.areEqual(transition.getType(), str)) {
                    editActivity.getTransitionController().applyImageTransition((Transition) this.payload, editActivity.transitionSource, editActivity.transitionTarget, new ConfigProvider((byte) 14), null);
                } else {
                    editActivity.getRenderer().applyTransition(transition, null);
                }
                Effect effect = editActivity.getEditState().effect;
                String path2 = effect != null ? effect.getPath() : null;
                string = "";
                // Mirrors the frame check for the effect, except that a ".json" effect path goes
                // to loadPrimaryMedia rather than loadSecondaryMedia.
                if (path2 == null 
                        || ((effect = editActivity.getEditState().effect) != null 
                        && (path2 = effect.getPath()) != null 
                        && path2.length() == 0)) {
                    AppCompatImageView appCompatImageView8 = ((EditVideoBinding) editActivity.getBinding()).effectOverlay;
                    appCompatImageView8.getClass();
                    ViewAnimHelper.hide(appCompatImageView8);
                    editActivity.getEditState().effectPath = string;
                } else {
                    // As in the frame branch, effectPath is first copied from the current effect.
                    EditState editState = editActivity.getEditState();
                    Effect effect2 = editActivity.getEditState().effect;
                    effect2.getClass();
                    editState.effectPath = effect2.getPath();
                    String str4 = editActivity.getEditState().effectPath;
                    if (str4 != null && StringUtils2.endsWith(str4.trim(), ".json", false)) {
                        AppCompatImageView appCompatImageView9 = ((EditVideoBinding) editActivity.getBinding()).effectOverlay;
                        appCompatImageView9.getClass();
                        ViewAnimHelper.hide(appCompatImageView9);
                        SlideshowRenderer renderer2 = editActivity.getRenderer();
                        String str5 = editActivity.getEditState().effectPath;
                        str5.getClass();
                        renderer2.loadPrimaryMedia(str5);
                    } else {
                        AppCompatImageView appCompatImageView10 = ((EditVideoBinding) editActivity.getBinding()).effectOverlay;
                        appCompatImageView10.getClass();
                        ViewAnimHelper.setVisible(appCompatImageView10);
                        AppCompatImageView appCompatImageView11 = ((EditVideoBinding) editActivity.getBinding()).effectOverlay;
                        appCompatImageView11.getClass();
                        ImageLoadKt.loadImageNullable(editActivity.getEditState().effectPath, appCompatImageView11);
                    }
                }
                // Only for media types other than PHOTO, and only when the equalsOrEmpty check
                // against "" passes, the current filter's name is copied and the music list
                // refreshed. The filter must then be non-null.
                if (!Equality.areEqual(editActivity.mediaType, "PHOTO") && StringUtils2.equalsOrEmpty(editActivity.getEditState().filterName, "")) {
                    EditState editState = editActivity.getEditState();
                    FilterItem filterItem = editActivity.getEditState().filter;
                    filterItem.getClass();
                    editState.filterName = filterItem.getName();
                    editActivity.getMusicListState().refresh();
                }
                // This runs after framePath and effectPath have been set above, because the
                // preview and the adapters below read those new values.
                editActivity.getPreviewPanel().update();
                FrameAdapter frameAdapter = editActivity.getFrameListState().adapter;
                if (frameAdapter != null) {
                    String str6 = editActivity.getEditState().framePath;
                    // A null framePath becomes "", so the adapter always receives a string.
                    if (str6 == null) {
                        str6 = "";
                    }
                    frameAdapter.selectFrame(str6);
                }
                EffectListAdapter effectListAdapter = editActivity.getEffectListState().adapter;
                if (effectListAdapter != null) {
                    String str7 = editActivity.getEditState().effectPath;
                    // string3 still holds "" here, so a null effectPath selects by "".
                    if (str7 != null) {
                        string3 = str7;
                    }
                    effectListAdapter.selectByPath(string3);
                }
                editActivity.getTransitionController().selectByKey(editActivity.getEditState().key);
                // The adapter is re-read after the null check. It is given the filterName that may
                // have just been set above.
                if (editActivity.getMusicListState().adapter != null) {
                    MusicListAdapter musicListAdapter = editActivity.getMusicListState().adapter;
                    musicListAdapter.getClass();
                    musicListAdapter.applyInitialSelection(editActivity.getEditState().filterName);
                }
                return unit;
            case 2:
                ResultSupport.throwOnFailure(obj);
                TransitionManager transitionManager = (TransitionManager) this.receiver;
                DownloadDialog downloadDialog = (DownloadDialog) this.subject;
                int i4 = this.number;
                Transition transition2 = (Transition) this.payload;
                EditActivity editActivity2 = transitionManager.activity;
                // The download starts with a callback that carries the manager, position and
                // transition. Hiding the loading view and logging the event run as soon as start
                // returns.
                DownloadHelper.start(editActivity2, downloadDialog, new DownloadCallback(transitionManager, i4, transition2, (byte) 2));
                transitionManager.activity.hideLoading();
                Analytics.logEvent("OnlTransition_DownItem_Success");
                return unit;
            default:
                CoroutineScopeRef coroutineScope2 = (CoroutineScopeRef) this.receiver;
                ResultSupport.throwOnFailure(obj);
                ProgressView progressBar = ((CreateVideoBinding) this.subject).progressBar;
                Counter counter = (Counter) this.payload;
                // The bar shows the raw counter value before the percentage check. A number of 0
                // would make the division throw ArithmeticException.
                progressBar.setProgress(counter.value);
                // Integer percentage, e.g. number 200 and progress 196 give 19600 / 200 = 98. Any
                // value of 98 or more cancels, so a step from 97 to 99 still cancels.
                if ((counter.value * 100) / this.number >= 98) {
                    // Cancels the scope that create stored as receiver, which ends the coroutine
                    // running this progress update.
                    ScopeCancellation.cancel(coroutineScope2);
                }
                return unit;
        }
    }
}
