/*
 * Wraps a size-capped DiskCache in a directory, forwarding close and flush and removing the entry
 * cached for a request.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;

public final class DiskCacheWrapper implements Closeable, Flushable {
   public final DiskCache cache;

   public DiskCacheWrapper(File directory, long maxSize) {
      this.cache = new DiskCache(directory, maxSize, BackgroundRunner.DEFAULT);
   }

   @Override
   public final void close() throws IOException {
      this.cache.close();
   }

   @Override
   public final void flush() throws IOException {
      this.cache.flush();
   }

   public final void remove(HttpRequestHolder request) throws IOException {
      DiskCache diskCache = this.cache;
      // Entries are keyed by a key computed from the request URL, so removal targets whatever was
      // stored for that URL.
      String key = HttpUtils.computeMd5Key(request.url);
      // Every step runs under the cache's lock. Initialization, the closed check and key
      // validation come before the lookup, and an absent key returns quietly.
      synchronized(diskCache) {
         diskCache.initialize();
         diskCache.checkNotClosed();
         DiskCache.validateKey(key);
         DiskCacheEditor entry = (DiskCacheEditor)diskCache.entries.get(key);
         if (entry == null) {
            return;
         }

         diskCache.removeEntry(entry);
         // A removal can bring the size back under maxSize, which clears the flag recording a
         // failed trim.
         if (diskCache.size <= diskCache.maxSize) {
            diskCache.mostRecentTrimFailed = false;
         }
      }
   }
}
