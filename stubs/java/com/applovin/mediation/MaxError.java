// Stand-in for AppLovin MAX (no ad server here): loads and shows go through AdStandIn, the
// switch and delivery that the ad networks' stand-ins share.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
