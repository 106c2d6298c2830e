package unnamed;

/**
 * The music seek bar keeps one as its adapter. Its other roles, the outside libraries' ones,
 * are in MultiTypeAdapterLibraryRoles.
 */
public class MultiTypeAdapter {
    public final byte kind;

    public MultiTypeAdapter(byte b) {
        this.kind = b;
    }
}
