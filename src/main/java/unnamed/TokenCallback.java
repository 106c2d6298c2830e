package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnorex.slideshow.features.music.MusicActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the music screen's access token (fresh from the server or the stored one) and asks
 * for the online catalogue with it (MusicActivityCoroutine, kind 1).
 */
public final class TokenCallback {
    public final MusicActivity activity;

    public TokenCallback(MusicActivity activity) {
        this.activity = activity;
    }

    public final void onToken(String token) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new MusicActivityCoroutine(activity, token, null, (byte) 1));
    }
}
