/*
 * Serves two separate roles, chosen by the constructor. Built with a Context and a flag, onSuccess
 * stores the flag as proxy_retention in the app's preferences. Built with a PlayerState and a
 * reason, invoke passes the state's timeline to a PlaybackStateListener, together with 1 for a
 * nonzero reason and 0 otherwise. Each role casts proxyRetention to its own type, so calling the
 * other role's method throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSaver implements ListenerInvocation, OnSuccessListener {
    public final Object proxyRetention;
    public final boolean source;

    public ProxyRetentionSaver(Context context, boolean enabled) {
        this.proxyRetention = context;
        this.source = enabled;
    }

    public ProxyRetentionSaver(PlayerState playerState, int reason) {
        this.proxyRetention = playerState;
        this.source = reason != 0;
    }

    @Override
    public void invoke(Object object) {
        PlaybackStateListener playbackStateListener = (PlaybackStateListener) object;
        playbackStateListener.onTimelineChanged(((PlayerState) this.proxyRetention).timeline, this.source ? 1 : 0);
    }

    @Override
    public void onSuccess(Object object) {
        Context context = (Context) this.proxyRetention;
        SharedPreferences.Editor editor = AppSettings.getPreferences(context).edit();
        editor.putBoolean("proxy_retention", this.source);
        // apply writes the change to disk asynchronously and does not report failure.
        editor.apply();
    }
}
