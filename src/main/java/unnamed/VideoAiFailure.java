/*
 * Failure state carrying an error code and a sensitivity flag, with value equality, hashing and a
 * string form built over both fields.
 */
package unnamed;

public final class VideoAiFailure extends BaseVideoAiState {
    public final String errorCode;

    public final boolean isSensitive;

    public VideoAiFailure(String errorCode, boolean isSensitive) {
        this.errorCode = errorCode;
        this.isSensitive = isSensitive;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Equal only to another VideoAiFailure with the same error code and the same flag.
        return object instanceof VideoAiFailure ? this.errorCode.equals(((VideoAiFailure)object).errorCode) && this.isSensitive == ((VideoAiFailure)object).isSensitive : false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the code hash plus the flag hash, consistent with equals.
        return Boolean.hashCode(this.isSensitive) + this.errorCode.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "VideoAIFailed(errorCode=" + this.errorCode + ", isSensitive=" + this.isSensitive + ")";
    }
}
