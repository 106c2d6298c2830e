/*
 * Provider whose type byte chooses which ad object to build from the same three inputs. Type 0
 * yields a NativeAppInstallAdBinder and any other value yields an AdImageParcel. Each get call
 * reads the key from the settings config, asks the lazy provider for the host and the component
 * provider for the state, then builds a new object. Repeated calls therefore return distinct
 * instances.
 */
package unnamed;

public final class ComponentFactory implements Provider2 {

    public final byte type;
    public final SettingsProvider parent;
    public final LazyProvider provider;
    public final ComponentProvider2 supplier;

    public ComponentFactory(SettingsProvider settingsProvider, LazyProvider lazyProvider, ComponentProvider2 componentProvider, byte type) {
        this.type = type;
        this.parent = settingsProvider;
        this.provider = lazyProvider;
        this.supplier = componentProvider;
    }

    @Override
    public final Object get() {
        byte b = this.type;
        ComponentProvider2 componentProvider = this.supplier;
        LazyProvider lazyProvider = this.provider;
        SettingsProvider settingsProvider = this.parent;
        switch (b) {
            case 0:
                String key = (String) settingsProvider.config.key;
                NativeAdHost host = (NativeAdHost) lazyProvider.get();
                NativeAdState state = componentProvider.getResult();
                return new NativeAppInstallAdBinder(key, host, state);
            default:
                String imageKey = (String) settingsProvider.config.key;
                NativeAdHost imageHost = (NativeAdHost) lazyProvider.get();
                NativeAdState imageState = componentProvider.getResult();
                return new AdImageParcel(imageKey, imageHost, imageState);
        }
    }
}
