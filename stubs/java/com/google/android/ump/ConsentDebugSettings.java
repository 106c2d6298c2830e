// Stand-in for Google's User Messaging Platform (consent): no consent server here, so consent is
// reported as not required and ads may be requested; a consent form is never needed.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private final boolean testDevice;

    ConsentDebugSettings(boolean testDevice) {
        this.testDevice = testDevice;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static class Builder {
        private boolean testDevice;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            testDevice = true;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(testDevice);
        }
    }
}
