/*
 * One class serves several unrelated callers, each picked by the kind byte and the Object target
 * that the caller passes in; every method casts target to the type it expects and throws
 * ClassCastException if it was built for another use. It handles quit-dialog buttons for the crop
 * and AI add-photo screens, draws blurred content into one of two render nodes, starts the
 * paywall's product query, forwards range changes to a RecyclerView adapter, and receives the
 * Retrofit result of the music screen's access-token request. Only kind 20 creates its own target;
 * every other use must supply one through the two-argument constructor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.crop_image.CropImageActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.Data;
import com.jalnorex.slideshow.features.edit.retrofit.data.MyToken;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TypedDelegate implements ParentDialog, Callback<MyToken>, PaywallAction, QuitDialogListener {
    /**
     * Set once in the constructor; the dialog callbacks branch on 8 and treat any other value as
     * the AI add-photo screen.
     */
    public final byte kind;
    /**
     * Holds a RenderNode pair for kind 20, otherwise the object the caller passed in.
     */
    public Object target;

    /**
     * Kind 20 builds its own target, two render nodes.
     */
    public TypedDelegate(byte kind) {
        this.kind = kind;
        // Any kind other than 20 leaves target null here, so only drawBlurred can use an object
        // from this constructor.
        switch (kind) {
            case 20:
                // This builds exactly two nodes, named SplitSlideHalf0 and SplitSlideHalf1.
                // drawBlurred indexes this array, so its index must be 0 or 1.
                RenderNode[] renderNodeArr = new RenderNode[2];
                int i = 0;
                while (i < 2) {
                    RenderNodeSupport.check();
                    renderNodeArr[i] = RenderNodes.create("SplitSlideHalf" + i);
                    i++;
                }
                this.target = renderNodeArr;
                return;
        }
    }

    public TypedDelegate(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onCancelClicked() {
        // A kind other than 8 always casts to VideoAIAddPhotoActivity, so a delegate made for
        // another screen fails here.
        switch (this.kind) {
            case 8:
                ((CropImageActivity) this.target).dismissDialog();
                Analytics.trackEvent("Crop_QuitDlg_Cancel_Clicked");
                return;
            default:
                ((VideoAIAddPhotoActivity) this.target).dismissPending();
                Analytics.trackEvent("AIQuitDlg_Cancel_Clicked");
                return;
        }
    }

    @Override
    public void dismiss() {
        switch (this.kind) {
            case 8:
                ((CropImageActivity) this.target).dismissDialog();
                Analytics.trackEvent("Crop_QuitDlg_Close_Clicked");
                return;
            default:
                ((VideoAIAddPhotoActivity) this.target).dismissPending();
                Analytics.trackEvent("AIQuitDlg_Close_Clicked");
                return;
        }
    }

    public void drawBlurred(Canvas canvas, int i, int i2, int i3, int i4, float f, boolean z, ClickHandler clickHandler) {
        // The array cast only works on a delegate built with kind 20.
        RenderNode renderNode = ((RenderNode[]) this.target)[i];
        // The second position value is i2 plus i3, so i2 = 100 and i3 = 50 pass 100 and 150.
        RenderNodes.setPosition(renderNode, i2, i3 + i2, i4);
        RecordingCanvas beginRecording = renderNode.beginRecording();
        // getClass throws NullPointerException at this point if beginRecording returned null,
        // before the handler draws anything.
        beginRecording.getClass();
        // endRecording sits in finally so that a handler which throws still closes the recording;
        // RenderNode rejects a new beginRecording while one is open.
        try {
            clickHandler.invoke(beginRecording);
        } finally {
            renderNode.endRecording();
        }
        // f2 grows from 0 at f = 0.5, so f = 1.0 gives 0.5 / 0.57735, about 0.866.
        float f2 = (f - 0.5f) / 0.57735f;
        RenderEffect renderEffect = null;
        // At or below 0.5 no blur is built, and null is passed to apply.
        if (f > 0.5f) {
            if (z) {
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                renderEffect = RenderEffects.blur(f2);
            } else {
                Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
                renderEffect = RenderEffects.softBlur(f2);
            }
        }
        // This runs on every draw, so a blur left from an earlier call is replaced each time, or
        // given null when f drops to 0.5 or below.
        RenderEffects.apply(renderNode, renderEffect);
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public void startPaywallFlow() {
        PaywallHorizontalActivity b = (PaywallHorizontalActivity) this.target;
        // The launch uses the activity's lifecycle scope, so the product query is tied to that
        // screen's lifecycle.
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(b);
        // Nothing in the app names this step: the paywall asks the store for its prices, in the screen's scope.
        Coroutines.launch(scope, Dispatchers.getMain(), (s, cont) -> { b.getIapUtils().queryProductDetails(); return kotlin.Unit.INSTANCE; }, 2);
    }

    /**
     * i is the first inserted position and i2 the number of items, which the adapter passes on to
     * its observers.
     */
    public void notifyRangeInserted(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public void onLeaveClicked() {
        switch (this.kind) {
            case 8:
                CropImageActivity b = (CropImageActivity) this.target;
                b.dismissDialog();
                Analytics.trackEvent("Crop_QuitDlg_Leave_Clicked");
                // The dialog is closed and the event tracked before finish, so both happen while
                // the activity is still alive.
                b.finish();
                return;
            default:
                VideoAIAddPhotoActivity b2 = (VideoAIAddPhotoActivity) this.target;
                b2.dismissPending();
                Analytics.trackEvent("AIQuitDlg_Leave_Clicked");
                b2.finish();
                // The flag is read after finish; a render that is still running is reported by a
                // notification, since the screen is gone.
                if (b2.renderInProgress) {
                    VideoAIAddPhotoHelpersKt.showRenderingNotification(b2);
                    return;
                }
                return;
        }
    }

    /**
     * i is the first removed position and i2 the number of removed items.
     */
    public void notifyRangeRemoved(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    /**
     * On a failed token fetch, this starts a coroutine on the music screen, logs the failure and
     * resets the stored fetch time to 0. That matches the unsuccessful-response branch of
     * onResponse.
     */
    @Override
    public void onFailure(Call<MyToken> g, Throwable th) {
        MusicActivity b = (MusicActivity) this.target;
        // A fresh scope on the main dispatcher is used rather than the activity's lifecycle scope,
        // so this coroutine is not cancelled when the music screen is destroyed.
        Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new MusicPlaybackCoroutine(b, null, (byte) 5), 3);
        Analytics b2 = Analytics.instance;
        AnalyticsEvent event = new AnalyticsEvent(new Bundle(), "OnlMusicScr_Token_FailLoad2");
        b2.getClass();
        Analytics.log(event);
        b.getPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
    }

    /**
     * On a successful response, the access token is stored with the current time and passed to the
     * listener if one is set. The token is null when the body or its content is missing. Any other
     * response resets the stored time to 0 and starts a coroutine, as onFailure does.
     */
    @Override
    public void onResponse(Call<MyToken> g, Response<MyToken> zt) {
        MusicActivity b = (MusicActivity) this.target;
        if (zt.isSuccessful()) {
            String str = null;
            MyToken token = zt.body();
            PrefsStore prefs = b.getPrefs();
            Data content;
            String accessToken;
            if (token != null && (content = token.getContent()) != null) {
                accessToken = content.getAccessToken();
            } else {
                accessToken = null;
            }
            prefs.putString("PREFS_TOKEN", accessToken);
            // The fetch time is stored even when the token saved above is null.
            b.getPrefs().putLong(System.currentTimeMillis(), "PREFS_TIME_GET_ACCESS_TOKEN1");
            TokenCallback y = b.tokenCallback;
            if (y != null) {
                // The token is read a second time from the body; it yields the same value that was
                // just saved, null included.
                if (token != null) {
                    Data content1 = token.getContent();
                    if (content1 != null) {
                        str = content1.getAccessToken();
                    }
                }
                y.onToken(str);
            }
            Analytics b2 = Analytics.instance;
            AnalyticsEvent event = new AnalyticsEvent(new Bundle(), "OnlMusicScr_Token_LoadSuccess");
            b2.getClass();
            Analytics.log(event);
            return;
        }
        // Non-2xx responses land here with no body read, and log a different event name than
        // onFailure.
        b.getPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
        Analytics b3 = Analytics.instance;
        AnalyticsEvent event2 = new AnalyticsEvent(new Bundle(), "OnlMusicScr_Token_FailLoad");
        b3.getClass();
        Analytics.log(event2);
        Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new MusicPlaybackCoroutine(b, null, (byte) 6), 3);
    }

}
