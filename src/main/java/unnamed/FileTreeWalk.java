/*
 * One class backs several lazy sequences. Each iterator() call picks the iterator type from the
 * kind byte, and root and direction hold whatever that iterator reads. The File constructor picks
 * kind 1 with bottom-up direction, the sequence-and-handler constructor picks kind 4, and the
 * general constructor takes any kind.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk implements ChannelBase {
    public final byte kind;
    public final Object root;
    public final Object direction;

    public FileTreeWalk(Object obj, ValueMapper valueMapper, byte kind) {
        this.kind = kind;
        this.root = obj;
        this.direction = valueMapper;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratingIterator(this);
            case 1:
                return new FileTreeIterator(this);
            case 2:
                return new MappingIterator(this);
            case 3:
                return new FilteringIterator(this);
            // Any kind other than 0 to 3, including 4, gets the indexed mapping iterator.
            default:
                return new IndexedMappingIterator(this);
        }
    }

    public FileTreeWalk(File file) {
        this.kind = (byte) 1;
        this.root = file;
        this.direction = WalkDirection.BOTTOM_UP;
    }

    public FileTreeWalk(ChannelBase channelBase, ClickHandler clickHandler) {
        this.kind = (byte) 4;
        // getClass() throws NullPointerException for a null source before any field is set.
        channelBase.getClass();
        this.root = channelBase;
        this.direction = clickHandler;
    }
}
