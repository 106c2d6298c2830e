/*
 * Holds a file together with its task configuration and metrics logger in final fields set once by
 * the constructor.
 */
package unnamed;

import java.io.File;

public final class FileTaskRecord {
    public final File file;
    public final TaskConfig config;
    public final MetricsLogger listener;

    public FileTaskRecord(File file, TaskConfig config, MetricsLogger listener) {
        this.file = file;
        this.config = config;
        this.listener = listener;
    }
}
