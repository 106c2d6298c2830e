/*
 * Supplies an AnalyticsClient built from the shared default executor and the application context.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Provider {
    public final LazyProvider contextProvider;

    public ContextBoundProvider(ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AnalyticsClient getAnalytics() {
        SharedExecutor executor = SharedExecutors.DEFAULT;
        Checks.requireNonNull(executor);
        Context context = ((ApplicationContextProvider) this.contextProvider).getContext();
        return new AnalyticsClient(executor, context, (byte) 1);
    }
}
