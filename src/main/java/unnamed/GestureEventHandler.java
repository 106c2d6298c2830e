/*
 * Passes one entry of a string map to a GestureListener, picking the key by the type byte. Type 0
 * reads "gesture" and maps "shake" and "flick" to their GestureType, and any other non-empty value
 * to NONE. Every other type reads "test_mode_enabled" and passes true only for the exact string
 * "true". A missing or empty value leaves the listener untouched.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureEventHandler implements MapCallback {
    public final byte type;
    public final GestureListener listener;

    public GestureEventHandler(GestureListener gestureListener, byte b) {
        this.type = b;
        this.listener = gestureListener;
    }

    @Override
    public final void onEvent(HashMap hashMap) {
        GestureListener gestureListener = this.listener;
        switch (this.type) {
            case 0:
                String str = (String) hashMap.get("gesture");
                if (!TextUtils.isEmpty(str)) {
                    // Each hash match is confirmed by equals, so any unmatched string falls
                    // through to NONE, including one whose hash happens to collide.
                    int hashCode = str.hashCode();
                    if (hashCode != 97520651) {
                        if (hashCode == 109399814 && str.equals("shake")) {
                            gestureListener.setGesture(GestureType.SHAKE, true);
                            return;
                        }
                    } else if (str.equals("flick")) {
                        gestureListener.setGesture(GestureType.FLICK, true);
                        return;
                    }
                    gestureListener.setGesture(GestureType.NONE, true);
                }
                return;
            default:
                String str2 = (String) hashMap.get("test_mode_enabled");
                if (!TextUtils.isEmpty(str2)) {
                    gestureListener.setTestMode("true".equals(str2));
                    return;
                }
                return;
        }
    }
}
