// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
