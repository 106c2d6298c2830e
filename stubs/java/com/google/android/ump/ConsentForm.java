// Stand-in for Google's User Messaging Platform (consent): no consent server here, so consent is
// reported as not required and ads may be requested; a consent form is never needed.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
