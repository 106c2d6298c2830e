/*
 * Interface of ten operations over ex8 messages and plain objects, one of which reads a byte array
 * between two int bounds and one of which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ty8 {
    boolean h(ex8 message, ex8 message2);

    int c(ex8 message);

    int f(ex8 message);

    boolean e(Object obj);

    void b(Object obj);

    void d(Object obj, Object obj2);

    void a(Object obj, cy5 registry);

    void i(Object obj, byte[] bArr, int i, int i2, ExtensionRegistryContext extensionRegistryContext);

    ex8 zza();

    void g(Object obj, BufferPool bufferPool, InstanceHolder instanceHolder) throws IOException;
}
