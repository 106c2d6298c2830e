/*
 * Performance levels whose numeric codes 0 to 2 are returned by getNumber.
 */
package unnamed;

public enum PerformanceLevel implements NumberedEnum {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);
    public final byte value;
    PerformanceLevel(int value) {
        this.value = (byte) value;
    }
    @Override
    public final int getNumber() {
        return value;
    }
}
