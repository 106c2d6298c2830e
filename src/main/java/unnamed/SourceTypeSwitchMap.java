/*
 * Switch table over SourceType ordinals: PORTRAIT gives 1, MEMORY 2, MYPHOTO 3, and other
 * constants 0. Each NoSuchFieldError catch leaves a slot at 0 when that constant is absent at
 * runtime.
 */
package unnamed;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SourceType;

    static {
        int[] map = new int[SourceType.values().length];
        try {
            map[SourceType.PORTRAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SourceType.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SourceType.MYPHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SourceType = map;
    }
}
