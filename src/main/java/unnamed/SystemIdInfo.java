/*
 * Immutable value linking a system id to one generation of a work spec. Two instances are equal
 * only when workSpecId, generation and systemId all match, and hashCode and toString use the same
 * three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Equality.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation == systemIdInfo.generation) {
            return this.systemId == systemIdInfo.systemId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // workSpecId.hashCode() throws on a null id, so hashing needs a non-null workSpecId.
        return Integer.hashCode(this.systemId) + ExceptionUtil.combineHash(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        // ListUtils.appendNumberAndChar adds systemId and the closing ')' to finish the text.
        return ListUtils.appendNumberAndChar(sb, this.systemId, ')');
    }
}
