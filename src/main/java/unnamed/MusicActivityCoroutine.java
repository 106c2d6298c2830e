/*
 * A Kotlin suspend lambda with two behaviours chosen by kind, tied to a MusicActivity and a token.
 * Kind 1 checks connectivity: if connected, it launches a kind 0 copy in a new scope, otherwise it
 * calls onNoConnection, and either way it hides three views in the binding. Kind 0 clears
 * dataLoaded, gets NetworkServices once and caches it on the activity, then enqueues the online
 * music request with a Bearer token. ConnectionListener kind 14 handles the response. Neither body
 * suspends, so invoking runs it to completion at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.Call;
import android.view.View;

import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.retrofit.NetworkModule;
import com.jalnorex.slideshow.retrofit.NetworkServices;
import com.jalnorex.slideshow.features.edit.retrofit.data.MusicOnline;

public final class MusicActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicActivity activity;
    public final byte kind;
    /**
     * The auth token, sent as the Bearer credential in kind 0.
     */
    public final String token;

    public MusicActivityCoroutine(MusicActivity musicActivity, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.activity = musicActivity;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        String str = this.token;
        MusicActivity musicActivity = this.activity;
        switch (b) {
            case 0:
                return new MusicActivityCoroutine(musicActivity, str, continuation, (byte) 0);
            default:
                return new MusicActivityCoroutine(musicActivity, str, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (b) {
            case 0:
                ((MusicActivityCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((MusicActivityCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.token;
        MusicActivity musicActivity = this.activity;
        switch (b) {
            case 0:
                // Rethrows if the resume value carries a failure, before any work starts.
                ResultUtils.throwIfError(obj);
                musicActivity.dataLoaded = false;
                NetworkServices networkServices = musicActivity.networkServices;
                if (networkServices == null) {
                    // Cached on the activity so later runs reuse the same instance.
                    networkServices = NetworkModule.getInstance();
                    musicActivity.networkServices = networkServices;
                }
                networkServices.getClass();
                // For example, token abc gives the header value "Bearer abc".
                Call<MusicOnline> networkSupport = networkServices.getAllTheMusicOnServer("Bearer " + str);
                networkSupport.getClass();
                // enqueue returns immediately. The result reaches the ConnectionListener later, on
                // its own callback.
                networkSupport.enqueue(new ConnectionListener(musicActivity, (byte) 14));
                return unit;
            default:
                ResultUtils.throwIfError(obj);
                // A null token throws here, before the connectivity check.
                str.getClass();
                if (ConnectivityUtils.isConnected(musicActivity.getContextProvider().context)) {
                    // Starts a separate kind 0 coroutine with no parent continuation, in a scope
                    // built from Defaults3.DEFAULT_CONFIG. This branch does not wait for it.
                    Coroutines.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Defaults3.DEFAULT_CONFIG), null, new MusicActivityCoroutine(musicActivity, str, null, (byte) 0), 3);
                } else {
                    musicActivity.onNoConnection();
                }
                // These three views are hidden whether or not the device is connected.
                View internetLayout = ((MusicActivityBinding2) musicActivity.getBinding()).internetLayout;
                internetLayout.getClass();
                internetLayout.setVisibility(View.GONE);
                View titleText = ((MusicActivityBinding2) musicActivity.getBinding()).titleText;
                titleText.getClass();
                titleText.setVisibility(View.GONE);
                View bottomLayout = ((MusicActivityBinding2) musicActivity.getBinding()).bottomLayout;
                bottomLayout.getClass();
                bottomLayout.setVisibility(View.GONE);
                return unit;
        }
    }
}
