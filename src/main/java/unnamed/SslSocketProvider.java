/*
 * Socket adapter factory whose matchesSocket returns false for every socket; create still returns
 * a new PlatformSocketAdapter when called, and ignores the given socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketProvider implements SocketAdapterFactory {

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = PlatformSupport.isSupported;
        return false;
    }

    @Override
    public final SslSocketAdapter create(SSLSocket sslSocket) {
        return new PlatformSocketAdapter();
    }
}
