package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * A file-backed store: the producer of its file, and the absolute paths of the stores that are
 * active in this process (LazyProvider case 14 lets one store at a time use a path).
 */
public final class DataStoreFactory {
    public static final Object activeFilesLock = new Object();
    public static final Set activeFiles = new LinkedHashSet();
    public final Function0 produceFile;

    public DataStoreFactory(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
