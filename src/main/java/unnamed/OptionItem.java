package unnamed;

/**
 * One choice of an option list: its value (a slide duration in seconds).
 */
public final class OptionItem {
    public final int value;

    public OptionItem(int value) {
        this.value = value;
    }
}
