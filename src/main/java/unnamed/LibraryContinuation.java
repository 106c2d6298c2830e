/*
 * Holds the suspension state of ImageLoader.load, including the activity and index kept across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.jalnorex.slideshow.features.library.LibraryActivity;

public final class LibraryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LibraryActivity activity;
    public int index;

    public LibraryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before passing this continuation back into ImageLoader.load.
        label |= Integer.MIN_VALUE;
        return ImageLoader.load(null, this);
    }
}
