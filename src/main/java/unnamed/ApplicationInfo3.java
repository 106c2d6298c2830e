/*
 * Immutable holder for application details that compares by value: an execution record, custom
 * attributes, internal keys, a background flag, current and per-process details, and a UI
 * orientation.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo3 extends AbstractApplicationInfo {
    /**
     * Must not be null, because equals and hashCode call methods on it without checking. Every
     * other reference field may be null.
     */
    public final ExecutionInfo execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public ApplicationInfo3(ExecutionInfo execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    /**
     * Two null fields count as equal, while a null and a non-null field do not. Any
     * AbstractApplicationInfo argument is cast to ApplicationInfo3, so it must actually be one or
     * a ClassCastException is thrown.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AbstractApplicationInfo) {
                ApplicationInfo3 other = (ApplicationInfo3) (AbstractApplicationInfo) obj;
                List list = this.customAttributes;
                List list2 = this.internalKeys;
                Boolean bool = this.background;
                ProcessDetails processDetails = this.currentProcessDetails;
                List list3 = this.appProcessDetails;
                if (this.execution.equals(other.execution) && (list != null ? list.equals(other.customAttributes) : other.customAttributes == null) && (list2 != null ? list2.equals(other.internalKeys) : other.internalKeys == null) && (bool != null ? bool.equals(other.background) : other.background == null) && (processDetails != null ? processDetails.equals(other.currentProcessDetails) : other.currentProcessDetails == null) && (list3 != null ? list3.equals(other.appProcessDetails) : other.appProcessDetails == null) && this.uiOrientation == other.uiOrientation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.customAttributes;
        List list2 = this.internalKeys;
        Boolean bool = this.background;
        ProcessDetails processDetails = this.currentProcessDetails;
        List list3 = this.appProcessDetails;
        // Each step XORs the running hash with one field's hash (0 when the field is null), then
        // multiplies by 1000003, wrapping on int overflow. If execution hashes to 1, this first
        // step gives 1 ^ 1000003 = 1000002, multiplied by 1000003. uiOrientation is XORed in last,
        // with no multiply. equals compares exactly the same fields, so equal objects always hash
        // alike.
        int hash = (this.execution.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ (list == null ? 0 : list.hashCode())) * 1000003;
        hash = (hash ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
        hash = (hash ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
        hash = (hash ^ (processDetails == null ? 0 : processDetails.hashCode())) * 1000003;
        hash = (hash ^ (list3 != null ? list3.hashCode() : 0)) * 1000003;
        return hash ^ this.uiOrientation;
    }

    /**
     * Fields are printed in declaration order, and a null field prints as "null". The orientation
     * and the closing text are passed to ListUtils.appendAndBuild, which finishes the string.
     */
    public final String toString() {
        ExecutionInfo executionInfo = this.execution;
        List list = this.customAttributes;
        List list2 = this.internalKeys;
        Boolean bool = this.background;
        ProcessDetails processDetails = this.currentProcessDetails;
        List list3 = this.appProcessDetails;
        int orientation = this.uiOrientation;
        StringBuilder sb = new StringBuilder("Application{execution=");
        sb.append(executionInfo);
        sb.append(", customAttributes=");
        sb.append(list);
        sb.append(", internalKeys=");
        sb.append(list2);
        sb.append(", background=");
        sb.append(bool);
        sb.append(", currentProcessDetails=");
        sb.append(processDetails);
        sb.append(", appProcessDetails=");
        sb.append(list3);
        sb.append(", uiOrientation=");
        return ListUtils.appendAndBuild(orientation, "}", sb);
    }
}
