/*
 * Runnable that performs one UI step on the library image-selection activity, chosen by the byte
 * kind given at construction. Kinds 0 and 2 refresh the selected-images adapter after an append,
 * scroll to the new last image and update button state. Kind 1 records the header height, kind 3
 * posts a SwitchRunnable onto the selection bar, and kind 4 slides that bar down and sets the
 * selected container's top margin. Kind 5 starts loading the next visible pending inline ad and
 * may schedule another pass; kind 6 and any other value refresh the ad layout. The activity's
 * views are read when run executes, not at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class LibrarySelectTask implements Runnable {
    public final byte kind;
    public final LibrarySelectImageAIActivity activity;

    public LibrarySelectTask(LibrarySelectImageAIActivity librarySelectImageAIActivity, byte b) {
        this.kind = b;
        this.activity = librarySelectImageAIActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        LibrarySelectImageAIActivity librarySelectImageAIActivity = this.activity;
        switch (b) {
            case 0:
                ArrayList arrayList = librarySelectImageAIActivity.selectedImages;
                // size is the index of the newly appended image. With 4 selected images it is 3;
                // if the adapter holds 3 items, 3 < 4 and only position 3 is notified as inserted,
                // otherwise the whole list is refreshed.
                int size = arrayList.size() - 1;
                if (size < librarySelectImageAIActivity.getSelectedAdapter().items.size() + 1) {
                    librarySelectImageAIActivity.getSelectedAdapter().notifyItemInserted(size);
                } else {
                    librarySelectImageAIActivity.getSelectedAdapter().notifyDataSetChanged();
                }
                // Scrolling to the last selected item happens only once the binding is set.
                if (librarySelectImageAIActivity.binding != null) {
                    RecyclerView recyclerView = librarySelectImageAIActivity.binding().selectedRecyclerView;
                    // These getClass calls act as null checks and throw NullPointerException
                    // before scrolling if either reference is null.
                    recyclerView.getClass();
                    arrayList.getClass();
                    RecyclerScrollUtils.scrollToItem(recyclerView, arrayList.size() - 1, true, 0);
                }
                // Button state is refreshed whether or not the binding exists.
                LibrarySelectImageAIHelper.updateButtonState(librarySelectImageAIActivity);
                return;
            case 1:
                // getHeight gives 0 if the header has not been laid out yet, so the stored height
                // is only meaningful after layout.
                int i = LibrarySelectImageAIActivity.screenIndex;
                librarySelectImageAIActivity.headerHeight = librarySelectImageAIActivity.binding().headerView.getHeight();
                return;
            // Same steps as kind 0.
            case 2:
                ArrayList arrayList2 = librarySelectImageAIActivity.selectedImages;
                int size2 = arrayList2.size() - 1;
                if (size2 < librarySelectImageAIActivity.getSelectedAdapter().items.size() + 1) {
                    librarySelectImageAIActivity.getSelectedAdapter().notifyItemInserted(size2);
                } else {
                    librarySelectImageAIActivity.getSelectedAdapter().notifyDataSetChanged();
                }
                if (librarySelectImageAIActivity.binding != null) {
                    RecyclerView recyclerView2 = librarySelectImageAIActivity.binding().selectedRecyclerView;
                    recyclerView2.getClass();
                    arrayList2.getClass();
                    RecyclerScrollUtils.scrollToItem(recyclerView2, arrayList2.size() - 1, true, 0);
                }
                LibrarySelectImageAIHelper.updateButtonState(librarySelectImageAIActivity);
                return;
            case 3:
                librarySelectImageAIActivity.getClass();
                // View.post queues the SwitchRunnable of kind 6 on the UI thread's message queue,
                // so it runs after this task returns rather than inline.
                librarySelectImageAIActivity.binding().llSelect.post(new SwitchRunnable(librarySelectImageAIActivity, null, (byte) 6));
                return;
            case 4:
                // Nothing is touched once the activity is no longer alive.
                if (librarySelectImageAIActivity.isActivityAlive()) {
                    ConstraintLayout constraintLayout = librarySelectImageAIActivity.binding().llSelect;
                    constraintLayout.getClass();
                    ViewAnimHelper.slideDown(constraintLayout);
                    ViewGroup.LayoutParams layoutParams = librarySelectImageAIActivity.binding().selectedContainer.getLayoutParams();
                    layoutParams.getClass();
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                    // The top margin is 5 dp in pixels: at density 2.0 that is 10 px, and at 2.75
                    // the cast truncates 13.75 to 13.
                    marginLayoutParams.setMargins(0, (int) (librarySelectImageAIActivity.getResources().getDisplayMetrics().density * 5.0f), 0, 0);
                    // Setting the params back is what makes the view request a new layout with the
                    // changed margin.
                    librarySelectImageAIActivity.binding().selectedContainer.setLayoutParams(marginLayoutParams);
                    return;
                }
                return;
            case 5:
                // Cleared before any early return, so the flag is false however this run ends.
                librarySelectImageAIActivity.adLoadScheduled = false;
                if (librarySelectImageAIActivity.isActivityAlive()) {
                    RecyclerView recyclerView3 = librarySelectImageAIActivity.binding().rcvLibrary;
                    recyclerView3.getClass();
                    // Ads wait while the library list is moving; scroll state 0 is RecyclerView's
                    // idle state.
                    if (recyclerView3.getScrollState() != 0) {
                        return;
                    }
                    // first pending ad whose container is attached to the window
                    Object obj = null;
                    Iterator it = librarySelectImageAIActivity.inlineAds.values().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((AdHolder2) next).state == LoadState.PENDING) {
                            // The ad view's parent is the container checked; an ad whose parent is
                            // not a View, or is detached, is skipped.
                            ViewParent parent = ((AdHolder2) next).adView.getParent();
                            View view = parent instanceof View ? (View) parent : null;
                            if (view != null && view.isAttachedToWindow()) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    AdHolder2 adHolder2 = (AdHolder2) obj;
                    if (adHolder2 != null) {
                        // Marked LOADING before loadAd, so the next scan, which only takes PENDING
                        // holders, will not pick this one again.
                        adHolder2.state = LoadState.LOADING;
                        adHolder2.ad.loadAd(adHolder2.adView);
                        // scheduleAdLoad is called with a 100 ms delay only after a load starts;
                        // when no pending attached ad is found nothing further is scheduled here.
                        LibraryAdHelper2.scheduleAdLoad(librarySelectImageAIActivity, 100L);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Kind 6 and any other value take the same path.
                LibraryAdHelper2.updateAdLayout(librarySelectImageAIActivity);
                return;
            default:
                LibraryAdHelper2.updateAdLayout(librarySelectImageAIActivity);
                return;
        }
    }
}
