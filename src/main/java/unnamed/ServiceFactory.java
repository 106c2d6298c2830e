/*
 * Provider whose get builds a new object on each call, choosing the constructor by variant. It
 * takes the callback from callbackProvider.instance, and the config, dependency and logger from
 * their suppliers. It casts each value to the type that the chosen constructor needs.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2 {
  public final byte variant;
  public final InstanceProvider callbackProvider;
  public final Supplier2 configProvider;
  public final Supplier2 dependencyProvider;
  public final Supplier2 loggerProvider;

  /**
   * Parameters arrive in the order config, logger, callback, dependency, not in field order, so
   * callers must match this signature.
   */
  public ServiceFactory(byte variant, ContextProvider configProvider, ContextProvider loggerProvider, InstanceProvider callbackProvider, InstanceProvider dependencyProvider) {
    this.variant = variant;
    this.callbackProvider = callbackProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    int i = this.variant;
    Supplier2 loggers = this.loggerProvider;
    Supplier2 dependencies = this.dependencyProvider;
    Supplier2 configs = this.configProvider;
    InstanceProvider callbacks = this.callbackProvider;
    // Variant 0 gives a ContextSignalSource with flag 0, and 1 gives a ReflectiveInvoker that
    // reads the dependency as SignalFlags. Any other value gives a ContextSignalSource with flag
    // 1. A supplier returning another type fails with ClassCastException.
    switch (i) {
      case 0:
        ResultCallback2 callback = (ResultCallback2) callbacks.instance;
        // Suppliers are called in the order config, dependency, logger on every call.
        SignalConfig config = (SignalConfig) configs.get();
        Context context = (Context) dependencies.get();
        MetricsLogger logger = (MetricsLogger) loggers.get();
        return new ContextSignalSource(callback, config, context, logger, (byte) 0);
      case 1:
        ResultCallback2 flagsCallback = (ResultCallback2) callbacks.instance;
        SignalConfig flagsConfig = (SignalConfig) configs.get();
        SignalFlags flags = (SignalFlags) dependencies.get();
        MetricsLogger flagsLogger = (MetricsLogger) loggers.get();
        return new ReflectiveInvoker(flagsCallback, flagsConfig, flags, flagsLogger);
      default:
        ResultCallback2 otherCallback = (ResultCallback2) callbacks.instance;
        SignalConfig otherConfig = (SignalConfig) configs.get();
        Context otherContext = (Context) dependencies.get();
        MetricsLogger otherLogger = (MetricsLogger) loggers.get();
        return new ContextSignalSource(otherCallback, otherConfig, otherContext, otherLogger, (byte) 1);
    }
  }
}
