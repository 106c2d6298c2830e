/*
 * Shares one DialogActionListener built with kind 4 as a constant.
 */
package unnamed;

public interface DefaultConfigHolder {
    public static final DialogActionListener DEFAULT_CONFIG = new DialogActionListener((byte) 4);
}
