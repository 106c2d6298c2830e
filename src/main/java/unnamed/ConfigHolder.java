/*
 * Immutable snapshot of seven values read from a ConfigBuilder.
 */
package unnamed;

public final class ConfigHolder {
    public final Long value;
    public final SourceInfo sourceInfo;
    public final FormatInfo formatInfo;
    public final Integer firstInt;
    public final Integer secondInt;
    public final Integer thirdInt;
    public final Integer fourthInt;

    /**
     * Each builder field is cast to its boxed type: a null stays null, and a value of any other
     * type throws ClassCastException.
     */
    public ConfigHolder(ConfigBuilder configBuilder) {
        this.value = (Long) configBuilder.value;
        this.sourceInfo = (SourceInfo) configBuilder.sourceInfo;
        this.formatInfo = (FormatInfo) configBuilder.formatInfo;
        this.firstInt = (Integer) configBuilder.firstInt;
        this.secondInt = (Integer) configBuilder.secondInt;
        this.thirdInt = (Integer) configBuilder.thirdInt;
        this.fourthInt = (Integer) configBuilder.fourthInt;
    }
}
