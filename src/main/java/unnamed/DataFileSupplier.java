/*
 * Lazily computes one of two values, chosen by the kind byte. Kind 0 gives a Boolean for a
 * HomeFragment's visibility; any other kind gives a File under a Context's files directory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.io.File;

public final class DataFileSupplier implements Function0
{
	public final byte kind;
	public final Object source;

	public DataFileSupplier(Object subject, byte type)
	{
		kind = type;
		source = subject;
	}

	@Override
	public final Object invoke()
	{
		return switch (kind)
		{
			// True only if the fragment is added, its isPaused flag is false and it is not hidden.
			case 0 -> ((HomeFragment) source).isAdded() && (!((HomeFragment) source).isPaused && !((HomeFragment) source).isHidden());
			default -> {
				Context context2 = (Context) source;
				// Throws NullPointerException when the source is null, before the files directory
				// is read.
				context2.getClass();
				yield new File(context2.getApplicationContext().getFilesDir(), ExceptionUtil.withPrefix("ad_quality_data.pb", "datastore/"));
			}
		};
	}
}
