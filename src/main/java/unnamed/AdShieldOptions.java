/*
 * Holds immutable options for query-signal collection: a client version, advertising-id and Play
 * services switches, a timeout and a cache lifetime. Equality, hashing and the text form all cover
 * the same five fields.
 */
package unnamed;

public final class AdShieldOptions {
    public final long querySignalsTimeoutMs;
    public final long querySignalsCacheTtlSeconds;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;
    public final String clientVersion;

    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.querySignalsTimeoutMs = querySignalsTimeoutMs;
        this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AdShieldOptions) {
                AdShieldOptions adShield2Options = (AdShieldOptions) obj;
                // All five fields must match. clientVersion is compared with equals, so a null
                // version on this object throws a NullPointerException.
                return this.clientVersion.equals(adShield2Options.clientVersion)
                        && this.shouldGetAdvertisingId == adShield2Options.shouldGetAdvertisingId
                        && this.isGooglePlayServicesAvailable == adShield2Options.isGooglePlayServicesAvailable
                        && this.querySignalsTimeoutMs == adShield2Options.querySignalsTimeoutMs
                        && this.querySignalsCacheTtlSeconds == adShield2Options.querySignalsCacheTtlSeconds;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-1000003 and XOR pattern. The start value 0xf4243 is 1000003 itself,
        // and booleans hash as 1231 for true and 1237 for false, as in Boolean.hashCode. 0x4d5 is
        // 1237, the false hash, and it sits where toString prints its two constant false flags.
        // Longs fold their high and low 32 bits together, so a timeout of 5000 contributes 5000
        // because its high half is zero.
        int hash = ((((((this.clientVersion.hashCode() ^ 0xf4243) * 1000003
                ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003
                ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231)) * 1000003
                ^ 0x4d5) * 1000003
                ^ (int) ((this.querySignalsTimeoutMs >>> 32) ^ this.querySignalsTimeoutMs)) * 1000003
                ^ 0x4d5) * 1000003;
        return (int) ((this.querySignalsCacheTtlSeconds >>> 32) ^ this.querySignalsCacheTtlSeconds) ^ hash;
    }

    @Override
    public final String toString() {
        String version = this.clientVersion;
        boolean getAdvertisingId = this.shouldGetAdvertisingId;
        boolean playServicesAvailable = this.isGooglePlayServicesAvailable;
        long timeoutMs = this.querySignalsTimeoutMs;
        long cacheTtlSeconds = this.querySignalsCacheTtlSeconds;
        // The builder capacity is only an estimate from the lengths of the field texts; if the
        // guess is wrong, the builder simply grows.
        return new StringBuilder(version.length() + 56 + String.valueOf(getAdvertisingId).length() + 32
                + String.valueOf(playServicesAvailable).length() + 57 + String.valueOf(timeoutMs).length() + 61
                + String.valueOf(cacheTtlSeconds).length() + 1)
                .append("AdShield2Options{clientVersion=").append(version)
                .append(", shouldGetAdvertisingId=").append(getAdvertisingId)
                .append(", isGooglePlayServicesAvailable=").append(playServicesAvailable)
                .append(", enableQuerySignalsTimeout=false, querySignalsTimeoutMs=").append(timeoutMs)
                .append(", enableQuerySignalsCache=false, querySignalsCacheTtlSeconds=").append(cacheTtlSeconds).append("}")
                .toString();
    }
}
