/*
 * Value class for one session's identifiers, index, timestamp and collection status. equals
 * compares all seven fields, hashCode folds all seven in the same order with a multiplier of 31,
 * and toString prints each field by name.
 */
package unnamed;

public final class SessionInfo {
    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs,
            DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // sessionIndex and eventTimestampUs compare as primitives. dataCollectionStatus and
        // firebaseInstallationId call equals directly, so a null in either on this side throws
        // NullPointerException.
        return Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId) && Intrinsics.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo.firebaseInstallationId) && Intrinsics.areEqual(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // Every field's hashCode is called directly, so all seven must be non-null. Example: if
        // every other field hashed to 0 and sessionIndex were 1, the result would be 1 times 31
        // four times, which is 923521.
        return (((((((((((this.sessionId.hashCode() * 31) + this.firstSessionId.hashCode()) * 31) + Integer.hashCode(this.sessionIndex)) * 31) + Long.hashCode(this.eventTimestampUs)) * 31) + this.dataCollectionStatus.hashCode()) * 31) + this.firebaseInstallationId.hashCode()) * 31) + this.firebaseAuthenticationToken.hashCode();
    }

    @Override
    public final String toString() {
        // The format lists the fields in constructor order, with sessionIndex and eventTimestampUs
        // printed as numbers.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }

    public final String sessionId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final String firstSessionId;
    public final DataCollectionStatus dataCollectionStatus;
}
