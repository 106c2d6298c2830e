/*
 * Delivers billing results to UsageTwoActivity, with mode choosing the action. Mode 0 collects
 * product IDs into the view model. Mode 1 passes the first purchase to handleTopUpPurchase. Any
 * other mode, including 2 from the two-argument constructor, passes the first purchase if one
 * exists and otherwise updates the loading view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseRunnable implements Runnable {

  public final UsageTwoActivity activity;
  public final List purchases;
  public final byte mode;

  public PurchaseRunnable(UsageTwoActivity usageTwoActivity, List list, byte b) {
    mode = b;
    activity = usageTwoActivity;
    purchases = list;
  }

  public PurchaseRunnable(List list, UsageTwoActivity usageTwoActivity) {
    mode = 2;
    purchases = list;
    activity = usageTwoActivity;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        int companionValue = UsageTwoActivity.Companion;
        UsageTwoViewModel viewModel = activity.getViewModel();
        Iterable iterable = (Iterable) purchases;
        ArrayList productIds = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          } else {
            // Only the first product of each purchase is kept. Purchases with no product are
            // skipped, so the result can be shorter than purchases.
            String str = (String) ListUtils2.firstOrNull(((Purchase) it.next()).e());
            if (str != null) {
              productIds.add(str);
            }
          }
        }
        viewModel.setPurchasedProducts(ListUtils2.toList(productIds));
        break;
      case 1:
        companionValue = UsageTwoActivity.Companion;
        Purchase purchase = (Purchase) ListUtils2.first(purchases);
        activity.handleTopUpPurchase(purchase);
        break;
      default:
        companionValue = UsageTwoActivity.Companion;
        Purchase purchase2 = (Purchase) ListUtils2.firstOrNull(purchases);
        if (purchase2 == null) {
          // With no purchase, the loading overlay's root goes to ViewUtils.updateView and
          // handleTopUpPurchase is not called.
          ConstraintLayout root = ((UsageViewBinding) activity.getBinding()).loadingAds.root;
          ViewUtils.updateView(root);
          return;
        }
        activity.handleTopUpPurchase(purchase2);
        break;
    }
  }
}
