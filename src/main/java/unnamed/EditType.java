package unnamed;

/**
 * How a built-in transition is locked: the loader checks a PRO_AT_SLOT item's slot in the sorted
 * list (ordinal 0); a FREE one is never pro (ordinal 1).
 */
public enum EditType {
    PRO_AT_SLOT, FREE
}
