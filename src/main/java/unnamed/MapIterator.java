/*
 * Walks a CompactMap or CompactArrayMap by slot index, from 0 up to size minus 1, and the
 * constructor used fixes which map kind every later call handles. Subclasses decide what each step
 * yields by turning a slot index into an output. Each next and remove first compares the map's
 * modCount with the count the iterator expects, so a change made outside the iterator is reported
 * through Logger2.concurrentModification. remove deletes the key at the slot last returned and
 * steps nextIndex back by one.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class MapIterator implements Iterator {
    // 0 iterates a CompactMap, 1 and 2 a CompactArrayMap.
    public final byte kind;
    public final AbstractMap map;
    /**
     * Snapshot of the map's modCount; only this iterator's own remove moves it, by 32 each time.
     */
    public int expectedModCount;
    /**
     * Slot that next returns, or a negative value once the walk is over; an empty map starts at
     * -1.
     */
    public int nextIndex;
    /**
     * Slot returned by the latest next, or -1 when nothing may be removed, which is before the
     * first next or right after a remove.
     */
    public int lastIndex;

    public MapIterator(CompactArrayMap map) {
        this.kind = 1;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    /**
     * The byte argument only selects this overload, which sets kind 2; in every other respect it
     * matches the one-argument CompactArrayMap constructor.
     */
    public MapIterator(CompactArrayMap map, byte marker) {
        this.kind = 2;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public MapIterator(CompactMap map) {
        this.kind = 0;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    /**
     * Turns a slot index into the object that next returns for kind 0.
     */
    public abstract Object compactMapOutput(int index);

    /**
     * Turns a slot index into the object that next returns for kinds 1 and 2.
     */
    public abstract Object arrayMapOutput(int index);

    /**
     * All kinds use the same test: a negative nextIndex means the walk is over.
     */
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.nextIndex >= 0;
            case 1:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                CompactMap compactMap = (CompactMap) this.map;
                if (compactMap.modCount != this.expectedModCount) {
                    Logger2.concurrentModification();
                    // Reached only if Logger2.concurrentModification returns, in which case next
                    // yields null instead of an element.
                    return null;
                } else {
                    if (this.hasNext()) {
                        int index = this.nextIndex;
                        this.lastIndex = index;
                        Object output = this.compactMapOutput(index);
                        // Example: with size 3, returning slot 2 makes following 3, which is not
                        // below size, so nextIndex becomes -1 and hasNext turns false.
                        int following = this.nextIndex + 1;
                        if (following >= compactMap.size) {
                            following = -1;
                        }

                        this.nextIndex = following;
                        return output;
                    }

                    ErrorUtils.throwNoSuchElement();
                    return null;
                }
            }

            case 1: {
                CompactArrayMap arrayMap = (CompactArrayMap) this.map;
                if (arrayMap.modCount != this.expectedModCount) {
                    Logger2.concurrentModification();
                    return null;
                } else {
                    if (this.hasNext()) {
                        int index = this.nextIndex;
                        this.lastIndex = index;
                        Object output = this.arrayMapOutput(index);
                        int following = this.nextIndex + 1;
                        if (following >= arrayMap.size) {
                            following = -1;
                        }

                        this.nextIndex = following;
                        return output;
                    }

                    ErrorUtils.throwNoSuchElement();
                    return null;
                }
            }

            default: {
                CompactArrayMap arrayMap = (CompactArrayMap) this.map;
                if (arrayMap.modCount != this.expectedModCount) {
                    Logger2.concurrentModification();
                    return null;
                } else {
                    if (this.hasNext()) {
                        int index = this.nextIndex;
                        this.lastIndex = index;
                        Object output = this.arrayMapOutput(index);
                        int following = this.nextIndex + 1;
                        if (following >= arrayMap.size) {
                            following = -1;
                        }

                        this.nextIndex = following;
                        return output;
                    }

                    ErrorUtils.throwNoSuchElement();
                    return null;
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                CompactMap compactMap = (CompactMap) this.map;
                if (compactMap.modCount != this.expectedModCount) {
                    Logger2.concurrentModification();
                    return;
                } else {
                    Preconditions.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                    // The expected count moves ahead before the map's own remove, so the next
                    // modCount check still matches, provided that remove raises modCount by
                    // exactly 32.
                    this.expectedModCount += 32;
                    compactMap.remove(compactMap.requireKeys()[this.lastIndex]);
                    // nextIndex is pulled back one slot, on the premise that the removal moves
                    // later entries down a slot; a finished walk at -1 becomes -2, which hasNext
                    // still reads as finished.
                    --this.nextIndex;
                    // Clearing lastIndex makes a second remove, without a next in between, fail
                    // the state check.
                    this.lastIndex = -1;
                    return;
                }
            }

            case 1: {
                CompactArrayMap arrayMap = (CompactArrayMap) this.map;
                int modCount = arrayMap.modCount;
                int expected = this.expectedModCount;
                if (modCount != expected) {
                    Logger2.concurrentModification();
                    return;
                } else {
                    if (this.lastIndex >= 0) {
                        this.expectedModCount = expected + 32;
                        Object[] keys = arrayMap.keys;
                        arrayMap.remove(keys[this.lastIndex]);
                        --this.nextIndex;
                        this.lastIndex = -1;
                        return;
                    }

                    // Kind 1 reports a missing next through Logger2.illegalState rather than
                    // through a Preconditions check.
                    Logger2.illegalState("no calls to next() since the last call to remove()");
                    return;
                }
            }

            default: {
                CompactArrayMap arrayMap = (CompactArrayMap) this.map;
                if (arrayMap.modCount != this.expectedModCount) {
                    Logger2.concurrentModification();
                    return;
                } else {
                    Preconditions.verifyState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                    this.expectedModCount += 32;
                    arrayMap.remove(arrayMap.requireKeys()[this.lastIndex]);
                    --this.nextIndex;
                    this.lastIndex = -1;
                    return;
                }
            }
        }
    }
}
