/*
 * Value object around one image id: equality and hashCode depend only on imageId, and toString
 * labels the object ScannedNegativeEntity.
 */
package unnamed;

public final class ScannedNegativeId {
    public final long imageId;

    public ScannedNegativeId(long imageId) {
        this.imageId = imageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScannedNegativeId)) {
            return false;
        }
        return this.imageId == ((ScannedNegativeId) obj).imageId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32 bits with XOR, so ids that differ
        // only above bit 31 can still collide.
        return Long.hashCode(this.imageId);
    }

    @Override
    public final String toString() {
        return "ScannedNegativeEntity(imageId=" + this.imageId + ")";
    }
}
