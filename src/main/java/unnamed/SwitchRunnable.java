/*
 * Packs a deferred action into a Runnable. The constructor stores a target, an argument and a byte
 * opcode, and run() switches on the opcode, casts both objects to the types that branch expects,
 * and acts on them. Branches complete an image-download task, keep photo-selection lists and
 * adapters in two picker activities in step, set layout sizes and show the soft keyboard. Others
 * forward ads, typefaces, chat scrolling, billing products and purchases to their handlers. A
 * mismatch between opcode and object types fails with ClassCastException only when run() executes,
 * not when the object is built.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.obrinex.ads.floatad.view.ResourceAdView;
import com.obrinex.ads.model.response.FloatAdResponse;
import com.obrinex.ads.offline.OfflineAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.library.PhotoSelectedAdapter;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;
import com.jalnorex.slideshow.features.support.SupportAssistantActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several deferred actions, chosen by the opcode, on the given target and argument.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * The opcode only chooses a branch in run(); values with no case of their own, such as 2, 11
     * or 23, reach the default branch.
     */
    public final byte opcode;
    public final Object target;
    public final Object argument;

    /**
     * Target comes before argument here, but opcode 5 expects the String as target and the
     * activity as argument, so callers must match each branch's casts.
     */
    public SwitchRunnable(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                ImageDownloader imageDownloader = (ImageDownloader) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                // Any exception from downloadBitmap becomes the task's failure, so a waiter on the
                // task sees either the bitmap or the error; the download runs on whichever thread
                // executes this runnable.
                try {
                    taskCompletionSource.setResult(imageDownloader.downloadBitmap());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            case 1:
                // Passes the view and bitmap unchanged to a static helper of the image utilities.
                ImageViewUtils.b((ImageView) target, (Bitmap) argument);
                break;
            case 3:
                // Removes the image with path str from LibraryActivity's selection in order: the
                // selected strip, then the library grid, then the allImages list.
                LibraryActivity libraryActivity = (LibraryActivity) target;
                final String str = (String) argument;
                PhotoSelectedAdapter selectedAdapter = libraryActivity.selectedPhotoShowAdapter;
                // selectedPhotoShowAdapter is re-read and null-checked before each use;
                // throwUninitialized reports the missing field, and throw null stops the branch
                // should that call return.
                if (selectedAdapter == null) {
                    Equality.throwUninitialized("selectedPhotoShowAdapter");
                    throw null;
                }
                final int removedIndex = selectedAdapter.indexOfImage(str);
                // A path not found in the selected strip skips every removal step, but the two
                // refresh calls after this if still run.
                if (removedIndex != -1) {
                    ArrayList arrayList = libraryActivity.selectedImages;
                    if (arrayList != null) {
                        arrayList.remove(removedIndex);
                    }
                    PhotoSelectedAdapter shownAdapter = libraryActivity.selectedPhotoShowAdapter;
                    if (shownAdapter == null) {
                        Equality.throwUninitialized("selectedPhotoShowAdapter");
                        throw null;
                    }
                    int selectedCount = shownAdapter.images.size();
                    PhotoSelectedAdapter notifiedAdapter = libraryActivity.selectedPhotoShowAdapter;
                    // With removedIndex 2, an adapter still holding 3 images gets
                    // notifyItemRemoved(2); one holding only 2 gets a full notifyDataSetChanged
                    // instead.
                    if (removedIndex < selectedCount) {
                        if (notifiedAdapter == null) {
                            Equality.throwUninitialized("selectedPhotoShowAdapter");
                            throw null;
                        }
                        notifiedAdapter.notifyItemRemoved(removedIndex);
                    } else {
                        if (notifiedAdapter == null) {
                            Equality.throwUninitialized("selectedPhotoShowAdapter");
                            throw null;
                        }
                        notifiedAdapter.notifyDataSetChanged();
                    }
                    ArrayList arrayList2 = libraryActivity.selectedImages;
                    if (arrayList2 != null) {
                        RecyclerAnimator recyclerAnimator = (RecyclerAnimator) libraryActivity.recyclerAnimatorDelegate.getValue();
                        RecyclerView recyclerView = ((MediaPickerBinding) libraryActivity.getBinding()).rcvSelectedImage;
                        // These getClass() calls only force a NullPointerException at this point
                        // if the reference is null.
                        recyclerView.getClass();
                        recyclerAnimator.getClass();
                        RecyclerAnimator.updateAfterRemoval(recyclerView, arrayList2, removedIndex);
                    }
                    LibraryAdapter libraryAdapter = libraryActivity.getLibraryAdapter();
                    ArrayList arrayList3 = (ArrayList) libraryAdapter.items;
                    // Linear search for the first grid item whose path equals str; matchIndex ends
                    // at -1 when none does, and the Integer wrapper is then null, so the grid is
                    // left alone.
                    Iterator it = arrayList3.iterator();
                    int matchIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            matchIndex = -1;
                            break;
                        }
                        if (Equality.areEqual(((Image) it.next()).getPath(), str)) {
                            break;
                        }
                        matchIndex++;
                    }
                    Integer matchPosition = matchIndex == -1 ? null : Integer.valueOf(matchIndex);
                    if (matchPosition != null) {
                        int matchValue = matchPosition.intValue();
                        Image image = (Image) arrayList3.get(matchValue);
                        // The old position must be read before setPosition(-1) overwrites it,
                        // since it feeds both selection calls below.
                        int position = image.getPosition();
                        image.setPosition(-1);
                        libraryAdapter.removeFromSelection(position);
                        libraryAdapter.reorderSelection(position);
                        // notifyItemChanged gets the adapter position computed by
                        // toAdapterPosition from the list index, not the list index itself.
                        libraryAdapter.notifyItemChanged(libraryAdapter.toAdapterPosition(matchValue));
                    }
                    Image image2 = null;
                    // The first Image in allImages with the same path also gets position -1, so
                    // that list agrees with the grid even if it holds different objects.
                    Iterator it2 = libraryActivity.allImages.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (Equality.areEqual(((Image) next).getPath(), str)) {
                            image2 = (Image) next;
                            break;
                        }
                    }
                    if (image2 != null) {
                        image2.setPosition(-1);
                    }
                    libraryActivity.refreshSelection();
                }
                // These refreshes run whether or not the path was found.
                libraryActivity.refreshButtons();
                libraryActivity.refreshSelectedList();
                break;
            case 4:
                LibraryActivity libraryActivity2 = (LibraryActivity) target;
                MediaPickerBinding mediaPickerBinding = (MediaPickerBinding) argument;
                int libraryCompanion = LibraryActivity.companionValue;
                // getHeight() returns 0 until the view is laid out, so the stored value depends on
                // this running after layout.
                libraryActivity2.bottomLayoutHeight = mediaPickerBinding.clImageSelected.getHeight();
                break;
            case 5:
                // Here the String is the target and the activity is the argument, the reverse of
                // case 3.
                String str2 = (String) target;
                LibrarySelectImageAIActivity librarySelectImageAIActivity = (LibrarySelectImageAIActivity) argument;
                int selectCompanion = LibrarySelectImageAIActivity.companionValue;
                // A null path is never passed to indexOf; it yields -1 and skips all removal
                // steps.
                int removedIndex2 = str2 != null ? librarySelectImageAIActivity.getSelectedAdapter().indexOf(str2) : -1;
                if (removedIndex2 != -1) {
                    librarySelectImageAIActivity.selectedImages.remove(removedIndex2);
                    // Same rule as case 3: notifyItemRemoved when the index is still inside the
                    // adapter's items, otherwise a full refresh.
                    if (removedIndex2 < librarySelectImageAIActivity.getSelectedAdapter().items.size()) {
                        librarySelectImageAIActivity.getSelectedAdapter().notifyItemRemoved(removedIndex2);
                    } else {
                        librarySelectImageAIActivity.getSelectedAdapter().notifyDataSetChanged();
                    }
                    // The removal animation runs only once the binding exists; the list and
                    // adapter are updated either way.
                    if (librarySelectImageAIActivity.binding != null) {
                        RecyclerView recyclerView2 = ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).selectedRecyclerView;
                        recyclerView2.getClass();
                        ArrayList arrayList4 = librarySelectImageAIActivity.selectedImages;
                        arrayList4.getClass();
                        RecyclerAnimator.updateAfterRemoval(recyclerView2, arrayList4, removedIndex2);
                    }
                    LibrarySelectAdapter librarySelectAdapter = librarySelectImageAIActivity.getAdapter();
                    ArrayList arrayList5 = (ArrayList) librarySelectAdapter.items;
                    int size = arrayList5.size();
                    int matchIndex2 = 0;
                    // Index loop that leaves matchIndex2 at the first item whose path equals str2,
                    // or at -1 when none matches.
                    while (true) {
                        if (matchIndex2 < size) {
                            if (!Equality.areEqual(((ImageSelectAI) arrayList5.get(matchIndex2)).getPath(), str2)) {
                                matchIndex2++;
                                continue;
                            }
                        } else {
                            matchIndex2 = -1;
                        }
                        break;
                    }
                    if (matchIndex2 != -1) {
                        int position2 = ((ImageSelectAI) arrayList5.get(matchIndex2)).getPosition();
                        ((ImageSelectAI) arrayList5.get(matchIndex2)).setPosition(-1);
                        librarySelectAdapter.removeSelection(position2);
                        librarySelectAdapter.updateSelection(position2);
                        // The changed row is getOffset(matchIndex2) plus the index: an offset of 1
                        // and index 4 notify row 5.
                        librarySelectAdapter.notifyItemChanged(librarySelectAdapter.getOffset(matchIndex2) + matchIndex2);
                    }
                }
                // Views are refreshed even when str2 was null or not selected.
                LibrarySelectImageAIHelper.refreshViews(librarySelectImageAIActivity);
                break;
            case 6:
                LibrarySelectImageAIActivity librarySelectImageAIActivity2 = (LibrarySelectImageAIActivity) target;
                final Integer num = (Integer) argument;
                // A destroyed or finishing activity is left untouched, so no views are read or
                // resized.
                if (!librarySelectImageAIActivity2.isDestroyed() && !librarySelectImageAIActivity2.isFinishing()) {
                    int height = ((LibrarySelectBinding) librarySelectImageAIActivity2.getBinding()).bottomLayout.getHeight();
                    // An explicit height in the argument replaces the measured bottomLayout
                    // height; a null argument keeps the measured one.
                    if (num != null) {
                        height = num.intValue();
                    }
                    ViewGroup.LayoutParams layoutParams = ((LibrarySelectBinding) librarySelectImageAIActivity2.getBinding()).selectedContainer.getLayoutParams();
                    layoutParams.getClass();
                    // The cast requires selectedContainer to sit in a ConstraintLayout; other
                    // layout params would throw ClassCastException.
                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                    float density = librarySelectImageAIActivity2.getResources().getDisplayMetrics().density;
                    // The top margin is 5dp converted to pixels and truncated, e.g. density 2.75
                    // gives (int) 13.75 = 13 px; the bottom margin is the chosen height.
                    layoutParams2.setMargins(0, (int) (5.0f * density), 0, height);
                    ((LibrarySelectBinding) librarySelectImageAIActivity2.getBinding()).selectedContainer.setLayoutParams(layoutParams2);
                }
                break;
            case 7:
                // Opcodes 7 to 10 only cast target and argument and pass them to static helpers of
                // the mediation classes.
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) target, (Long) argument);
                break;
            case 8:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (MaxAd) argument);
                break;
            case 9:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (com.applovin.impl.g3) argument);
                break;
            case 10:
                MediationServiceImpl.b.a((MediationServiceImpl.b) target, (MaxAd) argument);
                break;
            case 15:
                // Opcodes 15 and 16 hand a float-ad response or an offline ad to the ad view's
                // matching static show method.
                ResourceAdView.showFloatAd((ResourceAdView) target, (FloatAdResponse) argument);
                break;
            case 16:
                ResourceAdView.showOfflineAd((ResourceAdView) target, (OfflineAd) argument);
                break;
            // Delivers the retrieved Typeface to the callback.
            case 17:
                ((TypefaceRequestCallback) target).onTypefaceRetrieved((Typeface) argument);
                break;
            case 19:
                ChatAdapter chatAdapter = (ChatAdapter) target;
                BaseActivity baseActivity = (SupportAssistantActivity) argument;
                // Scrolls the chat to its last row: 12 items scroll to position 11. An empty list
                // is skipped, since it would give position -1.
                int itemCount = chatAdapter.getItemCount();
                if (itemCount > 0) {
                    ((ChatContentBinding) baseActivity.getBinding()).rvChat.scrollToPosition(itemCount - 1);
                }
                break;
            case 20:
                TextInputDialog textInputDialog = (TextInputDialog) target;
                final AppCompatEditText appCompatEditText = (AppCompatEditText) argument;
                // The keyboard is shown only when the dialog and its window exist and the edit
                // text has focus; otherwise the branch does nothing.
                Dialog dialog = textInputDialog.getDialog();
                if (dialog != null) {
                    final Window window = dialog.getWindow();
                    if (window != null && appCompatEditText.isFocused()) {
                        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(appCompatEditText);
                        InsetsControllerBase insetsControllerBase;
                        // API 30 and above wrap the window's own insets controller; older versions
                        // use the legacy controller built on the window. Both get the keyboard
                        // controller for the edit text.
                        if (Build.VERSION.SDK_INT >= 30) {
                            InsetsControllerImpl insetsControllerImpl = new InsetsControllerImpl(window.getInsetsController(), keyboardController);
                            insetsControllerBase = insetsControllerImpl;
                            insetsControllerImpl.window = window;
                        } else {
                            insetsControllerBase = new LegacyWindowInsetsController(window, keyboardController);
                        }
                        // The same value is passed to show() whichever controller was built; the
                        // break that follows leaves the switch just as the outer one would.
                        insetsControllerBase.show(8);
                        break;
                    }
                }
                break;
            // Starts a load with an empty list, passing the click handler as the second argument.
            case 22:
                ((AdLoader) target).load(EmptyList.INSTANCE, (ClickHandler) argument);
                break;
            // Opcodes 24 to 27 forward billing data to the paywall view models: a status String
            // goes to handleStatus and a product Map to handleProducts, for UsageActivity and
            // UsageTwoActivity alike.
            case 24:
                UsageActivity usageActivity = (UsageActivity) target;
                String str3 = (String) argument;
                int usageCompanion = UsageActivity.companionValue;
                usageActivity.getViewModel().handleStatus(str3);
                break;
            case 25:
                UsageActivity usageActivity2 = (UsageActivity) target;
                Map map = (Map) argument;
                int usageCompanion2 = UsageActivity.companionValue;
                usageActivity2.getViewModel().handleProducts(map);
                break;
            case 26:
                UsageTwoActivity usageTwoActivity = (UsageTwoActivity) target;
                Map map2 = (Map) argument;
                int usageTwoCompanion = UsageTwoActivity.companionValue;
                usageTwoActivity.getViewModel().handleProducts(map2);
                break;
            case 27:
                UsageTwoActivity usageTwoActivity2 = (UsageTwoActivity) target;
                String str4 = (String) argument;
                int usageTwoCompanion2 = UsageTwoActivity.companionValue;
                usageTwoActivity2.getViewModel().handleStatus(str4);
                break;
            // Every opcode without its own case lands here, so the target must be a
            // VideoAIAddPhotoActivity and the argument a List; only the element picked by
            // firstOrNull is handed on as the purchase.
            default:
                VideoAIAddPhotoHelpersKt.handlePurchase((VideoAIAddPhotoActivity) target, (Purchase) ListUtils2.firstOrNull((List) argument));
                break;
        }
    }
}
