/*
 * Implements eight callback interfaces in one object that holds three untyped references and a tag
 * byte, and forwards each callback to a handler picked by which interface fired. Each method casts
 * owner, second and third to the types its target expects, so an instance works only for the
 * callbacks that match the objects it was built with; any other callback throws
 * ClassCastException. Only the a(n2, v2) and a(Object) callbacks read the tag.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.obrinex.libads.base.BaseFullscreenAd;
import com.obrinex.libads.base.FullScreenAdListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.jalnorex.slideshow.data.model.Effect;

import java.util.Iterator;
import java.util.List;

public final class TaggedDispatcher implements LongRangeCallback, OnUserEarnedRewardListener, com.applovin.impl.x4.a, PurchasesResponseListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.w2.a, com.applovin.impl.x4.b {

    public final Object second;
    public final Object third;
    public final byte tag;
    public final Object owner;

    public TaggedDispatcher(Object owner, Object second, Object third, byte tag) {
        this.tag = tag;
        this.owner = owner;
        this.second = second;
        this.third = third;
    }

    @Override
    public void a(com.applovin.impl.n2 source, com.applovin.impl.v2 details) {
        byte tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        Object owner = this.owner;
        // Tag 17 routes to p.a with second and third as arguments. Any other tag goes to q.a,
        // where second must be a List.
        switch (tag) {
            case 17:
                com.applovin.impl.p.a((com.applovin.impl.p) owner, (com.applovin.impl.sdk.l) second, (com.applovin.impl.n) third, source, details);
                break;
            default:
                com.applovin.impl.q.a((com.applovin.impl.q) owner, (List) second, (com.applovin.impl.sdk.l) third, source, details);
                break;
        }
    }

    @Override
    public void a(Object value) {
        byte tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        MediationServiceImpl mediationServiceImpl = (MediationServiceImpl) owner;
        // Tag 8 selects MediationServiceImpl.i and any other tag selects MediationServiceImpl.a.
        // Both branches need a MediationServiceImpl owner, and value is passed on as a String.
        switch (tag) {
            case 8:
                MediationServiceImpl.i(mediationServiceImpl, (com.applovin.impl.c3) second, (com.applovin.impl.mediation.ads.a.a_2) third, (String) value);
                break;
            default:
                MediationServiceImpl.a(mediationServiceImpl, (com.applovin.impl.mediation.h) second, (com.applovin.impl.x4) third, (String) value);
                break;
        }
    }

    @Override
    public void a(boolean success, Object message, Object details) {
        com.applovin.impl.q8.a((com.applovin.impl.q8) owner, (AppLovinPostbackListener) second, (String) third, success, (String) message, (String) details);
    }

    @Override
    public void onRange(long current, long total) {
        EffectManager effectManager = (EffectManager) owner;
        DownloadDialog downloadDialog = (DownloadDialog) second;
        Effect effect = (Effect) third;
        // Progress is reported only while the owning activity is alive, so callbacks that arrive
        // after it ends are dropped.
        if (effectManager.activity.isActivityAlive()) {
            // The total comes from the effect's size string, parsed as a float and truncated; for
            // example "12.7" gives 12. A non-numeric size throws NumberFormatException.
            downloadDialog.updateProgress(current, (long) Float.parseFloat(effect.getSize()));
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        BillingManager manager = (BillingManager) owner;
        ClickHandler onSetSub = (ClickHandler) second;
        String checkSub = (String) third;
        result.getClass();
        purchases.getClass();
        // 0 is the billing library's OK response code. Every path below calls setSubscribed
        // exactly once, passing false for an error, an empty list or no matching product.
        if (result.getResponseCode() == 0) {
            if (purchases.isEmpty()) {
                manager.setSubscribed(false, onSetSub);
                return;
            }
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // The first purchase whose products include checkSub is logged as a restore and
                // ends the loop, so later matches are not logged.
                if (purchase.getProducts().contains(checkSub)) {
                    PurchaseLogger.logPurchase(manager.prefs, purchase, "restore");
                    manager.setSubscribed(true, onSetSub);
                    return;
                }
            }
            manager.setSubscribed(false, onSetSub);
            return;
        }
        manager.setSubscribed(false, onSetSub);
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        AdState local = (AdState) owner;
        ClickHandler onReward = (ClickHandler) second;
        BaseFullscreenAd self = (BaseFullscreenAd) third;
        // Marks the shared AdState as rewarded and stores the amount and type before either
        // listener is notified. The amount falls back to 0 for a null reward.
        local.rewarded = true;
        RewardItem info = reward;
        int rewardAmount = 0;
        if (info != null) {
            rewardAmount = info.getAmount();
        }
        local.rewardAmount = rewardAmount;
        String rewardType = null;
        if (info != null) {
            rewardType = info.getType();
        }
        rewardType.getClass();
        local.rewardType = rewardType;
        // Both the optional onReward handler and the ad's own listener receive true; either may be
        // null and is then skipped.
        if (onReward != null) {
            onReward.invoke(true);
        }
        FullScreenAdListener itemClick = self.getMListener();
        if (itemClick != null) {
            itemClick.onReward(true);
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Passes the three stored references plus the new formError to cmp.a.c, so the stored
        // third must itself be a FormError.
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a) this.owner, (com.applovin.impl.privacy.cmp.a.a_2) this.second, (FormError) this.third, formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) this.owner, (Activity) this.second, (com.applovin.impl.privacy.cmp.a.a_2) this.third);
    }

}
