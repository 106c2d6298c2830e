/*
 * Logs a thrown error under a code chosen by the tag byte, then returns an empty fallback value.
 * Tags 0 and 5, and any tag not listed, return EmptyResults.empty(). Tags 1 to 4, 6 and 7 return a
 * new empty byte array. Each tag logs exactly one code before returning.
 */
package unnamed;

public final class FallbackExceptionMapper implements ByteFunction {
    public final byte tag;
    public final MetricsLogger logger;

    public FallbackExceptionMapper(MetricsLogger metricsLogger, byte b) {
        this.tag = b;
        this.logger = metricsLogger;
    }

    @Override
    public final Object apply(Object obj) {
        byte tag = this.tag;
        // The input must be a Throwable; any other type fails this cast with ClassCastException
        // before anything is logged.
        Throwable e = (Throwable) obj;
        switch (tag) {
            case 0:
                logger.logError(15308, e);
                return EmptyResults.empty();
            case 1:
                logger.logError(15310, e);
                return new byte[0];
            case 2:
                logger.logError(15310, e);
                return new byte[0];
            case 3:
                logger.logError(15309, e);
                return new byte[0];
            case 4:
                logger.logError(15309, e);
                return new byte[0];
            case 5:
                logger.logError(15308, e);
                return EmptyResults.empty();
            case 6:
                logger.logError(20310, e);
                return new byte[0];
            case 7:
                logger.logError(20309, e);
                return new byte[0];
            // Every unlisted tag lands here, negative bytes included.
            default:
                logger.logError(20308, e);
                return EmptyResults.empty();
        }
    }
}
