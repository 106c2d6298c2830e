/*
 * Receives the result of a consent information update and calls the callback's onComplete on both
 * success and failure, but only when built with isFormRequired true; otherwise neither outcome
 * reaches the callback.
 */
package unnamed;

import kotlin.Result.Failure;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentCallback callback;
    public final boolean isFormRequired;

    public ConsentUpdateListener(boolean formRequired, ConsentCallback callback) {
        this.isFormRequired = formRequired;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        if (isFormRequired) {
            callback.onComplete();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (isFormRequired) {
            callback.onComplete();
        }
    }
}
