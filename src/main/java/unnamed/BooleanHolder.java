package unnamed;

/** A boolean that a provider hands out and its holder may change (WidgetHelper.getValue). */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
