// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl;

import java.util.List;

public class q {
    public static void a(q owner, List ads, com.applovin.impl.sdk.l sdk, n2 source, v2 details) {
    }
}
