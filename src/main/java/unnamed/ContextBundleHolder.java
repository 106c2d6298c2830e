/*
 * Adds nothing to BundleBaseView; its constructor passes context, tag, both bundles and label
 * through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextBundleHolder extends BundleBaseView {
   public ContextBundleHolder(
      Context context, String tag, Bundle bundle, Bundle extras, String label
   ) {
      super(context, tag, bundle, extras, label);
   }
}
