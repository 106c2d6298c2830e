/*
 * Holds a ComponentName and an IBinder together in two final fields that the constructor sets
 * once.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public final ComponentName componentName;

    public final IBinder binder;

    public ServiceBinding(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
