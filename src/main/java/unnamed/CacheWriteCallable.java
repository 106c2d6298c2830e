/*
 * Blocks on two futures, one for a server response and one for a JSON object. It records both,
 * with the request's `h` string and a trace, as a CachedRequest at the tail of the ServiceStub's
 * bounded recent-request deque. It then returns the response body as a UTF-8 byte stream. If
 * either wait fails, InterruptedException or ExecutionException propagates and nothing is cached.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CacheWriteCallable implements Callable {
   public final ServiceStub cache;
   public final ResultFuture configProvider;
   public final zzcbv request;
   public final RequestTrace signals;
   public final ResultFuture jsonProvider;

   public CacheWriteCallable(ServiceStub var1, ResultFuture var2, ResultFuture var3, zzcbv var4, RequestTrace var5) {
      this.cache = var1;
      this.configProvider = var2;
      this.jsonProvider = var3;
      this.request = var4;
      this.signals = var5;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      ServiceStub var1 = this.cache;
      ResultFuture var2 = this.configProvider;
      ResultFuture var3 = this.jsonProvider;
      zzcbv var4 = this.request;
      RequestTrace var5 = this.signals;
      // The same completed future is read again two lines down, and Future.get returns the same
      // result each time, so body and cached response come from one ServerResponse.
      String var6 = ((ServerResponse)var2.future.get()).body;
      JSONObject var7 = (JSONObject)var3.future.get();
      String var8 = var4.h;
      CachedRequest var9 = new CachedRequest((ServerResponse)var2.future.get(), var7, var8, var5);
      // Trimming and appending share the stub's monitor, so two calls of this method cannot both
      // pass the size check before either appends. For example, with a limit of 5 and 5 entries,
      // one oldest entry goes and the new one makes 5 again.
      synchronized(var1) {
         synchronized(var1) {
            // drop the oldest entries until there is room for one more
            for(int var10 = ((Long)CacheFlags.MAX_ENTRIES.get()).intValue(); var1.recentRequests.size() >= var10; ) {
               var1.recentRequests.removeFirst();
            }
         }

         var1.recentRequests.addLast(var9);
      }

      // Only the body is streamed back; the cached entry keeps the full response.
      return new ByteArrayInputStream(var6.getBytes(StandardCharsets.UTF_8));
   }
}
