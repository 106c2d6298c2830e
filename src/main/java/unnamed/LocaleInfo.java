/*
 * Caches the current UTC offset in minutes and a lowercase language-country tag when initialized;
 * both getters call checkInitialized before returning the cached values.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends InitializedComponent {
    public long utcOffsetMinutes;
    public String localeTag;

    public LocaleInfo(ComponentOwner owner) {
        super(owner, 0);
    }

    public final long getUtcOffsetMinutes() {
        this.checkInitialized();
        return this.utcOffsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }

    @Override
    public final boolean onInitialize() {
        // Compute UTC offset
        Calendar cal = Calendar.getInstance();
        int offsetMillis = cal.get(Calendar.ZONE_OFFSET)
                + cal.get(Calendar.DST_OFFSET);
        // Sums ZONE_OFFSET and DST_OFFSET in milliseconds. A +5:30 zone gives 19800000 / 60000 =
        // 330, and integer division truncates any leftover seconds toward zero.
        long offsetMin = offsetMillis / (1000 * 60);

        this.utcOffsetMinutes = offsetMin;

        Locale locale = Locale.getDefault();
        this.localeTag = BundleUtils.concat(
                locale.getLanguage().toLowerCase(Locale.ENGLISH),
                "-",
                locale.getCountry().toLowerCase(Locale.ENGLISH));

        return false;
    }
}
