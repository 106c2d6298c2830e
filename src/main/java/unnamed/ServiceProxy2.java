/*
 * Binder proxy whose fetchResult sends an obtained request as transaction code 20 and reads the
 * reply as a TaskResult.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BinderProxyBase {
    public ServiceProxy2(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }

    public final TaskResult fetchResult() {
        return BundleUtils.readTaskResult(transactAndReadReply(obtainRequest(), 20));
    }
}
