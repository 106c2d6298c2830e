/*
 * Holds a kind byte plus two untyped slots, primary and secondary, and each method casts those
 * slots to the types its own role needs. A caller must therefore pair a method with an instance
 * whose slots hold matching types, or the cast throws ClassCastException. The methods cover
 * session initialization, encoding through a class-keyed encoder map, two passes of expression
 * evaluation over layouts, posting actions to an event queue, and reporting ad load success or
 * failure to a listener. The one constructor shown fills the slots for initializeSdk.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Response;
import retrofit2.Call;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusResponse;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The outside libraries' roles that were merged into TypedHolder: an ad SDK's session start and
 * mediation load results, Firebase encoders' object encoding, a JSON expression evaluator's layout
 * pass and an event queue's observer. They name internals that no served artifact holds, and
 * nothing in the app makes one. The app uses TypedHolder's other kinds.
 */
public final class TypedHolderLibraryRoles {
    /**
     * Set once in the constructor; the shown constructor always sets 21, and no method here reads
     * it.
     */
    public final byte kind;

    /**
     * Read per method as a SessionWrapper, an encoder HashMap, a TreeMap of expressions, a Target
     * or an IMediationAdapterListener.
     */
    public Object primary;

    /**
     * Read per method as a HashMap passed to EncodingContext, a TreeMap of expressions, a Wrapper
     * whose inner is a Container, or an AdHolder.
     */
    public Object secondary;

    /**
     * Stores script in primary, which matches the SessionWrapper that initializeSdk casts it to.
     */
    public TypedHolderLibraryRoles(SessionContext context, SessionWrapper script, AdSessionState session) {
        this.kind = (byte) 21;
        this.primary = script;
        this.secondary = session;
    }

    public void initializeSdk(boolean success, Context context, MessageHandler messageHandler) throws InitializationException {
        try {
            Session session = (Session) ((SessionWrapper) this.primary).session;
            // The flag is set before callback registration, so it stays set even when registration
            // fails below.
            session.setInitialized(success);
            try {
                session.adapter.registerCallback(new RemoteCallbackWrapper(context));
            } catch (Throwable th) {
                // Any Throwable from registration is wrapped, then unwrapped below so callers see
                // one checked exception carrying the original cause.
                throw new RemoteFailure(th);
            }
        } catch (RemoteFailure remoteFailure) {
            throw new InitializationException(remoteFailure.getCause());
        }
    }

    public void encodeTo(Object object, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) this.primary;
        EncodingContext encodingContext = new EncodingContext(
                stream,
                encoders,
                (HashMap) this.secondary
        );
        // The context is built before this check; a null object writes nothing and raises no
        // error.
        if (object == null) {
            return;
        }
        // Lookup uses the exact runtime class, so an encoder registered for a superclass or
        // interface is never found.
        ErrorConsumer errorConsumer = (TypedEncoder) encoders.get(object.getClass());
        if (errorConsumer != null) {
            errorConsumer.encode(object, encodingContext);
            return;
        }
        // Reached whenever no exact-class encoder exists, e.g. an ArrayList when only List.class
        // is a key.
        throw new EncodingException("No encoder for " + object.getClass());
    }

    public void applyExpressions(ScopeRegistry scopeRegistry, IncludedLayouts expressions) {
        TreeMap treeMap = (TreeMap) this.secondary;
        IncludedLayoutsWrapper calculateLayouts = new IncludedLayoutsWrapper(expressions);
        TreeMap treeMap2 = (TreeMap) this.primary;
        // TreeMap keys iterate in ascending order, so expressions run from lowest index to
        // highest.
        for (Integer index : (Set<Integer>) treeMap2.keySet()) {
            // Cloned right before each evaluation, so a rollback returns to the state just before
            // this key, not before the whole pass.
            ExpressionState values = (ExpressionState) ((ExpressionState) expressions.state).clone();
            JsonElement jsonElementEvaluate = ((Expression) treeMap2.get(index)).evaluate(scopeRegistry, Collections.singletonList(calculateLayouts));
            // Non-numeric results become -1 and take the rollback path, e.g. a string result
            // restores the state just as the number 2 does; any other number keeps the changes.
            int result = jsonElementEvaluate instanceof JsonNumber ? NumberUtil.toInt(((JsonNumber) jsonElementEvaluate).value) : -1;
            if (result == 2 || result == -1) {
                expressions.state = values;
            }
        }
        // Runs after every primary expression, with no state snapshot or rollback.
        for (Integer index2 : (Set<Integer>) treeMap.keySet()) {
            JsonElement jsonElementEvaluate2 = ((Expression) treeMap.get(index2)).evaluate(scopeRegistry, Collections.singletonList(calculateLayouts));
            if (jsonElementEvaluate2 instanceof JsonNumber) {
                NumberUtil.toInt(((JsonNumber) jsonElementEvaluate2).value);
            }
        }
    }

    public void scheduleUpdate(Object observableSource) {
        // Reaches the queue through secondary's Wrapper and its Container.
        EventQueue queue = ((Container) ((Wrapper) this.secondary).inner).queue;
        queue.subscribe(new Action((Target) this.primary, (byte) 10));
    }

    public Object onSuccess(Object id) {
        IMediationAdapterListener publisherAdapter = (IMediationAdapterListener) this.primary;
        AdResult ad = (AdResult) id;
        try {
            ((AdHolder) this.secondary).view = ad.getView();
            publisherAdapter.onAdLoaded();
        } catch (RemoteException e) {
            // A RemoteException is swallowed here, and the method still returns a wrapper around
            // the listener.
            AdLog.checkErrorLevel();
        }
        return new AdResponseWrapper(publisherAdapter);
    }

    public void onAdLoadFailed(AdError adError) {
        try {
            String canonicalName = ((AdHolder) this.secondary).adapter.getClass().getCanonicalName();
            int code = adError.code;
            String message = adError.message;
            String domain = adError.domain;
            AdLog.logDebug(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);
            // The listener is told in order: ad info, then code and message, then the failure
            // code; a RemoteException skips the remaining calls.
            IMediationAdapterListener publisherAdapter = (IMediationAdapterListener) this.primary;
            publisherAdapter.setAdInfo(adError.toInfo());
            publisherAdapter.onErrorInfo(code, message);
            publisherAdapter.notifyFailure(code);
        } catch (RemoteException e) {
            AdLog.checkErrorLevel();
        }
    }

    public void onError(Throwable error) {
        Container container = (Container) ((Wrapper) this.secondary).inner;
        // Same queue path as scheduleUpdate, but posts a kind-23 MultiWrapper that carries the
        // error.
        container.queue.subscribe(new MultiWrapper((Target) this.primary, error, (byte) 23));
    }
}
