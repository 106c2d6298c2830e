// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl;

public class p {
    public static void a(p owner, com.applovin.impl.sdk.l sdk, n ad, n2 source, v2 details) {
    }
}
