package unnamed;

import java.util.logging.Logger;

public abstract class LoggerConstants {

    /**
     * Never a compile-time constant, so reading it runs the static block.
     */
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        // The logger is only created, not kept.
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
