package unnamed;

/**
 * One shared instance per kind (EditLayoutKt, TypeConstants and GlUtils each make one); nothing
 * reads more than the kind it was made with.
 */
public final class SpacingSpec {
    public final byte kind;

    public SpacingSpec(byte kind) {
        this.kind = kind;
    }
}
