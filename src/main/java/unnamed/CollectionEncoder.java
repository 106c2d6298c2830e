/*
 * Encodes a collection by passing each element, in order, to the one element encoder it wraps.
 * mKind 0 walks the item as an Iterable, and any other value walks it as an array through
 * reflection.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class CollectionEncoder extends AdsFileUtils {
    public final byte mKind;
    public final AdsFileUtils mElementEncoder;

    public CollectionEncoder(AdsFileUtils fileUtils, byte b) {
        this.mKind = b;
        this.mElementEncoder = fileUtils;
    }

    @Override
    public final void addToList(RequestBuilder builder, Object item) {
        byte b = mKind;
        AdsFileUtils elementEncoder = mElementEncoder;
        // A null item adds nothing in either branch. An item of the wrong shape fails at the
        // Iterable cast or in Array.getLength.
        switch (b) {
            case 0:
                Iterable iterable = (Iterable) item;
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        elementEncoder.addToList(builder, iterator.next());
                    }
                    return;
                }
                return;
            default:
                if (item != null) {
                    int length = Array.getLength(item);
                    for (int i = 0; i < length; i++) {
                        elementEncoder.addToList(builder, Array.get(item, i));
                    }
                    return;
                }
                return;
        }
    }
}
