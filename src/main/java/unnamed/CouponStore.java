package unnamed;

import com.google.gson.Gson;
import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;

/** The redeemed coupon, kept as JSON under PREFS_COUPON_DATA; an empty value means none. */
public final class CouponStore {
    public static final Gson gson = new Gson();
    public static volatile boolean hasCoupon;

    private CouponStore() {
    }

    public static SavedCoupon read(PrefsStore prefs) {
        String json = prefs.readString("PREFS_COUPON_DATA");
        SavedCoupon coupon = json == null || json.isEmpty() ? null : gson.fromJson(json, SavedCoupon.class);
        hasCoupon = coupon != null;
        return coupon;
    }
}
