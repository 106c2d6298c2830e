/*
 * Each call to get builds a new ServiceWrapper around a ServiceTask, wrapped with
 * ConfigPolicy.DEFAULT. The task is fed from the context, version, settings and policy providers.
 * The constructor that was used fixes the variant: the one taking a ContextHolder sets 0 and the
 * other sets 1. get passes that variant to ServiceTask as its last argument.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ServiceFactory3 implements Provider2 {
    public final byte variant;
    public final Supplier2 contextSupplier;
    /**
     * Declared as Supplier2 but cast to VersionProvider in get, so it must be a VersionProvider;
     * the constructors only accept one.
     */
    public final Supplier2 versionSupplier;
    public final SettingsProvider settingsSupplier;
    public final Supplier2 policySupplier;

    /**
     * The holder argument is not stored; its only effect is to select variant 0.
     */
    public ServiceFactory3(ContextHolder holder, ContextProvider contextSupplier, VersionProvider versionSupplier, SettingsProvider settingsSupplier, PolicyProvider policySupplier) {
        this.variant = 0;
        this.contextSupplier = contextSupplier;
        this.versionSupplier = versionSupplier;
        this.settingsSupplier = settingsSupplier;
        this.policySupplier = policySupplier;
    }

    public ServiceFactory3(ContextProvider contextSupplier, VersionProvider versionSupplier, SettingsProvider settingsSupplier, PolicyProvider policySupplier) {
        this.variant = 1;
        this.contextSupplier = contextSupplier;
        this.versionSupplier = versionSupplier;
        this.settingsSupplier = settingsSupplier;
        this.policySupplier = policySupplier;
    }

    @Override
    public final Object get() {
        // The two branches differ only in the byte passed to ServiceTask. Any variant other than
        // 0, which here means 1, takes the default branch.
        switch (this.variant) {
            case 0:
                // Every call queries each provider again and builds a new task and wrapper.
                return new ServiceWrapper(new ServiceTask(((Context)this.contextSupplier.get()),
                        ((VersionProvider)this.versionSupplier).provide(), this.settingsSupplier.provide(),
                        ((PolicyProvider)this.policySupplier).provide(), (byte)0),
                        ConfigPolicy.DEFAULT);
            default:
                return new ServiceWrapper(new ServiceTask(((Context)this.contextSupplier.get()),
                        ((VersionProvider)this.versionSupplier).provide(), this.settingsSupplier.provide(),
                        ((PolicyProvider)this.policySupplier).provide(), (byte)1),
                        ConfigPolicy.DEFAULT);
        }
    }
}
