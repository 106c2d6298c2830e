/*
 * Stream wrapper that, on its first close, decrements its DiskCacheEditor's writeCount under the
 * cache's lock. When the count reaches zero and the editor has errors, it removes the editor's
 * entry from the cache. Later close calls only repeat super.close.
 */
package unnamed;

import java.io.IOException;

public final class RefCountedStream extends gj1 {

    public final DiskCacheEditor owner;
    public boolean closed;

    public RefCountedStream(DiskCacheEditor owner, pi source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (!closed) {
            closed = true;
            synchronized (owner.cache) {
                DiskCacheEditor editor = owner;
                int count = --editor.writeCount;
                if (count == 0 && editor.hasErrors) {
                    editor.cache.removeEntry(editor);
                }
            }
        }
    }
}
