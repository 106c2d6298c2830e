/*
 * Value object for the watermark flags read from remote config: isOld, isNew and isWatermarkEnd.
 * equals, hashCode and toString all use the three fields, so two instances with the same flags are
 * equal and have the same hash.
 */
package unnamed;

public final class WatermarkRemote {

    public boolean isOld;


    public boolean isNew;


    public boolean isWatermarkEnd;

    public WatermarkRemote(boolean isOld, boolean isNew) {
        this.isOld = isOld;
        this.isNew = isNew;
        // isWatermarkEnd always starts false and is changed only by setting the public field.
        this.isWatermarkEnd = false;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal; otherwise the type and all three flags must match.
        if (this != obj) {
            boolean b;
            if (!(obj instanceof WatermarkRemote)) {
                return false;
            } else if (isOld != ((WatermarkRemote) obj).isOld) {
                return false;
            } else if (isNew != ((WatermarkRemote) obj).isNew) {
                return false;
            } else if (isWatermarkEnd == ((WatermarkRemote) obj).isWatermarkEnd) {
                b = true;
            } else {
                b = false;
            }
            return b;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the flags in order as 31·(31·h(isOld) + h(isNew)) + h(isWatermarkEnd), where
        // ListUtils.addBooleanHash adds the isNew term.
        return ListUtils.addBooleanHash(Boolean.hashCode(isOld) * 31, 31, isNew) + Boolean.hashCode(isWatermarkEnd);
    }

    @Override
    public final String toString() {
        // Lists all three flags, in the same order as they are compared.
        return "WatermarkRemote(isOld=" + isOld + ", isNew=" + isNew + ", isWatermarkEnd=" + isWatermarkEnd + ")";
    }

}
