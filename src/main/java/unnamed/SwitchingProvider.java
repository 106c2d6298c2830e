/*
 * Builds a new object on every get, with the type chosen by kind. The provider supplies a
 * component, service or Context, and the holder's instance supplies the clock or config, cast to
 * the type that kind needs. The two-argument constructor fixes kind 0.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements Provider2 {
    public final byte kind;
    public final DependencyProvider provider;
    public final InstanceHolder holder;

    public SwitchingProvider(DependencyProvider provider, InstanceHolder holder, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.holder = holder;
    }

    public SwitchingProvider(InstanceHolder holder, DependencyProvider provider) {
        this.kind = 0;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 5 takes the last branch, which builds a ContextSignalSource with
        // flag 2.
        byte kind = this.kind;
        InstanceHolder holder = this.holder;
        DependencyProvider provider = this.provider;
        switch (kind) {
            case 0: {
                // The holder's instance is cast on each call, so a holder of the wrong type fails
                // here with a ClassCastException.
                Logger3 clock = (Logger3) holder.instance;
                Object component = provider.get();
                return new TimedWrapper(clock, (ScheduledComponent) component, (byte) 17);
            }
            case 1: {
                LoaderService service = (LoaderService) provider.get();
                LoaderConfig config = (LoaderConfig) holder.instance;
                return new LoaderTask(service, config);
            }
            case 2: {
                Context context = (Context) provider.get();
                SignalConfig config = (SignalConfig) holder.instance;
                Executor2 executor = ConfigPolicy.backgroundExecutor;
                // The shared background executor must be set before this kind is requested.
                Checks.checkNotNull(executor);
                return new SignalSource(context, config, executor, (byte) 0);
            }
            case 3: {
                Context context = (Context) provider.get();
                SignalConfig config = (SignalConfig) holder.instance;
                // Kinds 3, 5 and the default branch build the same class, told apart by the flag
                // 0, 1 or 2 and by their config type.
                return new ContextSignalSource((byte) 0, context, config);
            }
            case 4: {
                Context context = (Context) provider.get();
                DeviceConfig config = (DeviceConfig) holder.instance;
                return new DeviceSignalSource(context, config);
            }
            case 5: {
                Context context = (Context) provider.get();
                ClientConfig config = (ClientConfig) holder.instance;
                return new ContextSignalSource((byte) 1, context, config);
            }
            default: {
                Context context = (Context) provider.get();
                VersionConfig config = (VersionConfig) holder.instance;
                return new ContextSignalSource((byte) 2, context, config);
            }
        }
    }
}
