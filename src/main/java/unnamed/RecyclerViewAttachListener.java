/*
 * One-shot trigger that waits for a matching child in a RecyclerView and then hands work to a
 * screen. Each time a child attaches, it asks CoroutineUtils.findHeightOfFirstMatch using a
 * ChildMatcher chosen by kind. The first positive result removes the listener and posts a task for
 * the target.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

public final class RecyclerViewAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final byte kind;
    public final RecyclerView recyclerView;
    /**
     * Must be the class that kind expects: AIStudioActivity for 0, AiStudioFragment for 1,
     * LibraryActivity for 2 and LibrarySelectImageAIActivity for any other value. Otherwise the
     * cast in onChildViewAttachedToWindow throws ClassCastException.
     */
    public final Object target;

    public RecyclerViewAttachListener(RecyclerView recyclerView, Object target, byte kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.target = target;
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        byte kind = this.kind;
        // Only a null check on the view; detaching a child triggers nothing.
        view.getClass();
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        RecyclerView recyclerView = this.recyclerView;

        // A null view throws NullPointerException here, before any lookup.
        view.getClass();

        switch (kind) {
            case 0: {
                RecyclerViewAttachListener self = this;
                byte matcherKind = 2;
                ChildMatcher matcher = new ChildMatcher(matcherKind);
                int maxHeight = CoroutineUtils.findHeightOfFirstMatch(recyclerView, matcher);

                // A result of 0 or less keeps the listener attached, so the check runs again for
                // the next child that attaches.
                if (maxHeight > 0) {
                    // The listener removes itself before posting, so it posts the task at most
                    // once.
                    recyclerView.removeOnChildAttachStateChangeListener(self);
                    AIStudioActivity activity = (AIStudioActivity) target;
                    // post queues the task on the view's message queue instead of running it
                    // inside the attach callback.
                    recyclerView.post(new AdLoadTask(activity, (byte) 2));
                }
                break;
            }
            case 1: {
                RecyclerViewAttachListener self = this;
                byte matcherKind = 4;
                ChildMatcher matcher = new ChildMatcher(matcherKind);
                int maxHeight = CoroutineUtils.findHeightOfFirstMatch(recyclerView, matcher);

                if (maxHeight > 0) {
                    recyclerView.removeOnChildAttachStateChangeListener(self);
                    AiStudioFragment fragment = (AiStudioFragment) target;
                    recyclerView.post(new ScheduledUpdateTask(fragment, (byte) 2));
                }
                break;
            }
            case 2: {
                RecyclerViewAttachListener self = this;
                byte matcherKind = 21;
                ChildMatcher matcher = new ChildMatcher(matcherKind);
                int maxHeight = CoroutineUtils.findHeightOfFirstMatch(recyclerView, matcher);

                if (maxHeight > 0) {
                    recyclerView.removeOnChildAttachStateChangeListener(self);
                    LibraryActivity activity = (LibraryActivity) target;
                    recyclerView.post(new ScrollRunnable(activity, (byte) 7));
                }
                break;
            }
            default: {
                RecyclerViewAttachListener self = this;
                byte matcherKind = 23;
                ChildMatcher matcher = new ChildMatcher(matcherKind);
                int maxHeight = CoroutineUtils.findHeightOfFirstMatch(recyclerView, matcher);

                if (maxHeight > 0) {
                    recyclerView.removeOnChildAttachStateChangeListener(self);
                    LibrarySelectImageAIActivity activity = (LibrarySelectImageAIActivity) target;
                    recyclerView.post(new LibrarySelectTask(activity, (byte) 7));
                }
                break;
            }
        }
    }
}
