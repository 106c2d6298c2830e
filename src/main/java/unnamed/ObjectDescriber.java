/*
 * Builds a debug label "ClassName@hash" for an activity from its cached Kotlin class name. The
 * hash code is written in decimal, unlike the hexadecimal form Object.toString uses.
 */
package unnamed;

public abstract class ObjectDescriber implements ComponentMarker {
    public static final int INITIAL_VERSION;
    public static final SharedInstanceRegistry DEFAULT_TYPE;

    static {
        INITIAL_VERSION = 0;
        DEFAULT_TYPE = new SharedInstanceRegistry((byte) 24);
    }

    public ObjectDescriber() {
    }

    public static final String describeObject(BaseActivity baseActivity) {
        StringBuilder sb = new StringBuilder(ClassNameCache.getClassNameCached(ReflectionHelper.kotlinClass(baseActivity.getClass())));
        sb.append('@');
        sb.append(baseActivity.hashCode());
        return sb.toString();
    }
}
