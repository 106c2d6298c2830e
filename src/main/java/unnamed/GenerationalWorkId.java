/*
 * Value type pairing a work-spec id with a generation number, with equality, hashing and a
 * readable string form built over both fields.
 */
package unnamed;

public final class GenerationalWorkId {
    public final String workSpecId;
    public final int generation;

    public GenerationalWorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof GenerationalWorkId)) {
            return false;
        }
        // Ids are compared first, and generations only when the ids match.
        return Equality.areEqual(this.workSpecId, ((GenerationalWorkId)object).workSpecId) ? this.generation == ((GenerationalWorkId)object).generation : false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id hash plus the generation hash, consistent with equals; an id
        // hash of 1 and generation 2 give 33.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // Produces text of the form WorkGenerationalId(workSpecId=..., generation=...).
        StringBuilder stringBuilder = new StringBuilder("WorkGenerationalId(workSpecId=");
        stringBuilder.append(this.workSpecId);
        stringBuilder.append(", generation=");
        return ListUtils.appendAndBuild(stringBuilder, this.generation, ')');
    }
}
