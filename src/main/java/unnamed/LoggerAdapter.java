/*
 * Wraps either a logger name or a java.util.logging Logger, picked by a tag. It also holds two
 * static helpers: one picks a channel type from a capacity and an overflow policy, and one closes
 * an HTTP response body quietly.
 */
package unnamed;

import okhttp3.Response;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerAdapter {
    public final byte tag;
    public final Object logger;

    /**
     * Tag 1 creates a Logger named str; every other tag keeps str itself.
     */
    public LoggerAdapter(String str, byte b) {
        this.tag = b;
        switch (b) {
            case 1:
                this.logger = Logger.getLogger(str);
                return;
            default:
                this.logger = str;
                return;
        }
    }

    /**
     * When bit 2 of i2 is set, the given policy is replaced by SUSPEND. Capacities -2, -1, 0 and
     * Integer.MAX_VALUE have their own cases. Any other capacity n gives ChannelQueue(n) under
     * SUSPEND and BufferedChannel(n, policy) otherwise. Example: (5, DROP_OLDEST, 0) gives
     * BufferedChannel(5, DROP_OLDEST), while (5, DROP_OLDEST, 2) gives ChannelQueue(5).
     */
    public static ChannelQueue createChannel(int i, OverflowPolicy overflowPolicy, int i2) {
        if ((i2 & 2) != 0) {
            overflowPolicy = OverflowPolicy.SUSPEND;
        }
        if (i != -2) {
            if (i != -1) {
                if (i != 0) {
                    if (i == Integer.MAX_VALUE) {
                        return new ChannelQueue(Integer.MAX_VALUE);
                    }
                    return overflowPolicy == OverflowPolicy.SUSPEND ? new ChannelQueue(i) : new BufferedChannel(i, overflowPolicy);
                }
                return overflowPolicy == OverflowPolicy.SUSPEND ? new ChannelQueue(0) : new BufferedChannel(1, overflowPolicy);
            }
            // Capacity -1 accepts only SUSPEND, which becomes a one-slot DROP_OLDEST buffer; any
            // other policy logs a warning and returns null.
            if (overflowPolicy == OverflowPolicy.SUSPEND) {
                return new BufferedChannel(1, OverflowPolicy.DROP_OLDEST);
            }
            Logger2.warn("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (overflowPolicy == OverflowPolicy.SUSPEND) {
            Object marker = ChannelQueue.MARKER;
            ChannelDefaultsHolder.FACTORY.getClass();
            int defaultCapacity = ChannelDefaults.defaultCapacity;
            return new ChannelQueue(defaultCapacity);
        }
        return new BufferedChannel(1, overflowPolicy);
    }

    public static void closeQuietly(NetworkRequest networkRequest, Response httpResponse) {
        // Nothing is closed when the request state is 4 or when there is no response, body or
        // source. Any exception from close() is swallowed.
        if (networkRequest.state != 4 && httpResponse != null) {
            ResponseBody body = httpResponse.body;
            if (body != null && body.source() != null) {
                try {
                    body.source().close();
                } catch (Exception unused) {
                }
            }
        }
    }

    public static LoggerAdapter forClass(Class cls) {
        // A Dalvik VM gets tag 0; any other VM gets tag 1 and a java.util.logging Logger.
        return System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ? new LoggerAdapter(cls.getSimpleName(), (byte) 0) : new LoggerAdapter(cls.getSimpleName(), (byte) 1);
    }

    public final void logDebug(String str) {
        byte b = this.tag;
        Object obj = this.logger;
        switch (b) {
            // Tag 0 writes nothing out; every other tag logs str at FINE level.
            case 0:
                new StringBuilder(((String) obj).length() + str.length() + 1);
                return;
            default:
                ((Logger) obj).logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
                return;
        }
    }
}
