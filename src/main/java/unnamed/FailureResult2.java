/*
 * A failure work result whose only data is its output, fixed to OutputData.EMPTY; equality,
 * hashing and text all derive from that output.
 */
package unnamed;

public final class FailureResult2 extends WorkResult {
    public final OutputData outputData;

    public FailureResult2() {
        this.outputData = OutputData.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult2.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult2) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // Multiplies the class name's hash by 31 and adds the output's hash, so equal instances
        // hash alike.
        return (FailureResult2.class.getName().hashCode() * 31) + this.outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
