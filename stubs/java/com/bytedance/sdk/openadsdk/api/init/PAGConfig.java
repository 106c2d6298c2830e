// Stand-in for Pangle (no ad server here): loads and shows go through AdStandIn, the switch and
// delivery that the ad networks' stand-ins share.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private PAGConfig() {
    }

    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
