package unnamed;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The outside libraries' roles that were merged into SubscribeWrapper: RxJava's subscribe with
 * its "RS" error wrapping, and Retrofit's RxJava adapter executing a call synchronously
 * (CallExecuteObservable), and the Firebase components' executor scheduler (fromExecutor).
 * Neither library is a dependency of the app, and nothing in the app makes one.
 *
 * Kinds 0 and 1 subscribe to the wrapped SubscribeWrapper through an adapter observer. Any other
 * kind treats target as an HttpCall and executes it synchronously on the subscribing thread.
 */
public final class SubscribeWrapperLibraryRoles {
    public static final SharedHelperHost SHARED_HOST = new SharedHelperHost((byte) 15);
    public final byte kind;
    public final Object target;

    public static final TaskScheduler fromExecutor(Executor executor) {
        return new TaskScheduler(executor);
    }

    public SubscribeWrapperLibraryRoles(Object abstractSingleSource, byte b) {
        this.kind = b;
        this.target = abstractSingleSource;
    }

    /**
     * NullPointerException passes through unchanged. Any other non-fatal throwable is first
     * reported to GlobalErrorHandler and then rethrown wrapped in a NullPointerException, so
     * callers only ever see that type. Fatal errors are rethrown by throwIfFatal before reporting.
     */
    public void subscribe(ResultObserver observer) {
        try {
            subscribeActual(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Equality.throwIfFatal(e);
            GlobalErrorHandler.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public final void subscribeActual(ResultObserver observer) {
        boolean completed = false;
        switch (this.kind) {
            case 0:
                ((SubscribeWrapperLibraryRoles) this.target).subscribe(new QuitDialogArgs(observer, (byte)2));
                return;
            case 1:
                ((SubscribeWrapperLibraryRoles) this.target).subscribe(new ObserverAdapter(observer, (byte)16));
                return;
            default:
                // runs a copy of the call synchronously and forwards its result unless disposed
                Call clone = ((Call) target).clone();
                CallDisposable disposable = new CallDisposable(clone);
                // onSubscribe runs before execute so the observer can dispose before the request
                // starts. Disposal is checked again after execute and after onNext, so a late
                // dispose suppresses the remaining signals.
                observer.onSubscribe(disposable);
                if (!disposable.disposed) {
                    try {
                        Response response = clone.execute();
                        if (!disposable.disposed) {
                            observer.onNext(response);
                        }
                        if (!disposable.disposed) {
                            // The flag is set before onComplete. If onComplete throws, the error
                            // goes to the global handler instead of a second terminal onError.
                            completed = true;
                            observer.onComplete();
                        }
                    } catch (Throwable e) {
                        Equality.throwIfFatal(e);
                        if (completed) {
                            GlobalErrorHandler.onError(e);
                        } else if (!disposable.disposed) {
                            try {
                                observer.onError(e);
                            } catch (Throwable inner) {
                                Equality.throwIfFatal(inner);
                                // When onError itself throws, both the original and the new
                                // throwable are reported together.
                                GlobalErrorHandler.onError(new CombinedException(e, inner));
                            }
                        }
                    }
                }
                return;
        }
    }
}
