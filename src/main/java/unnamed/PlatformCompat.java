/*
 * Thin wrappers over newer Android APIs: package query flags, back-callback registration,
 * vibration attributes and a typed parcelable-extra lookup. PackageInfoFlags, ResolveInfoFlags,
 * OnBackInvokedDispatcher and the typed getParcelableExtra exist only from API 33, so callers must
 * check the SDK level before using them.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.os.VibrationAttributes;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static PackageManager.PackageInfoFlags signingCertificateFlags() {
        return PackageManager.PackageInfoFlags.of(134217728L);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static VibrationAttributes createVibrationAttributes() {
        return VibrationAttributes.createForUsage(18);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerPriorityBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback priorityBackCallback) {
        // Registers at priority 1000000 instead of 0, and the dispatcher invokes higher-priority
        // callbacks first, so this one runs ahead of callbacks added through registerBackCallback.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, priorityBackCallback);
    }
}
