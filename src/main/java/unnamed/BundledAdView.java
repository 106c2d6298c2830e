/*
 * Adds nothing to BundleBaseView; its one constructor passes all five arguments unchanged to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BundledAdView extends BundleBaseView {
	public BundledAdView(Context context, String appId, Bundle bpayload, Bundle bundle, String type) {
		super(context, appId, bpayload, bundle, type);
	}
}
