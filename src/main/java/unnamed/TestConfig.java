/*
 * Holds one static config flag whose default is false.
 */
package unnamed;

public abstract class TestConfig {
    public static final ConfigFlag debugFlag = ConfigFlag.create("45786131", false);
}
