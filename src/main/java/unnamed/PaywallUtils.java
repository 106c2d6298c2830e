/*
 * Routes users to one of several paywall screens and supplies helpers those screens use. A stored
 * config string picks the screen by its prefix and is passed along in the intent. A second config,
 * chosen per calling screen, sets the offer and a daily display cap, which is checked against a
 * per-day counter in preferences. readPaywallOffer reads that counter and incrementOfferCount
 * advances it, both under a key built from today's date. The other helpers open links in a
 * browser, style the terms and privacy text, and schedule a delayed action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;
import com.jalnorex.slideshow.features.paywall.paywall_eight.PaywallEightActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallOneChangeTopActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The paywall router, its offer and link helpers. */
public final class PaywallUtils {

    public final byte kind;

    public PaywallUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * Formats the current moment as two-digit month, two-digit day and four-digit year with
     * slashes, in the US locale and the device's default time zone. The result prefixes the daily
     * offer-counter key, so each calendar day starts a fresh count.
     */
    public static String currentDateString() {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String format = simpleDateFormat.format(now);
        format.getClass();
        return format;
    }

    /**
     * Picks the paywall activity from the leading characters of the stored
     * "paywall_screen_and_price" value and puts the whole value in the extra. For example,
     * "4__..." opens PaywallFourActivity carrying "4__...". The underscore prefixes cannot collide
     * with the digit prefixes, so the branch order only matters within each group.
     */
    public static Intent createPaywallIntent(Activity activity, PrefsManager prefsManager) {
        activity.getClass();
        prefsManager.getClass();
        // The result must be non-null because equals is called on it; an empty value is replaced
        // by the built-in default, which starts with "1".
        String string2 = prefsManager.readString("paywall_screen_and_price");
        if (string2.equals("")) {
            string2 = "1__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024";
        }
        if (StringMatching.startsWith(string2, "0", false)) {
            Intent putExtra = new Intent(activity, PaywallActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra.getClass();
            return putExtra;
        } else if (StringMatching.startsWith(string2, "1", false)) {
            Intent putExtra2 = new Intent(activity, PaywallOneActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra2.getClass();
            return putExtra2;
        } else if (StringMatching.startsWith(string2, "4", false)) {
            Intent putExtra3 = new Intent(activity, PaywallFourActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra3.getClass();
            return putExtra3;
        } else if (StringMatching.startsWith(string2, "5", false)) {
            Intent putExtra4 = new Intent(activity, PaywallFiveActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra4.getClass();
            return putExtra4;
        } else if (StringMatching.startsWith(string2, "7", false)) {
            Intent putExtra5 = new Intent(activity, PaywallSevenActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra5.getClass();
            return putExtra5;
        } else if (StringMatching.startsWith(string2, "8", false)) {
            Intent putExtra6 = new Intent(activity, PaywallEightActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra6.getClass();
            return putExtra6;
        } else if (StringMatching.startsWith(string2, "_4", false)) {
            Intent putExtra7 = new Intent(activity, PaywallHorizontalActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra7.getClass();
            return putExtra7;
        } else if (StringMatching.startsWith(string2, "_5", false)) {
            Intent putExtra8 = new Intent(activity, PaywallOneChangeTopActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra8.getClass();
            return putExtra8;
        } else {
            Intent putExtra9 = new Intent(activity, PaywallOneActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", "1__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024");
            putExtra9.getClass();
            return putExtra9;
        }
    }

    /**
     * Chooses the offer config key from the calling screen name; null or an unknown name uses the
     * generic key. The value is split on "__" into a daily cap, a second field (default "1") and a
     * product id. For example, with "2__3__sub_x" and a count of 1 today, it returns ("3",
     * "sub_x", true); once the count reaches 2 the flag is false. A non-numeric first field makes
     * parseInt throw NumberFormatException out of this method.
     */
    public static TextEntry readPaywallOffer(PrefsManager prefsManager, String fromScrean) {
        String string;
        prefsManager.getClass();
        if (fromScrean != null) {
            switch (fromScrean) {
                case "Render":
                    string = prefsManager.readString("paywall_show_offer_render");
                    break;
                case "Edit":
                    string = prefsManager.readString("paywall_show_offer_edit");
                    break;
                case "Main":
                    string = prefsManager.readString("paywall_show_offer_main");
                    break;
                case "Library":
                    string = prefsManager.readString("paywall_show_offer_lib");
                    break;
                default:
                    string = prefsManager.readString("paywall_show_offer");
                    break;
            }
        } else {
            string = prefsManager.readString("paywall_show_offer");
        }
        // Same key that incrementOfferCount updates; a day with no entry counts as 0.
        String key = currentDateString() + "Offer";
        int showNum = prefsManager.prefs.getInt(key, 0);
        if (!string.equals("")) {
            List<? extends String> jArray = StringUtils.split(string, new String[]{"__"});
            // With fewer than three fields, the whole config is ignored and the defaults at the
            // end are returned.
            if (!jArray.isEmpty() && jArray.size() > 2) {
                boolean showFirst = false;
                if (((CharSequence) jArray.get(0)).length() > 0 && !Equality.areEqual(jArray.get(0), "")) {
                    int int0 = Integer.parseInt(jArray.get(0));
                    // A cap of zero or less never enables the flag.
                    if (int0 > 0 && showNum < int0) {
                        showFirst = true;
                    }
                }
                String str = "1";
                if (((CharSequence) jArray.get(1)).length() > 0 && !Equality.areEqual(jArray.get(1), "")) {
                    str = jArray.get(1);
                }
                String str2 = "sub_1week_7days_1599_2024";
                // Each empty field keeps its default, so "2____" still yields ("1",
                // "sub_1week_7days_1599_2024", flag from cap 2).
                if (((CharSequence) jArray.get(2)).length() > 0 && !Equality.areEqual(jArray.get(2), "")) {
                    str2 = jArray.get(2);
                }
                return new TextEntry(str, str2, showFirst);
            }
        }
        return new TextEntry("1", "sub_1week_7days_1599_2024", false);
    }

    /**
     * Opens the URL with an ACTION_VIEW intent only if some activity can handle it. If none can,
     * or any exception is thrown while building or starting the intent, it shows the not_browser
     * message as a long toast (duration 1) instead.
     */
    public static void openInBrowser(Context context, String url) {
        context.getClass();
        try {
            Intent webIntent = new Intent("android.intent.action.VIEW");
            Uri parse = Uri.parse(url);
            parse.getClass();
            webIntent.setData(parse);
            if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(webIntent);
            } else {
                Toast.makeText(context, R.string.not_browser, 1).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, R.string.not_browser, 1).show();
        }
    }

    /**
     * Runs a ButtonAction of kind 1 for the given activity after a 150 ms delay.
     */
    public static void scheduleDelayedTask(BaseActivity activity) {
        ViewAnimHelper.runDelayed(150L, new ButtonAction(activity, (byte) 1));
    }

    /**
     * Fills the cancel-anytime template with the terms and privacy labels. It then covers the
     * first occurrence of each label with a PolicyLinkSpan (kind 1 for terms, 0 for privacy) and a
     * theme-dependent colour; a non-zero theme mode uses the dark text colour. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so typing at a label's edges does not extend its span.
     */
    public void applyPaywallLinks(Context context, AppCompatTextView textView, PrefsManager prefsManager) {
        context.getClass();
        textView.getClass();
        prefsManager.getClass();
        String txt = context.getString(R.string.cancel_anytime_paywall_all);
        txt.getClass();
        String format = String.format(txt, Arrays.copyOf(new Object[]{context.getString(R.string.temps), context.getString(R.string.privacy)}, 2));
        SpannableString ssb = new SpannableString(format);
        PolicyLinkSpan colorTemps = new PolicyLinkSpan(this, context, (byte) 1);
        PolicyLinkSpan colorPrivacy = new PolicyLinkSpan(this, context, (byte) 0);
        // Two separate colour spans are built because setSpan with an object already attached
        // moves it; one shared span would end up colouring only the privacy label.
        ForegroundColorSpan colorBl1 = prefsManager.getThemeMode() != 0 ? new ForegroundColorSpan(context.getColor(R.color.text_1_dark)) : new ForegroundColorSpan(context.getColor(R.color.text_1));
        ForegroundColorSpan colorBl2 = prefsManager.getThemeMode() != 0 ? new ForegroundColorSpan(context.getColor(R.color.text_1_dark)) : new ForegroundColorSpan(context.getColor(R.color.text_1));
        ssb.setSpan(colorTemps, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6) + context.getString(R.string.temps).length(), 33);
        ssb.setSpan(colorPrivacy, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6) + context.getString(R.string.privacy).length(), 33);
        ssb.setSpan(colorBl2, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6) + context.getString(R.string.temps).length(), 33);
        ssb.setSpan(colorBl1, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6) + context.getString(R.string.privacy).length(), 33);
        textView.setText(ssb);
        // LinkMovementMethod passes taps on the text to clickable spans; without it, tapping a
        // label would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds one to today's offer counter, starting from 0 if there is none. Once the count reaches
     * the cap, readPaywallOffer stops setting its flag for the rest of the day.
     */
    public static void incrementOfferCount(PrefsManager prefsManager) {
        prefsManager.getClass();
        String key = currentDateString() + "Offer";
        prefsManager.putInt(prefsManager.prefs.getInt(key, 0) + 1, key);
    }

    /**
     * Maps purchase kind 7 to 6 and every other value to 3.
     */
    public int offerTypeFor(int purchaseWhat) {
        if (purchaseWhat == 7) {
            return 6;
        }
        return 3;
    }
}
