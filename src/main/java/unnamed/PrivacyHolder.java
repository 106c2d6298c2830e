package unnamed;

import java.io.File;
import java.util.List;

/**
 * The store of pending crash reports.
 */
public class PrivacyHolder {
    public ConfigBuilder config = new ConfigBuilder();

    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
