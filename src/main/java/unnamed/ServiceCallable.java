/*
 * Callable that asks a bound billing service for a purchase intent for one item. It returns the
 * service's reply on success, or a bundle from ResultBundles.create when the service is missing or
 * the call throws.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final ServiceClient client;
    public final int apiVersion;
    public final String itemId;
    public final String itemType;
    public final Bundle extras;

    public ServiceCallable(ServiceClient client, int apiVersion, String itemId, String itemType, Owner skus, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.itemId = itemId;
        this.itemType = itemType;
        this.extras = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ServiceClient client = this.client;
        int apiVersion = this.apiVersion;
        String itemId = this.itemId;
        String itemType = this.itemType;
        Bundle extras = this.extras;
        BillingResult result;
        BaseBundle baseBundle;
        try {
            IService service;
            // The service reference is read under client.lock, and the remote call happens after
            // the lock is released, so the lock is held only for that read.
            synchronized (client.lock) {
                service = client.service;
            }
            if (service == null) {
                // A null service yields the dead-object result with code 107, and no remote call
                // is made.
                return ResultBundles.create(BillingConstants.deadObjectError, 107);
            }
            String packageName = client.context.getPackageName();
            return ((IServiceStub) service).getPurchaseIntent(apiVersion, packageName, itemId, itemType, extras);
        } catch (DeadObjectException e) {
            result = BillingConstants.deadObjectError;
            String stackTraceString = ExceptionUtils.getStackTraceString(e);
            baseBundle = ResultBundles.create(result, 5);
            if (stackTraceString != null) {
                baseBundle.putString("ADDITIONAL_LOG_DETAILS", stackTraceString);
            }
            return baseBundle;
        } catch (Exception e) {
            result = BillingConstants.unknownError;
            String stackTraceString = ExceptionUtils.getStackTraceString(e);
            baseBundle = ResultBundles.create(result, 5);
            if (stackTraceString != null) {
                baseBundle.putString("ADDITIONAL_LOG_DETAILS", stackTraceString);
            }
            return baseBundle;
        }
    }
}
