/*
 * Bridges the UMP consent form's dismissal callback. It keeps the owner, helper and callback given
 * at construction and passes all three, together with the dismissal's FormError, to the static
 * method g.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final com.applovin.impl.privacy.cmp.a owner;
    public final com.applovin.impl.m0 helper;
    public final com.applovin.impl.privacy.cmp.a.a_2 callback;

    public ConsentDismissListener(com.applovin.impl.privacy.cmp.a owner, com.applovin.impl.m0 helper, com.applovin.impl.privacy.cmp.a.a_2 callback) {
        this.owner = owner;
        this.helper = helper;
        this.callback = callback;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        // The arguments go in the order helper, callback, owner, error, which is not the order the
        // constructor takes them in.
        com.applovin.impl.privacy.cmp.a.g(this.helper, this.callback, this.owner, formError);
    }
}
