package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnorex.slideshow.features.paywall.IapUtils;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * IapUtils' callbacks for a paywall: target is a paywall screen, kind its PaywallPriceLoader
 * variant, or the editor's HighQualityPaywallDialog. The load results run PaywallPriceLoader on
 * the main thread; a finished purchase goes to the screen (the dialog runs its upgrade and closes).
 */
public final class IapListener implements IapUtils.IapListener {
    public final Object target;
    public final Context context;
    public final byte kind;

    public IapListener(Object target, Context context, byte kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    /** The store could not be reached: the screen takes its load-failure path. */
    @Override
    public void onError() {
        onInitComplete(false, false);
    }

    @Override
    public void onInitComplete(boolean success, boolean isRetry) {
        PaywallPriceLoader loader;
        LifecycleOwner owner;
        if (target instanceof HighQualityPaywallDialog) {
            HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) target;
            loader = new PaywallPriceLoader(dialog, success, isRetry, null);
            owner = dialog.activity;
        } else {
            loader = new PaywallPriceLoader(success, isRetry, (BaseActivity) target, null, kind);
            owner = (BaseActivity) target;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getMain(), CoroutineStart.DEFAULT, loader);
    }

    @Override
    public void onPurchaseFinished() {
        if (target instanceof HighQualityPaywallDialog) {
            HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) target;
            dialog.activity.runOnUiThread(() -> {
                if (dialog.onUpgradeCallback != null) {
                    dialog.onUpgradeCallback.invoke();
                }
                dialog.dismiss();
            });
        } else {
            PaywallScreenActivity activity = (PaywallScreenActivity) target;
            activity.runOnUiThread(activity::onPurchased);
        }
    }
}
