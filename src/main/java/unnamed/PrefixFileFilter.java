/*
 * Filename filter whose rule is chosen by type; only the name is checked, never the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final byte type;

    public PrefixFileFilter(byte type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                return str.startsWith(".ae");
            case 2:
                return str.startsWith("event");
            // Types 3 and above, and negative types, accept "event" names that do not end in an
            // underscore.
            default:
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
