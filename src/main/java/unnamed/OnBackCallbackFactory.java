/*
 * Singleton factory that checks all four handlers are non-null and wraps them in a
 * BackCallbackAdapter used as the platform OnBackInvokedCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.window.OnBackInvokedCallback;

public final class OnBackCallbackFactory {

	public static final OnBackCallbackFactory INSTANCE = new OnBackCallbackFactory();

	public final OnBackInvokedCallback createCallback(
			ClickHandler onBackPressed,
			ClickHandler onCancel,
			Function0 enabledSupplier,
			Function0 isBackInvokedSupplier) {

		// getClass() on each argument throws NullPointerException for null, so creation fails
		// before any adapter is built.
		onBackPressed.getClass();
		onCancel.getClass();
		enabledSupplier.getClass();
		isBackInvokedSupplier.getClass();

		return new BackCallbackAdapter(
				onBackPressed,
				onCancel,
				enabledSupplier,
				isBackInvokedSupplier
		);
	}
}
