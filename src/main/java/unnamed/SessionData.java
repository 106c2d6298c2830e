package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FilenameFilter;

/**
 * The crash-report session: its files, its pending reports, the data collection setting and the
 * worker that sends.
 */
public class SessionData {
    public static final FilenameFilter REPORT_FILTER = (dir, name) -> name.startsWith(".ae");
    public final Files files = new Files();
    public final Reports reports = new Reports();
    public final TaskCompletionSource reportActionTask = new TaskCompletionSource();
    public final CollectionSettings dataCollection = new CollectionSettings();
    public final ExecutorHolder worker = new ExecutorHolder();

    public static final class Files {
        public Object directory;
    }

    public static final class Reports {
        public Object store;
    }
}
