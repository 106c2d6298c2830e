/*
 * Sets the shared Instance once during class initialization. Under the Singleton class lock it
 * reuses Singleton.INSTANCE if that is already set; otherwise it creates a new Instance, stores it
 * there, and keeps it in instance.
 */
package unnamed;

public abstract class InstanceHolder2 {
    public static final Instance instance;

    static {
        Class<Singleton> lock = Singleton.class;
        Instance current;
        synchronized (lock) {
            current = Singleton.INSTANCE;
            if (current == null) {
                current = new Instance();
                synchronized (lock) {
                    if (Singleton.INSTANCE != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    Singleton.INSTANCE = current;
                }
            }
        }
        instance = current;
    }
}
