// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name; its pre-draw check lets the frame draw.
package com.applovin.impl;

public class j5 {
    public static boolean a(j5 view) {
        return true;
    }
}
