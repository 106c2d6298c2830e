// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;

import com.google.android.ump.FormError;

public class a {
    public static void b(a flow, Activity activity, a_2 listener) {
    }

    public static void c(a flow, a_2 listener, FormError error, FormError loadError) {
    }

    public static class a_2 {
    }
}
