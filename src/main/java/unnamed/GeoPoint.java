/*
 * Immutable latitude and longitude pair that is range-checked when built and compared by exact
 * float values.
 */
package unnamed;

public final class GeoPoint implements Location {

    public final float latitude;
    public final float longitude;

    public GeoPoint(float latitude, float longitude) {
        // Both ranges are inclusive. For example, 90 and -180 are accepted and 90.5 is rejected.
        // NaN fails every comparison, so it is rejected too.
        Assertions.checkArgument("Invalid latitude or longitude", latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoPoint other = (GeoPoint) o;
        // The comparison is exact, so points whose coordinates differ only in the last float bit
        // are not equal.
        return latitude == other.latitude && longitude == other.longitude;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Float.hashCode(latitude);
        result = 31 * result + Float.hashCode(longitude);
        return result;
    }

    @Override
    public String toString() {
        float f = this.latitude;
        float f2 = this.longitude;
        // The extra 26 is the combined length of the two labels: 14 characters for "xyz:
        // latitude=" and 12 for ", longitude=".
        StringBuilder sb = new StringBuilder(String.valueOf(f).length() + 26 + String.valueOf(f2).length());
        sb.append("xyz: latitude=");
        sb.append(f);
        sb.append(", longitude=");
        sb.append(f2);
        return sb.toString();
    }

}
