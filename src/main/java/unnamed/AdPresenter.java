package unnamed;

import android.content.Context;

/**
 * Ad presenter interface.
 * Use this interface to show an ad.
 */
public interface AdPresenter {
    void showAd(Context context);
}
