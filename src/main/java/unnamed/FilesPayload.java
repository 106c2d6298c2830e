/*
 * Value object pairing a list of files with a nullable organisation id, with equals, hashCode and
 * toString all built from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends ReportFilesPayload {
    public final List files;
    public final String orgId;

    public FilesPayload(String orgId, List files) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportFilesPayload)) {
            return false;
        }
        FilesPayload other = (FilesPayload) obj;
        String str;
        // files is compared without a null check, so it must be non-null. orgId may be null, and
        // two null ids count as equal.
        return this.files.equals(other.files) && ((str = this.orgId) == null ? other.orgId == null : str.equals(other.orgId));
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in through XOR and multiplication by 1000003. A null orgId
        // contributes 0.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return ListUtils.appendTail(sb, this.orgId, "}");
    }
}
