// Stand-in for AppLovin MAX (no ad server here): loads and shows go through AdStandIn, the
// switch and delivery that the ad networks' stand-ins share.
package com.applovin.sdk;

public final class AppLovinSdkInitializationConfiguration {
    private AppLovinSdkInitializationConfiguration() {
    }

    public static Builder builder(String sdkKey) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMediationProvider(String provider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
