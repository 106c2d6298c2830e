/*
 * Turns the outcome of a fetch into the next asynchronous step. mKind 0 takes a ResponseData
 * result and any other value takes a Throwable. Both branches mark the request's bundle with "ls"
 * = true and start a new fetch through the holder's service. They then attach a StreamConverter to
 * that future on the holder's executor.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzcbv;

public final class ResultTransform implements Function {
    public final byte mKind;
    public final Object mHolder;
    public final zzcbv mRequest;
    public final int mRequestFlags;

    public ResultTransform(Object obj, zzcbv request, int requestFlags, byte kind) {
        this.mKind = kind;
        this.mHolder = obj;
        this.mRequest = request;
        this.mRequestFlags = requestFlags;
    }

    @Override
    public final FutureResult apply(Object obj) {
        byte kind = mKind;
        Object holder = mHolder;
        zzcbv request = this.mRequest;
        int i = this.mRequestFlags;
        switch (kind) {
            case 0:
                EmojiMetadataRepo draftDeleteShot = (EmojiMetadataRepo) holder;
                ResponseData response = (ResponseData) obj;
                if (request != null) {
                    BaseBundle bundle = request.m;
                    if (bundle != null) {
                        // The flag goes into the request's own bundle before the request is handed
                        // to fetch, so the fetch receives the marked request.
                        bundle.putBoolean("ls", true);
                    }
                }
                // The converter kind is 1 after a result and 2 after a failure; both branches pass
                // the same request and flags.
                return FutureUtils.catchAsync(((ServiceStub) ((LazyService) draftDeleteShot.serviceProvider).get()).fetch(request, i), new StreamConverter(request, (byte) 1), (Executor2) draftDeleteShot.executor);
            default:
                ErrorContext errorContext = (ErrorContext) holder;
                Throwable proxyThrowable = (Throwable) obj;
                BaseBundle bundle2 = request.m;
                if (bundle2 != null) {
                    bundle2.putBoolean("ls", true);
                }
                return FutureUtils.catchAsync(((ServiceStub) ((LazyService) errorContext.serviceProvider).get()).fetchOnFailure(request, i), new StreamConverter(request, (byte) 2), (Executor2) errorContext.executor);
        }
    }
}
