/*
 * Value type for a gain setting packed into one int, with value equality, hashing and a readable
 * form.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(int name, int originator, float gain) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    /**
     * Bits 13 and up give name (0 means absent, so null), bits 10-12 give originator, bit 9 gives
     * the sign and bits 0-8 give tenths; e.g. 10777 decodes to name 1, originator 2, gain -2.5.
     */
    public static GainField decode(int i) {
        int name = i >> 13;
        if (name == 0) {
            return null;
        }
        int sign = (i & 512) != 0 ? -1 : 1;
        return new GainField(name, (i >> 10) & 7, ((i & 511) * sign) / 10.0f);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof GainField)) {
            return false;
        }
        GainField gainField = (GainField) obj;
        // Float.compare keeps equals consistent with Float.hashCode, including for NaN and signed
        // zeros.
        return this.name == gainField.name && this.originator == gainField.originator && Float.compare(this.gain, gainField.gain) == 0;
    }

    public final int hashCode() {
        int i = this.name;
        return Float.hashCode(this.gain) + (((i * 31) + this.originator) * 31);
    }

    public final String toString() {
        int name = this.name;
        int originator = this.originator;
        float gain = this.gain;
        // The capacity is the combined length of the literal text and the three printed values, so
        // the builder does not need to grow.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 28 + String.valueOf(originator).length() + 7 + String.valueOf(gain).length() + 1);
        sb.append("GainField{name=");
        sb.append(name);
        sb.append(", originator=");
        sb.append(originator);
        sb.append(", gain=");
        sb.append(gain);
        sb.append("}");
        return sb.toString();
    }
}
