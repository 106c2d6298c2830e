/*
 * Value holder for a session id. equals and hashCode both use sessionId alone, so two instances
 * with the same id are equal.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null sessionId makes equals and hashCode throw NullPointerException.
            if ((obj instanceof SessionDetails) && this.sessionId.equals(((SessionDetails) obj).sessionId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
