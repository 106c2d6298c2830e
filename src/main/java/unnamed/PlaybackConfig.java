/*
 * Plain mutable holder with no logic: sets of added, pending and removed keys, two Bundles, a map,
 * an event list, title, subtitle, active flag, session id and a version that starts at -1.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class PlaybackConfig {
    public final HashSet addedKeys = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap entries = new HashMap();
    public final HashSet pendingKeys = new HashSet();
    public final Bundle settings = new Bundle();
    public final HashSet removedKeys = new HashSet();
    public String title;
    public String subtitle;
    public boolean isActive;
    public final ArrayList events = new ArrayList();
    public int version = -1;
    public String sessionId;
}
