package unnamed;

/**
 * A view's padding or margins before window insets were applied.
 */
public class InsetsConfig {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
