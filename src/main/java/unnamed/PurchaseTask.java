/*
 * Runnable that applies a completed billing Purchase to the add-photo activity, with the branch
 * chosen by the kind byte. Kind 0 marks the bought extra-AI tier as excluded in the activity's
 * dialog and refreshes its visibility. Every other kind hands the purchase to handlePurchase.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PurchaseTask implements Runnable {
    public final byte kind;
    public final VideoAIAddPhotoActivity activity;
    public final Purchase purchase;

    public PurchaseTask(VideoAIAddPhotoActivity videoAIAddPhotoActivity, Purchase purchase, byte b) {
        this.kind = b;
        this.activity = videoAIAddPhotoActivity;
        this.purchase = purchase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Purchase purchase = this.purchase;
        VideoAIAddPhotoActivity activity = this.activity;
        switch (kind) {
            case 0:
                ExtraAiDialog dialog = activity.extraAiDialog;
                if (dialog != null) {
                    // Only the first product id is used. When there is none, it becomes "", so the
                    // equals calls below never receive a null receiver.
                    String g = (String) kotlin.collections.CollectionsKt.firstOrNull(purchase.getProducts());
                    String str = g == null ? "" : g;
                    UsagePack planBig = dialog.planBig;
                    // A plan that is null compares against null, which never matches.
                    boolean equals = str.equals(planBig != null ? planBig.productId : null);
                    ExtendTier tier = null;
                    // The checks run BIG, then MID, then MIN. The first plan whose productId
                    // matches wins, and no match leaves tier null.
                    if (equals) {
                        tier = ExtendTier.BIG;
                    } else {
                        UsagePack planMid = dialog.planMid;
                        if (str.equals(planMid != null ? planMid.productId : null)) {
                            tier = ExtendTier.MID;
                        } else {
                            UsagePack planMin = dialog.planMin;
                            if (str.equals(planMin != null ? planMin.productId : null)) {
                                tier = ExtendTier.MIN;
                            }
                        }
                    }
                    // Skipping tiers that are already excluded avoids rebuilding the set and
                    // refreshing the dialog for no change.
                    if (tier != null && !dialog.excludedTiers.contains(tier)) {
                        // Copy of the current tiers with the purchased one added
                        Set excluded = dialog.excludedTiers;
                        // A new insertion-ordered set replaces the field rather than being changed
                        // in place. For example, with {BIG} excluded and a MID purchase, the field
                        // becomes {BIG, MID} and the old set object is left as it was.
                        LinkedHashSet updated = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(excluded.size() + 1));
                        updated.addAll(excluded);
                        updated.add(tier);
                        dialog.excludedTiers = updated;
                        dialog.updateVisibility();
                    }
                }
                break;
            default:
                // Any kind other than 0 takes this path, regardless of its value.
                VideoAIAddPhotoHelpersKt.handlePurchase(activity, purchase);
                return;
        }
    }
}
