/*
 * Wraps an object sink so that closing it settles a cache write request. The first close flags the
 * request under the store's lock, then closes the underlying sink and aborts the request's editor
 * outside the lock.
 */
package unnamed;

public final class CloseOnceForwardingSink extends ForwardingSink {

    public final CacheWriteRequest request;

    public CloseOnceForwardingSink(CacheWriteRequest request, ObjectSink objectSink) {
        super(objectSink);
        this.request = request;
    }

    // Marks the request done only once, then closes the sink and aborts the editor.
    @Override
    public final void close() {
        synchronized ((HttpCacheStore) this.request.store) {
            CacheWriteRequest cacheWriteRequest = this.request;
            // A request already marked done returns here, so repeated closes never close the sink
            // or abort the editor a second time.
            if (cacheWriteRequest.done) {
                return;
            }
            cacheWriteRequest.done = true;
            ((HttpCacheStore) cacheWriteRequest.store).getClass();
        }
        super.close();
        ((Resource) this.request.editor).abort();
    }
}
