/*
 * Creates a java.util.logging Logger named after a class only on the first getLogger call, using
 * double-checked locking. The volatile field is read without the lock, and only when it is null is
 * the lock taken and the field checked again before Logger.getLogger runs. Both kind values build
 * the same state and follow identical paths.
 */
package unnamed;

import java.io.Serializable;
import java.util.logging.Logger;

public final class LazyLogger {

    public final String name;
    public final Serializable lock;
    /**
     * Volatile, so a thread that reads a non-null value also sees a fully built Logger without
     * taking the lock.
     */
    public volatile Logger logger;
    public final byte kind;

    public LazyLogger(Class clz, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new LockObject();
                this.name = clz.getName();
                break;
            case 0:
            default:
                this.lock = new LockObject();
                this.name = clz.getName();
                break;
        }
    }

    public Logger getLogger() {
        switch (kind) {
            case 0: {
                Logger logger = this.logger;
                if (logger == null) {
                    synchronized ((LockObject) lock) {
                        // Read again under the lock because another thread may have set it while
                        // this one waited.
                        logger = this.logger;
                        if (logger == null) {
                            logger = Logger.getLogger(this.name);
                            this.logger = logger;
                        }
                    }
                }
                return logger;
            }
            default: {
                Logger logger = this.logger;
                if (logger == null) {
                    synchronized ((LockObject) lock) {
                        logger = this.logger;
                        if (logger == null) {
                            logger = Logger.getLogger(this.name);
                            this.logger = logger;
                        }
                    }
                }
                return logger;
            }
        }
    }
}
