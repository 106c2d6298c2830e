// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name (DeferredTask2); with no SDK there is no sensor to register.
package com.applovin.impl;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

public class h0 {
    public static void a(h0 host, SensorEventListener listener, Sensor sensor, int samplingPeriod, com.applovin.impl.sdk.p sdk) {
    }
}
