/*
 * Runs one of many small UI, ad, messaging, font and listener actions on whatever thread executes
 * this runnable, choosing the action by the kind byte and casting target to the type that case
 * expects. Most cases either make a bound view visible or call a static helper on the target. Kind
 * 7 loads an emoji font and reports the result. Kind 17 fans an asynchronous result out to
 * listeners. The kind must match the target's runtime type, or the cast in run throws
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ads.reward.EcoRewardActivity;
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// Runnable whose action is picked by kind; target is the object that action works on.
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always selects kind 6, so run treats the stored delivery as the message to deliver.
     */
    public DispatchRunnable(MessageSource message, MessageDelivery caught) {
        this.kind = (byte) 6;
        this.target = caught;
    }

    // Loads the emoji font and hands the metadata, or the failure, to the listener.
    private final void buildEmojiFont() {
        // Target must be a FontRequestLoader when kind is 7.
        FontRequestLoader fontRequestLoader = (FontRequestLoader) this.target;
        synchronized (fontRequestLoader.lock) {
            // With no listener registered, the font is never fetched.
            if (fontRequestLoader.listener == null) {
                return;
            }
        }
        try {
            FontResult fetchFonts = fontRequestLoader.fetchFonts();
            int resultCode = fetchFonts.resultCode;
            if (resultCode == 2) {
                synchronized (fontRequestLoader.lock) {
                }
            }
            // Any nonzero code, including 2, becomes a RuntimeException that the outer catch
            // reports through onError.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo create;
            try {
                // The two trace sections stay balanced on every path: success ends the inner
                // section at the next endSection after create and the outer one after the try. A
                // throw inside the inner try ends the inner section there and the outer one in the
                // enclosing catch. A throw before the inner section, such as the unable to open
                // file case, ends only the outer one.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = fontRequestLoader.context;
                FontResult[] fonts = {fetchFonts};
                Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                MappedByteBuffer buffer = FontFileUtil.mmap(fontRequestLoader.context, fetchFonts.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    create = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The listener is read again under the same lock and null-checked before it is called.
            synchronized (fontRequestLoader.lock) {
                ViewAnimHelper listener = fontRequestLoader.listener;
                if (listener != null) {
                    listener.onResult(create);
                }
            }
            // finish runs after both the success and the error callback.
            fontRequestLoader.finish();
        } catch (Throwable th2) {
            synchronized (fontRequestLoader.lock) {
                ViewAnimHelper listener2 = fontRequestLoader.listener;
                if (listener2 != null) {
                    listener2.onError(th2);
                }
            }
            fontRequestLoader.finish();
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // The switch has no default, so kinds with no case, such as 8 or 15, make run do nothing.
        int i = 0;
        switch (kind) {
            case 0:
                View sitesRoot = ((SitesItemBinding) ((SitesViewHolder) this.target).getBinding()).rootLayout;
                // Visibility 0 is View.VISIBLE.
                sitesRoot.setVisibility(0);
                break;
            case 1:
                CrossPromoDialog crossPromoDialog = (CrossPromoDialog) this.target;
                // The loading view is only shown while the dialog's activity is still alive.
                if (crossPromoDialog.activity.isActivityAlive()) {
                    View loadingRoot = ((LoadingViewBinding) crossPromoDialog.getBinding()).rootView;
                    loadingRoot.setVisibility(0);
                }
                break;
            case 2:
                AutoCompleteController autoCompleteController = (AutoCompleteController) this.target;
                // The current popup state is passed to updateDropDown first and only then stored,
                // so updateDropDown still sees the previously stored value in the field.
                boolean isPopupShowing = autoCompleteController.autoCompleteView.isPopupShowing();
                autoCompleteController.updateDropDown(isPopupShowing);
                autoCompleteController.dropDownShowing = isPopupShowing;
                break;
            case 3:
                EcoNativeAdView.k((EcoNativeAdView) this.target);
                break;
            case 4:
                EcoRewardActivity.WebAppInterface.a((EcoRewardActivity.WebAppInterface) this.target);
                break;
            case 5:
                EcoRewardInterstitialActivity.WebAppInterface.a((EcoRewardInterstitialActivity.WebAppInterface) this.target);
                break;
            case 6:
                MessageDelivery messageDelivery = (MessageDelivery) this.target;
                try {
                    // Only takes and releases the delivery's lock before delivering.
                    synchronized (messageDelivery) {
                    }
                    try {
                        messageDelivery.source.deliver(messageDelivery.message, messageDelivery.extra);
                    } finally {
                        // Release happens in finally, so it runs even when deliver throws, before
                        // the catch below logs the error.
                        messageDelivery.release(true);
                    }
                } catch (MessageException e) {
                    // Only MessageException is caught here; any other exception from deliver
                    // propagates out of run.
                    Log2.error("Unexpected error delivering message on external thread.", e);
                    Logger5.log(e);
                }
                break;
            case 7:
                buildEmojiFont();
                break;
            case 12:
                View createSlideRoot = ((CreateSlideBinding) ((InviteCreateVideoDialog) this.target).getBinding()).rootLayout;
                createSlideRoot.setVisibility(0);
                break;
            case 13:
                PlayerView2 playerView2 = (PlayerView2) this.target;
                // Playback starts only if the player view is currently shown.
                if (playerView2.playerView.isShown()) {
                    playerView2.playerView.startPlayback();
                }
                break;
            case 14:
                SlideshowBinding slideshowBinding = (SlideshowBinding) ((LanguageDialog) this.target).getBinding();
                View slideshowRoot = slideshowBinding.root;
                slideshowRoot.setVisibility(0);
                break;
            case 17:
                AsyncResultTask asyncResultTask = (AsyncResultTask) this.target;
                AsyncResult result = asyncResultTask.result;
                // A null result notifies no one. A non-null value goes to the success listeners,
                // and otherwise the throwable goes to the failure listeners.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (asyncResultTask) {
                            // Listeners are copied into a new list before iterating, so a callback
                            // that adds or removes listeners cannot disturb this loop.
                            Iterator it = new ArrayList(asyncResultTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener2) it.next()).onResult(value);
                            }
                        }
                    } else {
                        Throwable throwable = result.throwable;
                        synchronized (asyncResultTask) {
                            ArrayList arrayList2 = new ArrayList(asyncResultTask.failureListeners);
                            if (arrayList2.isEmpty()) {
                                // With no failure listener, the error is only logged as a warning
                                // and the throwable itself is not passed on.
                                LottieLog.warn("Lottie encountered an error but no failure listener was added:");
                            } else {
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    ((ResultListener2) it2.next()).onResult(throwable);
                                }
                            }
                        }
                    }
                }
                break;
            case 20:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                break;
            case 22:
                AdLoader adLoader = (AdLoader) this.target;
                // complete is skipped once the job is no longer active.
                if (((Job) adLoader.getJob()).isActive()) {
                    adLoader.complete();
                }
                break;
            case 23:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                break;
            case 24:
                // The looper field is cast to AudioHandle and may be null, in which case nothing
                // is stopped.
                AudioHandle audioHandle = (AudioHandle) ((AudioHandleHolder) this.target).looper;
                if (audioHandle != null) {
                    audioHandle.stop();
                }
                break;
            case 25:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                break;
            case 26:
                // The search bar becomes INVISIBLE (4), and the content layout is shown, shifted
                // up by its own height and animated back to 0 over 50 ms. For example, a 300 px
                // tall layout starts at translationY -300 and slides down to 0.
                MusicActivity musicActivity = (MusicActivity) this.target;
                ((MusicActivityBinding2) musicActivity.getBinding()).searchBarContainer.setVisibility(4);
                ((MusicActivityBinding2) musicActivity.getBinding()).contentLayout.setVisibility(0);
                ((MusicActivityBinding2) musicActivity.getBinding()).contentLayout.setTranslationY(-((MusicActivityBinding2) musicActivity.getBinding()).contentLayout.getHeight());
                ((MusicActivityBinding2) musicActivity.getBinding()).contentLayout.animate().translationY(0.0f).setDuration(50L).withEndAction(new AnimationEndAction((byte) 3)).start();
                break;
            case 27:
                ((ViewController) this.target).controller.show();
                break;
        }
    }
}
