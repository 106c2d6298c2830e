/*
 * Builds and keeps one AdapterInfo per adapter name. The first call for a name asks the wrapper
 * for its adapter and SDK versions; a failure in either call leaves that version null instead of
 * stopping the build. When the CHECK_ADAPTER_READY flag is on, the entry also records whether
 * checkReady succeeded. Both methods lock the instance, so the check for an entry and the put
 * happen as one step.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyi;

import java.util.HashMap;

public final class AdInfoCache {
    public final HashMap cache = new HashMap();

    public final synchronized void addAdapterInfo(String str, AdapterWrapper wrapper) {
        // The first entry for a name is kept. Later calls with a different wrapper are ignored.
        if (this.cache.containsKey(str)) {
            return;
        }
        zzbyi sdkVersion = null;
        zzbyi adapterVersion = null;
        if (wrapper != null) {
            try {
                adapterVersion = wrapper.adapter.getAdapterVersion();
            } catch (Throwable th) {
                // Wrapping the failure and catching it straight away discards it, so
                // adapterVersion stays null.
                try {
                    throw new AdapterException(th);
                } catch (AdapterException unused) {
                }
            }
        }
        if (wrapper != null) {
            try {
                sdkVersion = wrapper.adapter.getSdkVersion();
            } catch (Throwable th2) {
                try {
                    throw new AdapterException(th2);
                } catch (AdapterException unused2) {
                }
            }
        }
        FlagKey flagKey = AdConstants.CHECK_ADAPTER_READY;
        boolean ready = true;
        // Unboxing throws NullPointerException if the flag has no value. With the flag off, ready
        // stays true even for a null wrapper.
        if (((Boolean) AdsConfig.instance.flags.get(flagKey)).booleanValue()) {
            if (wrapper != null) {
                try {
                    wrapper.checkReady();
                } catch (AdapterException unused3) {
                    ready = false;
                }
            } else {
                ready = false;
            }
        }
        AdapterInfo adapterInfo = new AdapterInfo(str, adapterVersion, sdkVersion, ready);
        this.cache.put(str, adapterInfo);
    }

    public final synchronized AdapterInfo getAdapterInfo(String str) {
        // Returns null for a name never added.
        return (AdapterInfo) this.cache.get(str);
    }
}
