/*
 * Immutable key template settings; the constructor derives the output variant from variantIndex.
 */
package unnamed;

public final class KeyTemplateSpec {
    public final KeySpec keyTemplate;
    public final int variantIndex;
    public final OutputMode variant;
    public final int keySizeBytes;
    public final boolean hasSalt;
    public final boolean isRaw;

    public KeyTemplateSpec(KeySpec keyTemplate, int variantIndex, int keySizeBytes, boolean hasSalt, boolean isRaw) {
        this.keyTemplate = keyTemplate;
        this.variantIndex = variantIndex;
        // Only variantIndex 3 gives ALTERNATE and 5 gives EXTENDED. Every other value, such as 4
        // or 0, maps to DEFAULT.
        switch (variantIndex - 2) {
            case 1:
                this.variant = OutputMode.ALTERNATE;
                break;
            case 2:
            default:
                this.variant = OutputMode.DEFAULT;
                break;
            case 3:
                this.variant = OutputMode.EXTENDED;
                break;
        }
        this.keySizeBytes = keySizeBytes;
        this.hasSalt = hasSalt;
        this.isRaw = isRaw;
    }
}
