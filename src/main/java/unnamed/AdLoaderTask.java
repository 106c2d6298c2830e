/*
 * Builds the asynchronous pipeline that answers one ad-signal request. If the request's `d` string
 * is empty, the chain starts from a future already failed with ResponseData(1). Otherwise the work
 * is submitted to the repository's work executor, and ExecutionException is mapped through a
 * fallback. A ResultTransform then recovers from ResponseData failures using the caller's UID, and
 * a request trace with code 11 is attached. Next, an AsyncStep runs on the network executor, and a
 * flag-controlled timeout may wrap it. Finally the trace is finished, a completion callback is
 * registered, and the last future in the chain is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzcbv;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdLoaderTask implements AdSignalLoader {
   /**
    * Captures whatever follows the fixed HTTP error prefix as group 1.
    */
   public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
   public final Context context;
   public final ScheduledExecutorService scheduler;
   public final LoaderConfig configProvider;
   public final TraceReporter timeoutPolicy;
   public final EmojiMetadataRepo adRequestProvider;
   public final Executor2 networkClient;
   public final AppStateStore signalGenerator;

   public AdLoaderTask(Context var1, AppStateStore var2, EmojiMetadataRepo var3, Executor2 var4, ScheduledExecutorService var5, LoaderConfig var6, TraceReporter var7) {
      this.context = var1;
      this.signalGenerator = var2;
      this.adRequestProvider = var3;
      this.networkClient = var4;
      this.scheduler = var5;
      this.configProvider = var6;
      this.timeoutPolicy = var7;
   }

   @Override
   public FutureResult load(zzcbv var1) {
      EmojiMetadataRepo var5 = this.adRequestProvider;
      Executor2 var2 = (Executor2)var5.callbackExecutor;
      String var7 = var1.d;
      StringChecks var3 = ServiceRegistry.INSTANCE.stringChecks;
      SettableResult var6;
      if (StringChecks.isEmpty(var7)) {
         var6 = FutureUtils.immediateFailedFuture(new ResponseData(1));
      } else {
         var6 = FutureUtils.catching(((Executor2)var5.workExecutor).submit(new RepoTask(var5, var1, (byte)8)), ExecutionException.class, FallbackFunctions.ON_EXECUTION_ERROR, var2);
      }

      // Read here, on the thread running load, because Binder.getCallingUid only reports the IPC
      // caller on that thread, not on the executor threads that later run ResultTransform.
      int var4 = Binder.getCallingUid();
      ChainedFuture var12 = FutureUtils.catching(var6, ResponseData.class, new ResultTransform(var5, var1, var4, (byte)0), var2);
      RequestTrace var14 = RequestTrace.start(this.context, 11);
      ValidationUtils.attachTrace(var12, var14);
      SettableResult var11 = FutureUtils.transformAsync(var12, new AsyncStep(this, (byte)5), this.networkClient);
      if ((Boolean)AppRepositories.INSTANCE.flags.get(AdConstants.TIMEOUT_ENABLED)) {
         // The Integer flag is widened to long seconds. For example, a value of 10 makes the
         // future fail with TimeoutException after 10 seconds on the scheduler, and the next line
         // maps that failure through ON_TIMEOUT.
         FutureResult var9 = FutureUtils.withTimeout(var11, (long)(Integer)AppRepositories.INSTANCE.flags.get(AdConstants.TIMEOUT_SECONDS), TimeUnit.SECONDS, this.scheduler);
         Executor2 var10 = ConfigPolicy.DEFAULT_EXECUTOR;
         var11 = FutureUtils.catching(var9, TimeoutException.class, FallbackFunctions.ON_TIMEOUT, var10);
      }

      // Finishes the trace on whichever future is final, so a timeout counts toward the recorded
      // outcome.
      ValidationUtils.finishTrace(var11, this.timeoutPolicy, var14, false);
      CallbackRunnable var8 = new CallbackRunnable(this, (byte)5);
      Executor2 var13 = ConfigPolicy.DEFAULT_EXECUTOR;
      var11.addListener(new FutureCallbackRunner(var11, var8, (byte)0), var13);
      return var11;
   }
}
