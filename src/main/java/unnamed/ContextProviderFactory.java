/*
 * Provider whose get builds one of two results depending on which constructor made it. One is a
 * VpnSignalCollector made from a context and an executor. The other is a SignalSource, picked from
 * two providers by an AppSettings flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ContextProviderFactory implements Provider2 {
    public final byte switchId;
    public final ContextProvider firstProvider;
    public final Object secondProvider;
    public final Provider3 thirdProvider;

    public ContextProviderFactory(ContextProvider first, ContextProvider second, Provider3 third) {
        this.switchId = 1;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * This constructor stores its arguments in different fields than the other: first goes to
     * thirdProvider and third to secondProvider, so get must read each field according to
     * switchId.
     */
    public ContextProviderFactory(Provider3 first, ContextProvider second, Provider3 third) {
        this.switchId = 0;
        this.thirdProvider = first;
        this.firstProvider = second;
        this.secondProvider = third;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                Context context = (Context) this.thirdProvider.value;
                SignalConfig signalConfig = (SignalConfig) this.firstProvider.get();
                ExecutorService executorService = (ExecutorService) ((Provider3) this.secondProvider).value;
                return new VpnSignalCollector(context, executorService, VpnSignalCollector.VPN_PERMISSION_KEYS);
            }
            default: {
                ContextProvider contextProvider = (ContextProvider) this.secondProvider;
                ContextProvider contextProvider2 = this.firstProvider;
                // Both lazy wrappers are created, but only the one chosen by the flag is asked for
                // a value. An enabled flag uses firstProvider and a disabled one uses
                // secondProvider.
                LazyService releasableProvider = ContextProvider.lazy(contextProvider2);
                LazyService releasableProvider2 = ContextProvider.lazy(contextProvider);
                SignalSource signalSource;
                if (((AppSettings) this.thirdProvider.value).isFlagEnabled()) {
                    signalSource = (SignalSource) releasableProvider.get();
                } else {
                    signalSource = (SignalSource) releasableProvider2.get();
                }
                ResultChecks.checkNotNull(signalSource);
                return signalSource;
            }
        }
    }
}
