/*
 * Loading this class calls sd9.b once with a new ua0 of variant 0.
 */
package unnamed;

public final class ServiceRegistrar {
    static {
        sd9.b(new ua0((byte) 0));
    }
}
