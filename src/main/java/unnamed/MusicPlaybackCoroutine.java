/*
 * Coroutine body that performs one of eleven small actions on a MusicActivity, chosen by the step
 * byte. create copies the activity and step into a fresh instance bound to a new continuation.
 * invoke builds that instance and runs invokeSuspend once with Unit. Every step first rethrows a
 * failed resume result, then refreshes the UI, resets token state, fetches or reuses an access
 * token, continues playback, or shows the add-to-playlist row. No branch suspends, so each
 * finishes in a single pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.retrofit.NetworkModule;
import com.jalnorex.slideshow.retrofit.NetworkServices;
import com.jalnorex.slideshow.features.edit.retrofit.data.LoginData;
import com.jalnorex.slideshow.features.edit.retrofit.data.MyToken;

public final class MusicPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicActivity activity;
    /**
     * Values 0 to 9 pick their own branch, and any other value takes the default branch.
     */
    public final byte step;

    public MusicPlaybackCoroutine(MusicActivity activity, Continuation continuation2, byte step) {
        super(2, continuation2);
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (step) {
            case 0:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 0);

            case 1:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 1);
            case 2:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 2);

            case 3:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 3);

            case 4:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 4);

            case 5:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 5);

            case 6:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 6);

            case 7:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 7);

            case 8:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 8);

            case 9:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 9);

            default:
                return new MusicPlaybackCoroutine(activity,continuation2,(byte) 10);

        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) obj;
        switch (step) {
            case 0:

                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((MusicPlaybackCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(unit);
                return unit;


        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (step) {
            case 0:
                // throwOnFailure rethrows the exception carried by a failed Result before any
                // activity state is touched, and every branch starts the same way.
                ResultKt.throwOnFailure(obj);
                activity.refreshUi();
                break;

            case 1:
                ResultKt.throwOnFailure(obj);
                activity.refreshUi();
                break;

                case 2:                ResultKt.throwOnFailure(obj);

                activity.refreshUi();
                break;

            case 3:
                ResultKt.throwOnFailure(obj);
                activity.refreshUi();
                break;

            case 4:

                ResultKt.throwOnFailure(obj);
                // Clears the waiting flag and installs a new TokenCallback bound to the activity,
                // replacing any earlier callback.
                activity.waitingForToken = false;
                activity.tokenCallback = new TokenCallback(activity);
                break;
            case 5:

                ResultKt.throwOnFailure(obj);
                activity.refreshUi();
                break;
                case 6:
                    ResultKt.throwOnFailure(obj);
                activity.refreshUi();

                    break;
            case 7:
                ResultKt.throwOnFailure(obj);
                // The network service is fetched from NetworkModule on first use and kept on the
                // activity for later steps.
                if (activity.networkServices == null) {
                    activity.networkServices = NetworkModule.getInstance();
                }
                // Requests a new token once the stored one is older than 18 hours, otherwise reuses the stored token
                if ((System.currentTimeMillis() - activity.getPrefs().prefs.getLong("PREFS_TIME_GET_ACCESS_TOKEN1", 0L)) / ((long) 3600000) > 18) {
                    NetworkServices networkServices = activity.networkServices;
                    networkServices.getClass();
                    Call<MyToken> tokenCall =
                            networkServices.getTokenFromSever(new LoginData("account@service.example", activity.getPrefs().getString("PREFS_PW")));
                    tokenCall.getClass();
                    // Retrofit's enqueue runs the call asynchronously, so TypedDelegate receives
                    // the response after this step has already returned.
                    tokenCall.enqueue(new TypedDelegate(activity, (byte) 15));

                } else {
                    TokenCallback callback = activity.tokenCallback;
                    // Without a registered callback the stored token goes unused. Otherwise it is
                    // handed to onToken with no network call.
                    if (callback != null) {
                        String token = activity.getPrefs().getString("PREFS_TOKEN");
                        callback.onToken(token);
                    }
                }
                break;
            case 8:
                ResultKt.throwOnFailure(obj);
                // Step 8 and the default branch both continue playback.
                activity.continuePlayback();
                break;
            case 9:

                  ResultKt.throwOnFailure(obj);
                    // Reveals the add-to-playlist row inside the device music layout, with
                    // getClass failing fast if the view is null.
                    LinearLayoutCompat linearLayoutCompat = ((MusicActivityBinding2) activity.getBinding()).deviceMusicLayout.linearAddToPlaylist;
                        linearLayoutCompat.getClass();
                        ViewAnimHelper.setVisible(linearLayoutCompat);
                    break;


                default:

                    ResultKt.throwOnFailure(obj);
                    activity.continuePlayback();
                    break;

        }
        return unit;
    }

}
