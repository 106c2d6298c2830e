/*
 * Provider whose get() builds one of three signal objects, depending on kind. Kind 0 pairs the
 * source's context with the request config's identifier. Kind 1 builds a RequestSignalSource and
 * other kinds a ConfigSignalSource, both on the shared executor with the current request config.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider2 implements Provider2 {
   public final byte kind;
   public final PolicyProvider config;
   public final Supplier2 source;

   public ServiceProvider2(ContextProvider contextProvider, PolicyProvider config) {
      // This two-argument constructor always yields kind 0, so its source is a ContextProvider.
      this.kind = (byte)0;
      this.source = contextProvider;
      this.config = config;
   }

   public ServiceProvider2(PolicyProvider config, Supplier2 source, byte kind) {
      this.kind = kind;
      this.config = config;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0: {
            Context context = ((ContextProvider)this.source).getContext();
            String identifier = this.config.getRequestConfig().identifier;
            return new ContextSignal(context, identifier);
         }
         case 1: {
            AdTaskExecutor executor = ConfigPolicy.executor;
            // Fails early if the static executor is unset.
            ProviderChecks.checkNotNull(executor);
            RequestConfig requestConfig = this.config.getRequestConfig();
            SignalData signalData = (SignalData)this.source.get();
            return new RequestSignalSource(executor, requestConfig, (byte)0);
         }
         default: {
            AdTaskExecutor executor = ConfigPolicy.executor;
            ProviderChecks.checkNotNull(executor);
            RequestConfig requestConfig = this.config.getRequestConfig();
            // For kinds other than 0 and 1, source must be a SignalConfigProvider, or the cast
            // fails.
            SignalConfig signalConfig = ((SignalConfigProvider)this.source).get();
            return new ConfigSignalSource(executor, requestConfig, signalConfig, (byte)1);
         }
      }
   }
}
