package unnamed;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.Result.Failure;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.obrinex.libwidget.internal.db.LwWidgetDatabase;
import com.obrinex.libwidget.internal.provider.LwWidgetMemoryProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetPortraitProvider;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Kinds 0 and 1 subscribe to the wrapped SubscribeWrapper through an adapter observer. Any other
 * kind treats target as an HttpCall and executes it synchronously on the subscribing thread.
 */
public final class SubscribeWrapper {
    public static final SharedHelperHost SHARED_HOST = new SharedHelperHost((byte) 15);
    public final byte kind;
    public final Object target;

    public SubscribeWrapper(Object abstractSingleSource, byte b) {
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
                ((SubscribeWrapper) this.target).subscribe(new QuitDialogArgs(observer, (byte)2));
                return;
            case 1:
                ((SubscribeWrapper) this.target).subscribe(new ObserverAdapter(observer, (byte)16));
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

    public static final TaskScheduler fromExecutor(Executor executor) {
        return new ExecutorTaskScheduler(executor);
    }

    /**
     * Returns the widget types, in WidgetType.entries() order, for which at least one bound
     * app-widget id has a row in the database. Returns an empty set when none do.
     */
    public static LinkedHashSet getActiveWidgetTypes(Context context) {
        WidgetDao dao = LwWidgetDatabase.Companion.getInstance(context).widgetDao();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (WidgetType widgetType : (Iterable<WidgetType>) WidgetType.entries()) {
            String name = widgetType.name();
            name.getClass();
            // Any type name other than MYPHOTO or MEMORY maps to the portrait provider.
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, name.equals("MYPHOTO") ? LwWidgetMyPhotoProvider.class : name.equals("MEMORY") ? LwWidgetMemoryProvider.class : LwWidgetPortraitProvider.class));
            appWidgetIds.getClass();
            for (int i : appWidgetIds) {
                if (dao.findByWidgetId(i) != null) {
                    linkedHashSet.add(widgetType);
                    // One matching id is enough to mark the type active.
                    break;
                }
            }
        }
        linkedHashSet.toString();
        return linkedHashSet;
    }

    /**
     * Returns false when the app-widget system feature is missing, or on the vendors listed below.
     * Lookup failures in the later steps are caught and do not change the result.
     */
    public static boolean isWidgetSupported(Context context) {
        boolean blockedVendor;
        boolean supported;
        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.software.app_widgets");
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // Locale.ROOT keeps the vendor comparison independent of the device locale.
        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // OPPO and realme devices below Android 10 are treated as unsupported
        if (lowerCase.equals("oppo") || lowerCase.equals("realme")) {
            blockedVendor = Build.VERSION.SDK_INT < 29;
        } else {
            blockedVendor = false;
        }
        String noPackage = null;
        if (!hasSystemFeature || blockedVendor) {
            supported = false;
        } else {
            supported = true;
        }
        Object runCatching;
        try {
            Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
            addCategory.getClass();
            ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(addCategory, 65536);
            String launcherPackage = noPackage;
            if (resolveActivity != null) {
                ActivityInfo activityInfo = resolveActivity.activityInfo;
                if (activityInfo != null) {
                    launcherPackage = activityInfo.packageName;
                } else {
                    launcherPackage = null;
                }
            }
            runCatching = launcherPackage;
        } catch (Throwable error) {
            // Any throwable here is captured and then mapped to a null launcher package.
            runCatching = new Failure(error);
        }
        Object launcherPackageOrNull = runCatching;
        if ((runCatching instanceof Failure)) {
            launcherPackageOrNull = null;
        }
        Object runCatching2;
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            runCatching2 = Boolean.valueOf((appWidgetManager == null || !appWidgetManager.isRequestPinAppWidgetSupported()) ? false : true);
        } catch (Throwable error) {
            runCatching2 = new Failure(error);
        }
        Object pinSupported = runCatching2;
        // A failed pin-support query counts as false.
        if ((runCatching2 instanceof Failure)) {
            pinSupported = Boolean.FALSE;
        }
        ((Boolean)pinSupported).booleanValue();
        return supported;
    }
}
