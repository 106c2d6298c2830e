package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks Google's consent platform whether the user must answer the consent form before ads load,
 * and shows the form when it must.
 */
public final class ConsentManager {
    public final Activity activity;
    public final ConsentInformation consentInformation;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** underAgeOfConsent tags the request for users under the age of consent. */
    public void requestConsent(boolean underAgeOfConsent) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(underAgeOfConsent).build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                }),
                formError -> {
                });
    }
}
