/*
 * Holds two shared splitter configurations for ':' and '*', each built once at class load. Each
 * instance has its own counter, an entry list that starts empty and a byte flag that starts at
 * zero.
 */
package unnamed;

import java.util.ArrayList;

public final class DelimiterConfig {
    public static final ConfigResult colonSplitter;
    public static final ConfigResult starSplitter;

    static {
        ConfigResult result1 = ConfigResult.on(new SingleCharMatcher(':'));
        colonSplitter = result1;
        ConfigResult result2 = ConfigResult.on(new SingleCharMatcher('*'));
        starSplitter = result2;
    }

    public int count;
    public final ArrayList entries;
    public byte flag;

    public DelimiterConfig() {
        this.entries = new ArrayList();
        this.flag = 0;
    }
}
