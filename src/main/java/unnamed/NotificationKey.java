/*
 * Value key that pairs a notification id with a generated id string. Two keys are equal when both
 * fields match, and equal keys produce the same hash.
 */
package unnamed;

public final class NotificationKey {
    public final int idNotification;
    public final String genId;

    public NotificationKey(int idNotification, String genId) {
        this.idNotification = idNotification;
        this.genId = genId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationKey)) {
            return false;
        }
        NotificationKey notificationKey = (NotificationKey) obj;
        if (this.idNotification != notificationKey.idNotification) {
            return false;
        }
        if (!Equality.areEqual(this.genId, notificationKey.genId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // genId must be non-null here, or this throws NullPointerException. Example: id 2 and
        // genId "a" give 97 + 2 * 31 = 159.
        return this.genId.hashCode() + (Integer.hashCode(this.idNotification) * 31);
    }

    @Override
    public final String toString() {
        return "Sensitive(idNotification=" + this.idNotification + ", genId=" + this.genId + ")";
    }
}
