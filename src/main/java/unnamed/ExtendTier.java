package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The three extra-AI packs of ExtraAiDialog, largest first.
 */
public enum ExtendTier {
    BIG,
    MID,
    MIN;

    public static final List<ExtendTier> ENTRIES = Arrays.asList(values());
}
