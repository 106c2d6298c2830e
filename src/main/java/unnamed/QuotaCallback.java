/*
 * Handles the coupon's answer in one quota check. invoke adds the coupon's remaining video and
 * image allowance to the coupon counters and sets couponCanGenerate by the studio item's type. It
 * then decrements pendingCount and, once that is at or below zero, passes every holder to
 * VideoAiQuotaUtils.refreshQuotaUi. The holders are references supplied by the caller, so every
 * change made here is seen by it and by anything else given them.
 */
package unnamed;

import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The server's quota for the saved coupon in ClickActionHandler's quota check (null when it has
 * none): its remaining videos and images go to the coupon counters, and, as for a purchase, the
 * screen is refreshed after the last pending answer (VideoAiQuotaUtils.refreshQuotaUi).
 */
public final class QuotaCallback implements ClickHandler {
    /**
     * Answers still awaited; a null coupon still decrements it, so a user without a coupon does
     * not hold up the refresh.
     */
    public final Counter pendingCount;
    /**
     * Counts coupons that came back with a quota; a null answer leaves it unchanged.
     */
    public final Counter totalCoupons;
    public final Flag couponCanGenerate;
    /**
     * Receives remaining videos (max minus used, floored at 0), and couponUsedImageQuota the same
     * for images.
     */
    public final Counter couponUsedQuota;
    public final Counter couponUsedImageQuota;
    public final Flag canAnyGenerate;
    public final Flag canAnyGenerateImage;
    public final VideoAIAddPhotoActivity activity;
    public final boolean isAutoSync;
    public final QuotaData model;
    public final List purchases;
    public final Counter purchaseCount;
    public final SavedCoupon savedCoupon;
    public final Counter usedQuota;
    public final Counter usedImageQuota;
    public final ArrayList unacknowledgedPurchases;
    public final SettingsHolder firstTokenRef;
    public final SettingsHolder firstProductIdRef;
    public final Counter maxQuota;
    public final Counter maxImageQuota;

    /**
     * Stores references only. The argument order differs from PurchaseQuotaCallback's, so when
     * wiring both, match the holders by name, not by position.
     */
    public QuotaCallback(Counter pendingCount, Counter totalCoupons, Flag couponCanGenerate, Counter couponUsedQuota, Counter couponUsedImageQuota, Flag canAnyGenerate, Flag canAnyGenerateImage, VideoAIAddPhotoActivity activity, boolean isAutoSync, QuotaData model, List purchases, Counter purchaseCount, SavedCoupon savedCoupon, Counter usedQuota, Counter usedImageQuota, ArrayList unacknowledgedPurchases, SettingsHolder firstTokenRef, SettingsHolder firstProductIdRef, Counter maxQuota, Counter maxImageQuota) {
        this.pendingCount = pendingCount;
        this.totalCoupons = totalCoupons;
        this.couponCanGenerate = couponCanGenerate;
        this.couponUsedQuota = couponUsedQuota;
        this.couponUsedImageQuota = couponUsedImageQuota;
        this.canAnyGenerate = canAnyGenerate;
        this.canAnyGenerateImage = canAnyGenerateImage;
        this.activity = activity;
        this.isAutoSync = isAutoSync;
        this.model = model;
        this.purchases = purchases;
        this.purchaseCount = purchaseCount;
        this.savedCoupon = savedCoupon;
        this.usedQuota = usedQuota;
        this.usedImageQuota = usedImageQuota;
        this.unacknowledgedPurchases = unacknowledgedPurchases;
        this.firstTokenRef = firstTokenRef;
        this.firstProductIdRef = firstProductIdRef;
        this.maxQuota = maxQuota;
        this.maxImageQuota = maxImageQuota;
    }

    @Override
    public Object invoke(Object value) {
        // The value is null when the saved coupon has no quota, and casting null succeeds.
        QuotaData coupon = (QuotaData) value;
        if (coupon != null) {
            ++totalCoupons.value;
            // Remaining videos are clamped at zero: max 10 with 12 used adds 0, not -2, and max 10
            // with 3 used adds 7.
            couponUsedQuota.value += Math.max(coupon.getQuota_max_usage() - coupon.getUsed_quota(), 0);
            // Same clamp for images: max 5 with 5 used adds 0.
            couponUsedImageQuota.value += Math.max(coupon.getImage_quota_max_usage() - coupon.getImage_used_quota(), 0);
            // As for a purchase: a "video" item asks the video flag, any other the image flag.
            AIStudioItem item = activity.getStudioItem();
            // With no studio item the comparison is against null, so the image flag decides. The
            // flag is overwritten, not combined with an earlier value.
            couponCanGenerate.value = Equality.areEqual(item == null ? null : item.getType(), "video") ? coupon.getCan_generate() : coupon.getImage_can_generate();
        }
        // Decremented whether or not a coupon came back, so every answer counts exactly once here.
        --pendingCount.value;
        // The test is <= 0, so any call that leaves the count at or below zero refreshes; starting
        // from 2, the second answer brings it to 0 and refreshes.
        if (pendingCount.value <= 0) {
            VideoAiQuotaUtils.refreshQuotaUi(isAutoSync, activity, model, purchases, purchaseCount, savedCoupon, totalCoupons, usedQuota, usedImageQuota, couponUsedQuota, couponUsedImageQuota, unacknowledgedPurchases, firstTokenRef, couponCanGenerate, firstProductIdRef, canAnyGenerate, maxQuota, canAnyGenerateImage, maxImageQuota);
        }
        return Unit.INSTANCE;
    }
}
