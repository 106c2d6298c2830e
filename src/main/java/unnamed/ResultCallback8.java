/*
 * Turns an asynchronous result into a session opened in the manager's primary store for the stored
 * payload, and records metric 20303 with that session.
 */
package unnamed;

import java.util.List;

public final class ResultCallback8 implements Function {

    public final byte mode;
    public final SessionManager owner;
    public final ProtoPayload descriptor;

    public ResultCallback8(SessionManager sessionManager, ProtoPayload protoPayload, byte b) {
        this.mode = b;
        this.owner = sessionManager;
        this.descriptor = protoPayload;
    }

    @Override
    public final FutureResult apply(Object obj) {
        byte b = this.mode;
        ProtoPayload protoPayload = this.descriptor;
        SessionManager sessionManager = this.owner;
        // Both modes do the same work. They differ only in casting the input to Void or to List,
        // and the value itself is never used.
        switch (b) {
            case 0:
                Void unused = (Void) obj;
                Session session = sessionManager.primaryStore.open(protoPayload);
                sessionManager.metrics.record(20303, session);
                return session;
            default:
                List list = (List) obj;
                Session session2 = sessionManager.primaryStore.open(protoPayload);
                sessionManager.metrics.record(20303, session2);
                return session2;
        }
    }
}
