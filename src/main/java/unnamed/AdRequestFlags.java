/*
 * Holds three immutable boolean flags, copied in the same order either from an
 * AdRequestFlagsSource or from the a, b and c fields of a zzfw.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzfw;

public final class AdRequestFlags {

    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;

    public AdRequestFlags(AdRequestFlagsSource source) {
        this.flag1 = source.flag1;
        this.flag2 = source.flag2;
        this.flag3 = source.flag3;
    }

    public AdRequestFlags(zzfw parcel) {
        this.flag1 = parcel.a;
        this.flag2 = parcel.b;
        this.flag3 = parcel.c;
    }
}
