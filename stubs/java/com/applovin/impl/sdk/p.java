// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the type
// that the app's merged callbacks name (DeferredTask2).
package com.applovin.impl.sdk;

public class p {
}
