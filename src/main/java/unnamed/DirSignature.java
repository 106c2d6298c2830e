package unnamed;

/**
 * What the video folder held at one scan: the count, summed name hash codes, newest
 * lastModified and total size of its files. Two equal signatures mean the folder did not change.
 */
public final class DirSignature {
    public final int count;
    public final int nameHash;
    public final long latestModified;
    public final long totalSize;

    public DirSignature(int count, int nameHash, long latestModified, long totalSize) {
        this.count = count;
        this.nameHash = nameHash;
        this.latestModified = latestModified;
        this.totalSize = totalSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DirSignature)) {
            return false;
        }
        DirSignature other = (DirSignature) obj;
        return count == other.count && nameHash == other.nameHash && latestModified == other.latestModified && totalSize == other.totalSize;
    }

    @Override
    public int hashCode() {
        return ((count * 31 + nameHash) * 31 + Long.hashCode(latestModified)) * 31 + Long.hashCode(totalSize);
    }
}
