/*
 * Records a downloaded sample output by path, type and template id, with value equality, hashing
 * and a text form over all three.
 */
package unnamed;

public final class SampleOutputDownloaded {
    public final String path;
    public final String type;
    public final int templateId;

    public SampleOutputDownloaded(String path, String type, int templateId) {
        this.path = path;
        this.type = type;
        this.templateId = templateId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleOutputDownloaded)) {
            return false;
        }
        SampleOutputDownloaded other = (SampleOutputDownloaded) obj;
        // path and type are compared with equals, so a null path or type on this object throws a
        // NullPointerException.
        return this.path.equals(other.path)
                && this.type.equals(other.type)
                && this.templateId == other.templateId;
    }

    @Override
    public int hashCode() {
        // The hash folds in the path hash, then the type, then the template id, combining them
        // through ExceptionFactory.combine and Integer.hashCode.
        int result = ExceptionFactory.combine(this.path.hashCode() * 31, 31, this.type);
        return Integer.hashCode(this.templateId) + result;
    }

    public String toString() {
        StringBuilder sb = StringConcat.builderOf("SampleOutputDownloaded(path=", this.path, ", type=", this.type, ", templateId=");
        return ListUtils.appendNumberAndText(this.templateId, ")", sb);
    }
}
