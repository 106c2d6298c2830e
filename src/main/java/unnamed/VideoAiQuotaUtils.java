/*
 * Static helpers for the AI video screen: scheduling a render-status worker, starting a coupon
 * quota sync, resolving themed drawables and building plain-text request bodies.
 * accumulateQuotaUsage folds one purchase's QuotaData into Counter, Flag and SettingsHolder
 * holders shared across calls and decrements purchaseCount. The call that brings purchaseCount to
 * zero or below runs refreshQuotaUi. refreshQuotaUi stores preference flags, connects a new
 * BillingClient for purchases still unacknowledged, and updates the usage pill, the pro icon and
 * the activity's token, product and generation fields.
 */
package unnamed;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.Pair;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.about_us.coupon.SavedCoupon;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;
import com.jalnorex.slideshow.work_manager.status.CheckStatusRenderVideoWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract  class VideoAiQuotaUtils {

    /**
     * Cleared for good once the themed path hits NoClassDefFoundError, after which
     * getCompatDrawable goes straight to ResourcesCompat. It is volatile so every thread sees that
     * change.
     */
    public static volatile boolean compatDrawableEnabled = true;

    public static final void enqueueStatusCheck(VideoAIAddPhotoActivity activity) {
        String genId = activity.genId;
        // Nothing is scheduled unless the activity has both a generation id and a studio item.
        if (genId == null) return;
        AIStudioItem item = activity.getStudioItem();
        if (item == null) return;

        // These pairs become the worker's input Data under the keys genId, theme_id and type.
        Pair[] params = new Pair[]{
                new Pair("genId", genId),
                new Pair("theme_id", item.getId()),
                new Pair("type", item.getType())
        };
        Data.Builder inputBuilder = new Data.Builder();
        for (Pair param : params) {
            inputBuilder.put((String) param.getFirst(), param.getSecond());
        }
        Data input = inputBuilder.build();

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheckStatusRenderVideoWorker.class);
        builder.setInputData(input);

        // The first run waits one second; retries back off linearly from ten seconds.
        OneTimeWorkRequest request = builder.setInitialDelay(1L, TimeUnit.SECONDS).setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS).build();
        // Unique work named by genId with KEEP: while work for that genId is pending or running, a
        // new request is ignored, so each generation has at most one status poll.
        WorkManager.getInstance(activity).enqueueUniqueWork(genId, ExistingWorkPolicy.KEEP, request);
    }

    public static final void syncCouponQuota(VideoAIAddPhotoActivity activity, boolean isAutoSync) {
        // Starts as an empty QuotaData and is handed to the handler together with the coupon, the
        // activity and isAutoSync.
        QuotaData model = new QuotaData();

        Gson mapper = CouponStore.gson;
        SavedCoupon coupon = CouponStore.read(activity.getPrefs());

        ActivityRequest dialog = new ActivityRequest(activity, (byte) 3);
        // The sync itself runs in the ClickActionHandler, which ActivityRequest executes.
        dialog.execute(new ClickActionHandler((byte) 2, coupon, activity, model, isAutoSync));
    }

    /**
     * Tries the themed load while compatDrawableEnabled holds. Otherwise, or after a missing class
     * or resource, it falls back to ResourcesCompat with the given theme or hostCtx's own theme.
     */
    public static Drawable getCompatDrawable(Context context, Context hostCtx, int drawableRes, Resources.Theme theme) {
        try {
            if (VideoAiQuotaUtils.compatDrawableEnabled) {
                return loadThemedDrawable(hostCtx, drawableRes, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            // Turns the themed path off for all later calls, then falls through to
            // ResourcesCompat.
            VideoAiQuotaUtils.compatDrawableEnabled = false;
        } catch (IllegalStateException e) {
            // Rethrown when both contexts share a package; for another package the drawable is
            // loaded through ContextCompat without a theme.
            if (context.getPackageName().equals(hostCtx.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(hostCtx, drawableRes);
        } catch (Resources.NotFoundException ignored) {
        }

        // A null theme means hostCtx's own theme is used.
        Resources.Theme effectiveTheme = theme == null ? hostCtx.getTheme() : theme;
        Resources resources = hostCtx.getResources();
        return ResourcesCompat.getDrawable(resources, drawableRes, effectiveTheme);
    }

    public static final void styleQuotaPill(VideoAIAddPhotoActivity activity) {
        LinearLayoutCompat container = ((CreateVideoBinding) activity.getBinding()).llUsage;
        int iterationCount = container.getChildCount();
        for (int i = 0; i < iterationCount; i++) {
            View child = container.getChildAt(i);
            // Every child of llUsage is made visible before the pill is restyled.
            ViewAnimHelper.setVisible(child);
        }

        // Padding is saved before setBackgroundResource and restored after it, because setting a
        // background can replace the view's padding with the drawable's own.
        int paddingStart = container.getPaddingLeft();
        int paddingTop = container.getPaddingTop();
        int paddingEnd = container.getPaddingRight();
        int paddingBottom = container.getPaddingBottom();
        container.setBackgroundResource(R.drawable.bg_usage_quota_pill);
        container.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        container.setMinimumWidth(0);
        container.setEnabled(true);
    }

    /**
     * With a theme, wraps context in a ContextThemeWrapper and applies the theme's resource
     * configuration as an override, so the drawable resolves under that configuration. Without a
     * theme the context is used as is.
     */
    public static Drawable loadThemedDrawable(Context context, int drawableRes, Resources.Theme theme) {
        Context resolvedContext;
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            Resources.Theme themeRef = theme;
            Resources resources = themeRef.getResources();
            Configuration configuration = resources.getConfiguration();
            wrapper.applyOverrideConfiguration(configuration);
            resolvedContext = wrapper;
        } else {
            resolvedContext = context;
        }
        return FutureUtils.getDrawable(resolvedContext, drawableRes);
    }

    public static final RequestBody createPlainTextBody(String str) {
        MediaType mediaType = null;
        try {
            // If parsing throws, mediaType stays null and the body is created without a content
            // type.
            mediaType = MediaType.parse("text/plain");
        } catch (IllegalArgumentException ignored) {
        }

        return RequestBody.create(str, mediaType);
    }

    /**
     * Folds one purchase into the holders shared by all calls of a batch. A null purchaseModel
     * adds nothing but still decrements purchaseCount.
     */
    public static final void accumulateQuotaUsage(Counter purchaseCount, Counter unacknowledgedCount, ArrayList unacknowledgedPurchases, SettingsHolder firstTokenRef, SettingsHolder firstProductIdRef, Counter usedQuota, Counter usedImageQuota, Counter maxQuota, Counter maxImageQuota, Flag canAnyGenerate, Flag canAnyGenerateImage, VideoAIAddPhotoActivity activity, boolean isAutoSync, QuotaData model, List purchases, SavedCoupon savedCoupon, Counter totalCoupons, Counter couponUsedQuota, Counter couponUsedImageQuota, Flag couponCanGenerate, Purchase purchase, QuotaData purchaseModel) {
        if (purchaseModel != null) {
            // Counts every purchase that has a model, acknowledged or not; only unacknowledged
            // purchases are added to the list.
            ++unacknowledgedCount.value;
            if (!purchase.isAcknowledged()) {
                unacknowledgedPurchases.add(purchase);
            }

            // Adds the remaining video quota, clamped at zero: max 10 with 3 used adds 7, and max
            // 5 with 7 used adds 0. The image line works the same way.
            usedQuota.value += Math.max(purchaseModel.getQuota_max_usage() - purchaseModel.getUsed_quota(), 0);
            usedImageQuota.value += Math.max(purchaseModel.getImage_quota_max_usage() - purchaseModel.getImage_used_quota(), 0);
            // The maximums are summed unclamped.
            maxQuota.value += purchaseModel.getQuota_max_usage();
            maxImageQuota.value += purchaseModel.getImage_quota_max_usage();
            // Each flag turns true once any purchase allows that kind of generation, and it stays
            // true.
            canAnyGenerate.value = canAnyGenerate.value || purchaseModel.getCan_generate();
            canAnyGenerateImage.value = canAnyGenerateImage.value || purchaseModel.getImage_can_generate();

            AIStudioItem _item = activity.getStudioItem();
            // Uses the video flag when the studio item's type is "video"; otherwise, including for
            // a null item, it uses the image flag.
            boolean _itemCanRehydrate = Equality.areEqual(_item == null ? null : _item.getType(), "video") ? purchaseModel.getCan_generate() : purchaseModel.getImage_can_generate();
            // Only the first eligible purchase sets the token and product id, since later calls
            // see a non-empty token. firstTokenRef must already hold a non-null CharSequence.
            if (_itemCanRehydrate && ((CharSequence) firstTokenRef.value).length() == 0) {
                String pt = purchase.getPurchaseToken();
                firstTokenRef.value = pt;

                String pi = (String) ListUtils2.firstOrNull(purchase.getProducts());
                // A purchase without products stores an empty product id.
                firstProductIdRef.value = pi == null ? "" : pi;
            }
        }

        // The UI is refreshed only after the last pending purchase has been processed.
        --purchaseCount.value;
        // With purchaseCount starting at 3, the third call reaches 0 and refreshes; any later call
        // goes negative and refreshes again.
        if (purchaseCount.value > 0) {
            return;
        }

        refreshQuotaUi(isAutoSync, activity, model, purchases, unacknowledgedCount, savedCoupon, totalCoupons, usedQuota, usedImageQuota, couponUsedQuota, couponUsedImageQuota, unacknowledgedPurchases, firstTokenRef, couponCanGenerate, firstProductIdRef, canAnyGenerate, maxQuota, canAnyGenerateImage, maxImageQuota);
    }

    public static final void refreshQuotaUi(boolean isAutoSync, VideoAIAddPhotoActivity activity, QuotaData model, List purchases, Counter totalPurchaseCount, SavedCoupon savedCoupon, Counter totalCoupons, Counter vipUsedQuota, Counter vipUsedImageQuota, Counter couponUsedQuota, Counter couponUsedImageQuota, ArrayList unacknowledgedPurchases, SettingsHolder firstTokenRef, Flag couponCanGenerate, SettingsHolder firstProductIdRef, Flag canAnyGenerate, Counter maxQuota, Flag canAnyGenerateImage, Counter maxImageQuota) {
        if (isAutoSync) {
            PrefsStore prefs = activity.getPrefs();
            // Only an auto sync rewrites this flag: it is true when the model has a video or image
            // maximum above zero.
            prefs.putBoolean2("PREFS_HAS_ACTIVE_SUB", model.getQuota_max_usage() > 0 || model.getImage_quota_max_usage() > 0);
        }

        // This is false only when purchases is non-empty and the count is zero or less, so an
        // empty list gives true. hasCoupons is likewise false only when a coupon is saved but no
        // coupons were counted.
        boolean hasPurchases = !purchases.isEmpty() && totalPurchaseCount.value <= 0 ? false : true;
        boolean hasCoupons = savedCoupon != null && totalCoupons.value <= 0 ? false : true;
        if (hasPurchases && hasCoupons) {
            // The flag is true when the four remaining-quota counters add up to more than zero.
            activity.getPrefs().putBoolean2("PREFS_HAS_TOPUP_CREDITS", vipUsedQuota.value + vipUsedImageQuota.value + couponUsedQuota.value + couponUsedImageQuota.value > 0);
        }

        if (!unacknowledgedPurchases.isEmpty()) {
            Context context = activity.getApplicationContext();
            // A new BillingClient is built on every call, with a DispatchHelper listener and
            // pending one-time purchases enabled. It is held in a SettingsHolder that is later
            // handed to the connection listener.
            SettingsHolder billingManager = new SettingsHolder();
            BillingClient.Builder builder = BillingClient.newBuilder(context);
            DispatchHelper dispatchHelper = new DispatchHelper((byte) 3);
            builder.setListener(dispatchHelper);
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            billingManager.value = builder.build();
            // Checks isAcknowledged again on a copy of the list, keeping only purchases that are
            // still unacknowledged.
            Iterable snapshot = (Iterable) ListUtils2.toList(unacknowledgedPurchases);
            Collection filtered = (Collection) (new ArrayList());
            Iterator iterator = snapshot.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Purchase it = (Purchase) element;
                if (!it.isAcknowledged()) {
                    filtered.add(element);
                }
            }

            List notAcknowledged = (List) filtered;
            if (notAcknowledged.isEmpty()) {
                // Nothing is left to handle: the client is closed and cleared without ever
                // connecting.
                BillingClient connection = (BillingClient) billingManager.value;
                if (connection != null) {
                    connection.endConnection();
                    billingManager.value = null;
                }
            } else {
                BillingClient connection = (BillingClient) billingManager.value;
                if (connection != null) {
                    // The listener receives the client holder and the purchases still pending.
                    TaggedHolder listener = new TaggedHolder(billingManager, notAcknowledged, (byte) 12);
                    connection.startConnection(listener);
                }
            }
        }

        // UI updates are skipped for a destroyed or finishing activity; the preference and billing
        // steps above have already run.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // The model's own remaining quota, clamped at zero, plus the purchase remainders: max
            // 10, used 4 and counter 3 gives 9.
            int usedRemainingVideo = Math.max(model.getQuota_max_usage() - model.getUsed_quota(), 0) + vipUsedQuota.value;
            int usedRemainingImage = Math.max(model.getImage_quota_max_usage() - model.getImage_used_quota(), 0) + vipUsedImageQuota.value;
            PrefsStore prefs = activity.getPrefs();
            prefs.readString("PREFS_PURCHASE_TOKEN");
            // True when no purchase id is stored.
            boolean hasActivePrefs = StringUtils.isBlank(prefs.readString("PREFS_PURCHASE_ID"));
            styleQuotaPill(activity);

            // The pill is hidden only when no purchase id is stored and the two remainders total
            // zero or less; otherwise both counts are shown.
            if (hasActivePrefs && usedRemainingVideo + usedRemainingImage <= 0) {
                LinearLayoutCompat container = ((CreateVideoBinding) activity.getBinding()).llUsage;
                ViewAnimHelper.hide(container);
            } else {
                ((CreateVideoBinding) activity.getBinding()).tvVideoUsage.setText(String.valueOf(usedRemainingVideo));
                ((CreateVideoBinding) activity.getBinding()).tvImageUsage.setText(String.valueOf(usedRemainingImage));
                LinearLayoutCompat container = ((CreateVideoBinding) activity.getBinding()).llUsage;
                ViewAnimHelper.setVisible(container);
            }

            // An auto sync uses the fresh model's flags; a manual refresh falls back to the stored
            // PREFS_HAS_ACTIVE_SUB for both video and image.
            boolean canGenerateVideo = isAutoSync ? model.getCan_generate() : activity.getPrefs().isEnabled("PREFS_HAS_ACTIVE_SUB");
            boolean canGenerateImage = isAutoSync ? model.getImage_can_generate() : activity.getPrefs().isEnabled("PREFS_HAS_ACTIVE_SUB");
            // The saved coupon supplies the token and product id only when no purchase set them
            // and the coupon allows generating.
            if (((CharSequence) firstTokenRef.value).length() == 0 && couponCanGenerate.value && savedCoupon != null) {
                firstTokenRef.value = savedCoupon.getPurchaseToken();
                firstProductIdRef.value = savedCoupon.getProductId();
            }

            String valueTk = (String) firstTokenRef.value;
            activity.purchaseToken = valueTk;
            String valuePrd = (String) firstProductIdRef.value;
            activity.productId = valuePrd;

            AIStudioItem item = activity.getStudioItem();
            String _specificType = item != null ? item.getType() : null;
            if (Equality.areEqual(_specificType, "video")) {
                // The activity can generate if its own plan or any purchase allows it.
                // useTopupCredits is set only when purchases are the sole reason. A non-video or
                // null item uses the image flags.
                activity.canGenerate = canGenerateVideo || canAnyGenerate.value;
                model.getQuota_max_usage();
                activity.useTopupCredits = !canGenerateVideo && canAnyGenerate.value;
            } else {
                activity.canGenerate = canGenerateImage || canAnyGenerateImage.value;
                model.getImage_quota_max_usage();
                activity.useTopupCredits = !canGenerateImage && canAnyGenerateImage.value;
            }

            List rm = ProductIdRegistry.productIds;
            View proIcon = ((CreateVideoBinding) activity.getBinding()).icPro;
            // 8 is View.GONE and 0 is View.VISIBLE: the pro icon is hidden for premium users or
            // when top-up credits are recorded.
            proIcon.setVisibility(activity.isPremium() || activity.getPrefs().isEnabled("PREFS_HAS_TOPUP_CREDITS") ? 8 : 0);
        }
    }
}
