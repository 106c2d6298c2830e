/*
 * Holds the state of a suspended SlideshowImageUtils.showSlideshowPreview call, keeping its locals
 * in fields between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

public final class SuspendResultContinuation extends ContinuationImpl {
    public AppCompatImageView imageView;
    public AppCompatImageView secondImageView;
    public PreviewSource source;
    public List items;
    public int index;
    public int count;
    public int position;
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed call. The call is then handed this object, with null for every other argument.
        this.label |= Integer.MIN_VALUE;
        return SlideshowImageUtils.showSlideshowPreview(null, null, null, null, this);
    }
}
