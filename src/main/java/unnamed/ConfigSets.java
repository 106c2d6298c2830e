/*
 * Snapshot of a ConfigBuilder. It copies fourteen sets and a Config into final fields and leaves
 * provider unset and reassignable.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigSets {
    public final HashSet firstSet;
    public final HashSet  secondSet;
    public final HashSet thirdSet;
    public final HashSet fourthSet;
    public final HashSet fifthSet;
    public final HashSet sixthSet;
    public final HashSet seventhSet;
    public final HashSet eighthSet;
    public final HashSet ninthSet;
    public final HashSet tenthSet;
    public final HashSet eleventhSet;
    public final HashSet  twelfthSet;
    public final Config config;
    public final HashSet thirteenthSet;
    public final HashSet fourteenthSet;
    public ConfigProvider provider;
    /**
     * Each field shares the builder's own set instance, so later changes made through the
     * builder's sets show here too. A cast throws ClassCastException if a builder field holds a
     * set of another class.
     */
    public ConfigSets(ConfigBuilder builder) {

        this.firstSet  = (HashSet) builder.firstSet;
        this.secondSet =(HashSet) builder.secondSet;
        this.thirdSet =(HashSet) builder.thirdSet;
        this.fourthSet  =(HashSet) builder.fourthSet;
        this.fifthSet =(HashSet) builder.fifthSet;
        this.sixthSet =(HashSet) builder.sixthSet;
        this.seventhSet  =(HashSet) builder.seventhSet;
        this.eighthSet  =(HashSet) builder.eighthSet;
        this.ninthSet =(HashSet) builder.ninthSet;
        this.tenthSet =(HashSet) builder.tenthSet;
        this.eleventhSet  = (HashSet) builder.eleventhSet;
        this.twelfthSet  =(HashSet) builder.twelfthSet;
        this.config =(Config) builder.config;
        this.thirteenthSet =(HashSet) builder.thirteenthSet;
        this.fourteenthSet =(HashSet) builder.fourteenthSet;
    }
}
