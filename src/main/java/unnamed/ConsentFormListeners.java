/*
 * Combines a consent-form load-success listener and a load-failure listener into one object that
 * implements both interfaces. Each callback is forwarded to the matching delegate.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListeners implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * handler holds the success delegate and listener holds the failure delegate.
     */
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener handler;
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener listener;

    public ConsentFormListeners(UserMessagingPlatform.OnConsentFormLoadSuccessListener success, UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        this.handler = success;
        this.listener = failure;
    }

    /**
     * The constructor does no null checks. A null delegate fails with NullPointerException only
     * when its callback fires.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        this.listener.onConsentFormLoadFailure(error);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        this.handler.onConsentFormLoadSuccess(form);
    }
}
