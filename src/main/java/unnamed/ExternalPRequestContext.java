/*
 * Value object holding one nullable Integer, with equals, hashCode and toString all based on that
 * Integer alone.
 */
package unnamed;

public final class ExternalPRequestContext extends AbstractExternalPRequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    /**
     * A null id equals only another null id. Any AbstractExternalPRequestContext argument is cast
     * to this class, so it must actually be one.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractExternalPRequestContext) {
            Integer num = this.originAssociatedProductId;
            ExternalPRequestContext other = (ExternalPRequestContext) (AbstractExternalPRequestContext) obj;
            if (num == null) {
                return other.originAssociatedProductId == null;
            }
            return num.equals(other.originAssociatedProductId);
        }
        return false;
    }

    /**
     * A null id hashes to 0 ^ 1000003 = 1000003, and an id of 5 hashes to 5 ^ 1000003 = 1000006.
     */
    public final int hashCode() {
        return (this.originAssociatedProductId == null ? 0 : this.originAssociatedProductId.hashCode()) ^ 1000003;
    }

    public final String toString() {
        // A null id prints as "null" inside the braces.
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
