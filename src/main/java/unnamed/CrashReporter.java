/*
 * Reports throwables to a diagnostics core. getInstance looks the reporter up in the default
 * component host, and recordException queues a ReportTask on the core's dispatcher rather than
 * reporting inline.
 */
package unnamed;

public final class CrashReporter {
    public final DiagnosticsCore core;

    public CrashReporter(DiagnosticsCore diagnosticsCore) {
        this.core = diagnosticsCore;
    }

    public static CrashReporter getInstance() {
        CrashReporter crashReporter = (CrashReporter) AppComponentHost.getDefault().get(CrashReporter.class);
        if (crashReporter != null) {
            return crashReporter;
        }
        // A missing component goes to NullErrors.raise; the null return is reached only if raise
        // returns normally.
        NullErrors.raise("FirebaseCrashlytics component is not present.");
        return null;
    }

    public final void recordException(Throwable th) {
        // A null throwable is ignored and nothing is dispatched.
        if (th == null) {
            return;
        }
        DiagnosticsCore diagnosticsCore = this.core;
        ((Dispatcher) diagnosticsCore.dispatchHolder.dispatcher).dispatch(new ReportTask(diagnosticsCore, th, (byte) 15));
    }
}
