/*
 * Turns one Retrofit quota call for a single purchase into one call of
 * VideoAiQuotaUtils.accumulateQuotaUsage. onResponse passes the response data only when a body
 * exists and reports success. onFailure passes null, and both paths go through accumulate. The
 * counters, flags and lists are holders handed in by the caller and kept by reference, so whatever
 * the accumulation changes in them is seen by the caller and by anything else given the same
 * holders.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's quota answer for one purchase in ClickActionHandler's quota check: it is added to
 * the shared counters (VideoAiQuotaUtils.accumulateQuotaUsage); a failed or unsuccessful answer
 * adds nothing but still counts down, so the screen is refreshed after the last answer.
 */
public final class PurchaseQuotaCallback implements Callback<QuotaStatusResponse> {
    /**
     * The purchase this answer belongs to, passed next to its quota so the accumulation can tie
     * the two together.
     */
    public final Purchase purchase;
    /**
     * The check's count of answers not yet in; it is forwarded unchanged on every path, including
     * failures.
     */
    public final Counter pendingCount;
    public final Counter purchaseCount;
    public final ArrayList unacknowledgedPurchases;
    public final SettingsHolder firstTokenRef;
    public final SettingsHolder firstProductIdRef;
    public final Counter usedQuota;
    public final Counter usedImageQuota;
    public final Counter maxQuota;
    public final Counter maxImageQuota;
    public final Flag canAnyGenerate;
    public final Flag canAnyGenerateImage;
    public final VideoAIAddPhotoActivity activity;
    public final boolean isAutoSync;
    public final QuotaData model;
    public final List purchases;
    public final SavedCoupon savedCoupon;
    public final Counter totalCoupons;
    public final Counter couponUsedQuota;
    public final Counter couponUsedImageQuota;
    public final Flag couponCanGenerate;

    /**
     * Only stores references: no holder is copied, so later changes made through them are visible
     * here and at the caller.
     */
    public PurchaseQuotaCallback(Purchase purchase, Counter pendingCount, Counter purchaseCount, ArrayList unacknowledgedPurchases, SettingsHolder firstTokenRef, SettingsHolder firstProductIdRef, Counter usedQuota, Counter usedImageQuota, Counter maxQuota, Counter maxImageQuota, Flag canAnyGenerate, Flag canAnyGenerateImage, VideoAIAddPhotoActivity activity, boolean isAutoSync, QuotaData model, List purchases, SavedCoupon savedCoupon, Counter totalCoupons, Counter couponUsedQuota, Counter couponUsedImageQuota, Flag couponCanGenerate) {
        this.purchase = purchase;
        this.pendingCount = pendingCount;
        this.purchaseCount = purchaseCount;
        this.unacknowledgedPurchases = unacknowledgedPurchases;
        this.firstTokenRef = firstTokenRef;
        this.firstProductIdRef = firstProductIdRef;
        this.usedQuota = usedQuota;
        this.usedImageQuota = usedImageQuota;
        this.maxQuota = maxQuota;
        this.maxImageQuota = maxImageQuota;
        this.canAnyGenerate = canAnyGenerate;
        this.canAnyGenerateImage = canAnyGenerateImage;
        this.activity = activity;
        this.isAutoSync = isAutoSync;
        this.model = model;
        this.purchases = purchases;
        this.savedCoupon = savedCoupon;
        this.totalCoupons = totalCoupons;
        this.couponUsedQuota = couponUsedQuota;
        this.couponUsedImageQuota = couponUsedImageQuota;
        this.couponCanGenerate = couponCanGenerate;
    }

    @Override
    public void onResponse(Call<QuotaStatusResponse> call, Response<QuotaStatusResponse> response) {
        // Retrofit gives a null body for a non-2xx response, so an HTTP error takes the same null
        // path as a network failure.
        QuotaStatusResponse body = response.body();
        // A body whose success flag is false also counts as no quota; for example, a 200 with
        // success false passes null, so this purchase adds nothing.
        accumulate(body != null && body.getSuccess() ? body.getData() : null);
    }

    @Override
    public void onFailure(Call<QuotaStatusResponse> call, Throwable t) {
        // Network or conversion failures pass null too, so a lost answer is still treated as
        // answered.
        accumulate(null);
    }

    private void accumulate(QuotaData purchaseModel) {
        // The arguments follow accumulateQuotaUsage's own order, with this purchase and its quota
        // last; every field is forwarded unchanged.
        VideoAiQuotaUtils.accumulateQuotaUsage(pendingCount, purchaseCount, unacknowledgedPurchases, firstTokenRef, firstProductIdRef, usedQuota, usedImageQuota, maxQuota, maxImageQuota, canAnyGenerate, canAnyGenerateImage, activity, isAutoSync, model, purchases, savedCoupon, totalCoupons, couponUsedQuota, couponUsedImageQuota, couponCanGenerate, purchase, purchaseModel);
    }
}
