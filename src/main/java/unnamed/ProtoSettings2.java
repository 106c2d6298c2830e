/*
 * Message class with two int and two String fields, the Strings starting empty, and one shared
 * default instance passed to ex8.s with the class at load time. u maps its argument through
 * ListUtils.ordinalOf and answers each handled ordinal with a fixed object.
 */
package unnamed;

public final class ProtoSettings2 extends ex8 {
    private static volatile ProtoParser parser;
    private static final ProtoSettings2 defaultInstance = new ProtoSettings2();
    private int zza;
    private int zzc;
    private String zzb = "";
    private String zzd = "";

    static {
        ex8.s(ProtoSettings2.class, defaultInstance);
    }

    @Override
    public final Object u(int method, ex8 arg) {
        switch (ListUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", "", ""};
                return new MessageInfoFactory(defaultInstance, "", objects);

            case 3:
                return new ProtoSettings2();

            case 4:
                return new ProtoCopy(defaultInstance);

            case 5:
                return defaultInstance;

            // Double-checked locking on the volatile parser, so all callers share one LazyParser2.
            case 6:
                ProtoParser current = ProtoSettings2.parser;
                if (current == null) {
                    synchronized (ProtoSettings2.class) {
                        current = ProtoSettings2.parser;
                        if (current == null) {
                            current = new LazyParser2(defaultInstance);
                            ProtoSettings2.parser = current;
                        }
                    }
                }
                return current;

            // Unhandled ordinals, including 1, throw NullPointerException.
            default:
                throw null;
        }
    }
}
