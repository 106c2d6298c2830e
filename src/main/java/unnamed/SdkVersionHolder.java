/*
 * Reads Build.VERSION.SDK_INT by reflection once at class load; a missing class, any thrown error,
 * a non-Integer value or a value below 1 leaves SDK_INT null.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class SdkVersionHolder {

	public static final Integer SDK_INT;

	static {

		Integer version;

		try {

			Field field = Class.forName("android.os.Build$VERSION")
					.getField("SDK_INT");

			Object value = field.get(null);

			if (!(value instanceof Integer)) {
				version = null;
			} else {
				version = (Integer) value;
			}

		} catch (Throwable ignored) {
			version = null;
		}

		SDK_INT = (version != null && version > 0) ? version : null;
	}
}
