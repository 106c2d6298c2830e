/*
 * Checks payloads before they are used. isValid rejects a null payload, a default-instance
 * payload, or one whose kind differs from the signal given by signalSource. isExpired applies the
 * same checks and then a time window. Each failing case reports its own metric code through
 * reporter, so the logs show why a payload was refused.
 */
package unnamed;

public final class AdValidityChecker implements ValidityCheck {
    public final long timeoutMillis;
    public final MetricsLogger reporter;
    public final LazyService signalSource;

    public AdValidityChecker(LazyService signalSource, MetricsLogger reporter, long defaultValue) {
        this.signalSource = signalSource;
        this.reporter = reporter;
        this.timeoutMillis = defaultValue;
    }

    @Override
    public final boolean isExpired(ProtoPayload core) {
        long currentTime;

        boolean expired = true;

        MetricsLogger metricsLogger = this.reporter;

        if (core == null || core.equals(ProtoPayload.getDefaultInstance())) {
            metricsLogger.report(15104);
            return true;
        }

        if (core.getKind() != this.signalSource.getSignal()) {
            metricsLogger.report(15105);
            return true;
        }

        long kind = core.getPrimary().getKind();
        currentTime = System.currentTimeMillis();

        // The primary kind is multiplied by 1000 before the current millis are subtracted. For
        // example, kind 100, current time 50000 and timeoutMillis 10000 give 100000 - 50000 =
        // 50000, which is above the window, so the payload is not expired.
        if (kind * 1000 - currentTime > timeoutMillis) {
            expired = false;
        }

        if (expired) {
            metricsLogger.report(15106);
        }

        return expired;
    }

    @Override
    public final boolean isValid(ProtoPayload payload) {
        MetricsLogger metricsLogger = this.reporter;
        if (payload == null || payload.equals(ProtoPayload.getDefaultInstance())) {
            metricsLogger.report(15102);
            return false;
        }
        if (payload.getKind() != this.signalSource.getSignal()) {
            metricsLogger.report(15103);
            return false;
        }
        return true;
    }
}
