package unnamed;

import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.room_database.AppDatabase;

public final class DiagnosticLogger implements en1 {

    /**
     * Logs a tagged diagnostic message and, when requested, also records it as an exception.
     *
     * @param domain      the message tag
     * @param message     the log content
     * @param sendAsEvent true to also record a {@link RuntimeException} for the message
     */
    @Override
    public final Object a(Object domain, Object message, Object sendAsEvent) {
        // A wrong argument type throws ClassCastException. A null sendAsEvent throws
        // NullPointerException on unboxing.
        String domainText = (String) domain;
        String messageText = (String) message;
        boolean recordException = (Boolean) sendAsEvent;
        AppDatabase database = SlideShowApplication.appDatabase;
        ce1 reporter = ce1.a();
        // The log line is prefixed "[LwDiag] ", while the recorded exception message uses
        // "LwDiag:".
        String logLine = vo0.o("[LwDiag] ", domainText, " ", messageText);
        ih0 core = reporter.a;
        long elapsed = System.currentTimeMillis() - core.d;
        ((si0) core.o.b).a(new gh0(core, elapsed, logLine, (byte) 0));
        if (recordException) {
            reporter.b(new RuntimeException(vo0.o("LwDiag:", domainText, " ", messageText)));
        }
        return hq4.a;
    }
}
