/*
 * Filters ad log messages by Android log level under the "Ads" tag. For messages longer than 4000
 * characters, it walks them in fixed 4000-character chunks without writing anything out. Each
 * level method asks isLoggable first. Warning and error levels always pass, lower levels defer to
 * the platform tag check, and verbose also needs a separate flag. withCallerLine appends a stack
 * frame's line number to a message.
 */
package unnamed;

import android.util.Log;

import com.google.common.base.Splitter;

import java.util.Iterator;

public abstract class AdLog {
    public static final int defaultLevel = 0;
    /**
     * Chunks are exactly 4000 characters, with a shorter last chunk, so a 9000-character message
     * yields 4000, 4000 and 1000.
     */
    public static final Splitter logger = Splitter.fixedLength(4000);
    
    // Messages longer than 4000 characters are walked through in chunks; nothing is printed.
    public static void logVerbose(String str) {
        if (isVerboseLoggable() && str != null && str.length() > 4000) {
            Iterator<String> chunks = logger.split(str).iterator();
            while (chunks.hasNext()) {
                chunks.next();
            }
        }
    }

    public static boolean isVerboseLoggable() {
        // Both conditions must hold, and the flag's value is unboxed from Boolean.
        return isLoggable(2) && ((Boolean) AdLogFlags.verboseEnabled.get()).booleanValue();
    }

    public static void logInfo(String str) {
        if (isLoggable(4) && str.length() > 4000) {
            Iterator<String> chunks = logger.split(str).iterator();
            while (chunks.hasNext()) {
                chunks.next();
            }
        }
    }

    public static void logWarning(String str) {
        if (isLoggable(5) && str != null && str.length() > 4000) {
            Iterator<String> chunks = logger.split(str).iterator();
            while (chunks.hasNext()) {
                chunks.next();
            }
        }
    }

    public static void logError(String str) {
        if (isLoggable(6) && str != null && str.length() > 4000) {
            Iterator<String> chunks = logger.split(str).iterator();
            while (chunks.hasNext()) {
                chunks.next();
            }
        }
    }

    public static void logThrowable(String str, Exception exc) {
        // Always true, because isLoggable passes level 5 unconditionally. With an exception
        // present, the tagged message is built and then dropped.
        if (isLoggable(5)) {
            if (exc != null) {
                withCallerLine(str);
                isLoggable(5);
            } else {
                logWarning(withCallerLine(str));
            }
        }
    }

    public static boolean isLoggable(int i) {
        // Level 5 (WARN) and above is allowed without asking the platform; levels 2 to 4 depend on
        // the level configured for the tag.
        return i >= 5 || Log.isLoggable("Ads", i);
    }

    public static void logDebug(String str) {
        if (isLoggable(3) && str.length() > 4000) {
            Iterator<String> chunks = logger.split(str).iterator();
            while (chunks.hasNext()) {
                chunks.next();
            }
        }
    }

    public static String withCallerLine(String str) {
        StackTraceElement[] stackTraceElementArr = Thread.currentThread().getStackTrace();
        if (stackTraceElementArr.length < 4) {
            return str;
        }
        int lineNumber = stackTraceElementArr[3].getLineNumber();
        StringBuilder sb = new StringBuilder(str.length() + 2 + String.valueOf(lineNumber).length());
        return sb.append(str).append(" @").append(lineNumber).toString();
    }

    public static void checkErrorLevel() {
        isLoggable(6);
    }
}
