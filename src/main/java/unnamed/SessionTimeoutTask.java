/*
 * Runs one of two deferred steps on a c79 service, chosen by the type byte, using a long value
 * captured at construction. Type 0 passes the value to O().n.b and logs it as the session timeout
 * duration. Any other type calls p0 with the value and true. It then calls p0 on m() of the
 * service's b with a new empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final byte type;
    public final long timeoutMillis;
    public final c79 owner;

    public SessionTimeoutTask(c79 service, long j, byte b) {
        this.type = b;
        this.timeoutMillis = j;
        this.owner = service;
    }

    @Override
    public final void run() {
        byte b = this.type;
        long j = this.timeoutMillis;
        c79 service = this.owner;
        switch (b) {
            case 0:
                service.O().n.b(j);
                service.B1().o.a(Long.valueOf(j), "Session timeout duration set");
                break;
            default:
                service.p0(j, true);
                ((qs8) service.b).m().p0(new AtomicReference<>());
                break;
        }
    }
}
