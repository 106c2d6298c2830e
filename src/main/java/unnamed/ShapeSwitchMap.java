package unnamed;

public abstract class ShapeSwitchMap {
    public static final int[] _ShapeSwitchesMap;

    static {
        _ShapeSwitchesMap = new int[ShapeStyle.values().length];

        try {
            int[] arr = _ShapeSwitchesMap;
            int index = ShapeStyle.SQUARE.ordinal();
            arr[index] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; it stays unmapped.
        }

        try {
            int[] arr = _ShapeSwitchesMap;
            int index = ShapeStyle.BLOB_PORTRAIT.ordinal();
            arr[index] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; it stays unmapped.
        }
    }
}
