/*
 * Holds a set of shared static objects built once when the class loads, plus two static helpers an
 * ad view uses for tags and clicks. notifyIfEnabled calls listener.n0 only when a runtime flag is
 * on and the map holds the string "1" under a fixed key. buildClickUrl turns a click URL into a
 * future of the final URL string in three stages. First the view's appenders may rewrite the URI.
 * Then a tracker may splice in its id. Finally the future either completes at once or is chained
 * onto an asynchronous result of the view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AdTagConstants {

    public static final n96 descriptor12;
    public static final n96 descriptor13;
    public static final n96 descriptor14;
    public static final n96 descriptor15;
    public static final n96 descriptor16;
    public static final n96 descriptor17;
    public static final em6 lockObject;
    public static final n96 descriptor25;
    public static final m96 trackerRegistry;
    public static final t96 eventRegistry;
    public static final n96 descriptor18;
    public static final n96 descriptor19;
    public static final n96 descriptor0;
    public static final n96 descriptor1;
    public static final n96 descriptor2;
    public static final n96 descriptor3;
    public static final n96 descriptor4;
    public static final n96 descriptor5;
    public static final n96 descriptor6;
    public static final n96 descriptor7;
    public static final n96 descriptor8;
    public static final n96 descriptor9;
    public static final n96 descriptor10;
    public static final n96 descriptor11;

    /**
     * All four conditions must hold: the flag is true, the key is present, its value equals "1",
     * and listener is non-null. Because containsKey runs before get, a map without the key stops
     * at that check.
     */
    public static void notifyIfEnabled(Map map, k07 listener) {
        if (((Boolean) fx5.e.c.a(g56.hc)).booleanValue() && map.containsKey("") && ((String) map.get("")).equals("1") && listener != null) {
            listener.n0();
        }
    }

    public static fg2 buildClickUrl(on6 adView, String pClickUrl) {
        Uri uri = Uri.parse(pClickUrl);
        try {
            ay5 appender = adView.r0();
            vo7 altAppender = adView.U();
            // When the flag is on and the view supplies a vo7, that object rewrites the URI, but
            // only if the primary appender exists and accepts the URI. With the flag on and no
            // primary, or a primary that rejects the URI, nothing is rewritten. With the flag off
            // or no vo7, the primary rewrites the URI itself.
            if (((Boolean) fx5.e.c.a(g56.xd)) && altAppender != null) {
                if (appender != null && appender.a(uri)) {
                    uri = altAppender.a(uri, adView.getContext(), adView.J(), adView.B1());
                }
            } else if (appender != null && appender.a(uri)) {
                uri = appender.b(uri, adView.getContext(), adView.J(), adView.B1());
            }
        } catch (by5 ignored) {
            String message = "Unable to append parameter to URL: ".concat(pClickUrl);
            int level = u77.b;
            u77.g(message);
        }
        // extras starts as an empty map, so the later extras.get calls still work when the view
        // returns no x() object.
        Map extras = new HashMap();
        if (adView.x() != null) {
            extras = adView.x().w0;
        }
        Context context = adView.getContext();
        jj6 tracker = rq9.B.x;
        String url = null;
        // When tracker.a(context) is false, or the tracker returns no id, the URL is the possibly
        // rewritten URI unchanged. With an id, the URL either has a placeholder replaced or gets
        // the id added as a query parameter. Either of those two paths also calls tracker.h with
        // the id.
        if (!tracker.a(context)) {
            url = uri.toString();
        } else {
            String trackingId = tracker.d(context);
            if (trackingId != null) {
                String uriString = uri.toString();
                String placeholder = (String) fx5.e.c.a(g56.Q0);
                // Placeholder substitution wins when its flag is on and the URL contains the
                // configured placeholder text. The be8.d result then has every occurrence of that
                // text replaced by the id.
                if (((Boolean) fx5.e.c.a(g56.P0)).booleanValue() && uriString.contains(placeholder)) {
                    tracker.h(context, "", trackingId, jj6.f((Map) extras.get("")));
                    url = be8.d(context, uriString).replace(placeholder, trackingId);
                } else if (TextUtils.isEmpty(uri.getQueryParameter("")) && !((Boolean) fx5.e.c.a(g56.O0)).booleanValue()) {
                    url = be8.c(be8.d(context, uriString), "", trackingId).toString();
                    tracker.h(context, "", trackingId, jj6.f((Map) extras.get("")));
                } else {
                    url = uriString;
                }
            } else {
                url = uri.toString();
            }
        }
        // A value of 0 or below, or above 262180000, returns an already completed future of url.
        // Only values from 1 to 262180000 take the chained path below.
        long flagValue = ((Long) r66.e.d()).longValue();
        if (flagValue <= 0 || flagValue > 262180000) {
            return p69.e(url);
        }
        // The chain starts from the view's H() future and applies three steps on executor ok6.h.
        // It first wraps the future with a Throwable handler, fl5.e. It then maps the result with
        // o96 variant 0 built around url. Finally it wraps that with a Throwable handler, o96
        // variant 1.
        pe8 future = pe8.s(adView.H());
        Class<Throwable> cls = Throwable.class;
        nk6 executor = ok6.h;
        return p69.i(p69.m(p69.i(future, cls, fl5.e, executor), new o96(url, (byte) 0), executor), cls, new o96(url, (byte) 1), executor);
    }

    static {
        // Each descriptor field gets an n96 built with the byte that matches its name. lockObject,
        // trackerRegistry and eventRegistry are single instances created once here.
        descriptor12 = new n96((byte) 12);
        descriptor13 = new n96((byte) 13);
        descriptor14 = new n96((byte) 14);
        descriptor15 = new n96((byte) 15);
        descriptor16 = new n96((byte) 16);
        descriptor17 = new n96((byte) 17);
        lockObject = new em6();
        descriptor25 = new n96((byte) 25);
        trackerRegistry = new m96();
        eventRegistry = new t96();
        descriptor18 = new n96((byte) 18);
        descriptor19 = new n96((byte) 19);
        descriptor0 = new n96((byte) 0);
        descriptor1 = new n96((byte) 1);
        descriptor2 = new n96((byte) 2);
        descriptor3 = new n96((byte) 3);
        descriptor4 = new n96((byte) 4);
        descriptor5 = new n96((byte) 5);
        descriptor6 = new n96((byte) 6);
        descriptor7 = new n96((byte) 7);
        descriptor8 = new n96((byte) 8);
        descriptor9 = new n96((byte) 9);
        descriptor10 = new n96((byte) 10);
        descriptor11 = new n96((byte) 11);
    }
}
