/*
 * Read-only style iterator over one of three sources, chosen by mode: 0 is an
 * AbstractReadOnlyList, 1 an array, and any other value a ViewGroup's children. index is the
 * position of the next element. List and array modes refuse removal. The ViewGroup mode removes
 * the last returned child and steps back so iteration goes on correctly.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiIterator implements Iterator, KMappedMarker {

    public final byte mode;

    public int index;

    public final Object source;

    public MultiIterator(Object[] objects) {
        this.mode = 1;
        this.source = objects;
    }

    /**
     * The mode byte must match the type of obj, or the first call throws ClassCastException.
     */
    public MultiIterator(Object obj, byte b) {
        this.mode = b;
        this.source = obj;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return this.index < ((AbstractReadOnlyList) source).size();
            case 1:
                return this.index < ((Object[]) source).length;
            default:
                // The child count is read on each call, so children removed through remove() are
                // taken into account.
                if (this.index < ((ViewGroup) source).getChildCount()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (hasNext()) {
                    return ((AbstractReadOnlyList) source).get(index++);
                }
                DispatchHelper.throwNoSuchElement();
                return null;
            case 1:
                try {
                    // index moves past the end before the access fails; the catch moves it back,
                    // so repeated calls at the end keep throwing and index stays at the length.
                    return ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                View view = ((ViewGroup) source).getChildAt(index++);
                if (view != null) {
                    return view;
                }
                // A missing child at index gives IndexOutOfBoundsException, not
                // NoSuchElementException.
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removes the child just returned and steps index back. For example, after next()
            // returns child 0, index is 1; remove deletes child 0 and sets index to 0, so the next
            // call returns the child that was at 1.
            default:
                ((ViewGroup) source).removeViewAt(--index);
        }
    }

}
