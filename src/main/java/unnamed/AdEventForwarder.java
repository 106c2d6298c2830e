/*
 * Sends ad lifecycle events out to as many as eight listener slots, or passes them down a chain of
 * forwarders. Every event method except onResume first checks next. When another forwarder has
 * been linked by setNext, the event goes there and this instance notifies no one, so only the last
 * forwarder in a chain reaches its listeners. Listeners sit in AtomicReference slots that outside
 * code fills or clears, and a slot that is empty when the event arrives is skipped. Some listeners
 * are called by taking a Parcel from them and passing it back to sendTransaction with a numeric
 * code. Each listener call has its own try block, so one failing call does not stop the others.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzt;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventForwarder implements Refreshable3, SimpleListener, AdLifecycleListener, AdListenerCallbacks, FullScreenListener, AdRequestCallback, ForwarderLink, PauseResumeListener {
    /**
     * Only its session is used here: onAdOpened updates that session's state tracker.
     */
    public final AdRequestHolder adRequester;
    /**
     * Each slot holds one listener or null. Dispatch casts the value to that slot's listener type,
     * and only RemoteException and NullPointerException are caught. An object of another type
     * therefore fails with ClassCastException when an event is dispatched, not when it is stored.
     */
    public final AtomicReference adListener = new AtomicReference(null);
    public final AtomicReference adFailedListener = new AtomicReference(null);
    public final AtomicReference videoListener = new AtomicReference(null);
    /**
     * This slot hears about more events than any other, as transactions with codes 1 to 8. Each
     * event method uses its own code, and some write arguments into the parcel before sending.
     */
    public final AtomicReference interstitialListener = new AtomicReference(null);
    /**
     * Used only by onAdError, which sends transaction 2 with a rebuilt event value and the two
     * strings.
     */
    public final AtomicReference appEventListener = new AtomicReference(null);
    /**
     * Used only by onAdError, which sends transaction 2 with the original eventInfo and the two
     * strings.
     */
    public final AtomicReference appEventDispatcher = new AtomicReference(null);
    public final AtomicReference adErrorListener = new AtomicReference(null);
    public final AtomicReference pluginListener = new AtomicReference(null);
    /**
     * When non-null, every event except onResume is handed here and handled nowhere else. Null
     * means this instance notifies its own listeners.
     */
    public AdEventForwarder next = null;

    public AdEventForwarder(AdRequestHolder adRequester) {
        this.adRequester = adRequester;
    }

    @Override
    public final void onAdOpened() {
        // Delegation happens before the tracker update, so a forwarder with next set leaves its
        // own session unchanged.
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdOpened();
            return;
        }
        // The session may be null, in which case only the listeners are told.
        AdSession session = this.adRequester.session;
        if (session != null) {
            AdStateTracker tracker = (AdStateTracker) session.stateTracker;
            // The state write and update() run under the tracker's monitor, so other code that
            // synchronizes on the tracker never sees one without the other.
            synchronized (tracker) {
                tracker.state = 1;
                tracker.update();
            }
        }
        Object obj = this.videoListener.get();
        if (obj != null) {
            // A RemoteException is logged together with the exception. A NullPointerException is
            // only checked against log level 5 and then dropped. In both cases the method goes on
            // to the next listener.
            try {
                ((VideoListener) obj).onAdOpened();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        // The parcel is taken from the same listener that sends it, and is sent empty under code
        // 4.
        Object obj2 = this.interstitialListener.get();
        if (obj2 != null) {
            try {
                ((InterstitialListener) obj2).sendTransaction(((InterstitialListener) obj2).obtainParcel(), 4);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        // The plugin listener is told last, after the tracker and the other two listeners.
        Object obj3 = this.pluginListener.get();
        if (obj3 != null) {
            try {
                ((PluginListener) obj3).onAdOpened();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdClosed();
            return;
        }
        // Only the interstitial slot hears about closing, as an empty transaction with code 3.
        Object obj = this.interstitialListener.get();
        if (obj != null) {
            try {
                ((InterstitialListener) obj).sendTransaction(((InterstitialListener) obj).obtainParcel(), 3);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onEvent() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onEvent();
            return;
        }
        // The failure listener is told first, then the interstitial listener with code 1.
        Object obj = this.adFailedListener.get();
        if (obj != null) {
            try {
                ((FailureListener) obj).onEvent();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj2 = this.interstitialListener.get();
        if (obj2 != null) {
            try {
                ((InterstitialListener) obj2).sendTransaction(((InterstitialListener) obj2).obtainParcel(), 1);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onResult(zzt info) {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onResult(info);
            return;
        }
        // info is passed through unchanged, and no transaction is built.
        Object obj = this.adErrorListener.get();
        if (obj != null) {
            try {
                ((AdRequestListener) obj).onResult(info);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void refresh() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.refresh();
            return;
        }
        // The stored listener must itself be a Refreshable3, which is the same interface this
        // class implements.
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((Refreshable3) obj).refresh();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void setNext(ForwarderLink adEventForwarder) {
        // The cast requires an AdEventForwarder and throws ClassCastException for any other
        // ForwarderLink. Passing null removes the link, so this instance dispatches events itself
        // again. The chain must not loop back on itself, or every event would recurse until the
        // stack overflows.
        this.next = (AdEventForwarder) adEventForwarder;
    }

    @Override
    public final void onAdImpression() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdImpression();
            return;
        }
        // videoListener is kept in a local because it is read twice: onAdShown is called before
        // the interstitial transaction (code 2) and onAdImpression after it. The two reads are
        // separate, so a listener swapped in between receives only the second call.
        AtomicReference atomicReference = this.videoListener;
        Object obj = atomicReference.get();
        if (obj != null) {
            try {
                ((VideoListener) obj).onAdShown();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj2 = this.interstitialListener.get();
        if (obj2 != null) {
            try {
                ((InterstitialListener) obj2).sendTransaction(((InterstitialListener) obj2).obtainParcel(), 2);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj3 = atomicReference.get();
        if (obj3 != null) {
            try {
                ((VideoListener) obj3).onAdImpression();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdFailedToShow(zze error) {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdFailedToShow(error);
            return;
        }
        // error is dereferenced only after delegation, so a null error can still be forwarded down
        // the chain. At the end of the chain it must be non-null, because this line throws outside
        // any try block.
        int code = error.a;
        // The failure listener gets two calls, first with the whole error and then with its code.
        // Each call reads the slot again.
        AtomicReference atomicReference = this.adFailedListener;
        Object obj = atomicReference.get();
        if (obj != null) {
            try {
                ((FailureListener) obj).onAdFailedToShow(error);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj2 = atomicReference.get();
        if (obj2 != null) {
            try {
                ((FailureListener) obj2).onAdFailedToShowCode(code);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj3 = this.interstitialListener.get();
        if (obj3 != null) {
            try {
                // The code is the only payload. For example, an error.a of 3 produces a parcel
                // holding int 3, sent under transaction 7.
                Parcel parcel = ((InterstitialListener) obj3).obtainParcel();
                parcel.writeInt(code);
                ((InterstitialListener) obj3).sendTransaction(parcel, 7);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onPause() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onPause();
            return;
        }
        // Only the video listener hears about a pause, through onAdPaused.
        Object obj = this.videoListener.get();
        if (obj != null) {
            try {
                ((VideoListener) obj).onAdPaused();
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    /**
     * The body is empty and next is not checked, so resume events stop at whichever forwarder
     * receives them.
     */
    @Override
    public final void onResume() {
    }

    @Override
    public final void onAdFailedToShowFullScreen(zze error) {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdFailedToShowFullScreen(error);
            return;
        }
        // Only the video listener is told, first with the error and then with error.a. Because
        // error.a is read inside the try, a null error is caught there as NullPointerException.
        AtomicReference atomicReference = this.videoListener;
        Object obj = atomicReference.get();
        if (obj != null) {
            try {
                ((VideoListener) obj).onAdFailedToShowFullScreen(error);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj2 = atomicReference.get();
        if (obj2 != null) {
            try {
                ((VideoListener) obj2).onAdFailedToShowFullScreenCode(error.a);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdError(AdEventInfo eventInfo, String str, String str2) {
        // count and label are read before next is checked, so eventInfo must be non-null even when
        // the call is only forwarded.
        int count = eventInfo.count;
        String label = eventInfo.label;
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdError(eventInfo, str, str2);
            return;
        }
        // The video listener and appEventListener each get a new AdEventValue holding only label
        // and count. The interstitial listener and the dispatcher get eventInfo itself.
        Object obj = this.videoListener.get();
        if (obj != null) {
            try {
                ((VideoListener) obj).onAdError(new AdEventValue(label, count));
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj2 = this.appEventListener.get();
        if (obj2 != null) {
            try {
                AppEventListener listener = (AppEventListener) obj2;
                // The parcel holds the value, then str, then str2, in that order. The receiver
                // must read them back in the same sequence.
                Parcel parcel = listener.obtainParcel();
                ParcelUtil.writeParcelable(parcel, new AdEventValue(label, count));
                parcel.writeString(str);
                parcel.writeString(str2);
                listener.sendTransaction(parcel, 2);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj3 = this.interstitialListener.get();
        if (obj3 != null) {
            try {
                // The interstitial listener gets only eventInfo, under code 5, without the two
                // strings.
                Parcel parcel = ((InterstitialListener) obj3).obtainParcel();
                ParcelUtil.writeParcelable(parcel, eventInfo);
                ((InterstitialListener) obj3).sendTransaction(parcel, 5);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
        Object obj4 = this.appEventDispatcher.get();
        if (obj4 != null) {
            try {
                AppEventDispatcher dispatcher = (AppEventDispatcher) obj4;
                // The layout matches appEventListener's, except that eventInfo replaces the
                // rebuilt value.
                Parcel parcel = dispatcher.obtainParcel();
                ParcelUtil.writeParcelable(parcel, eventInfo);
                parcel.writeString(str);
                parcel.writeString(str2);
                dispatcher.sendTransaction(parcel, 2);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdLeftApplication();
            return;
        }
        // Leaving the application is reported only to the interstitial slot, as an empty
        // transaction with code 6.
        Object obj = this.interstitialListener.get();
        if (obj != null) {
            try {
                ((InterstitialListener) obj).sendTransaction(((InterstitialListener) obj).obtainParcel(), 6);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdLoadFailed() {
        AdEventForwarder adEventForwarder = this.next;
        if (adEventForwarder != null) {
            adEventForwarder.onAdLoadFailed();
            return;
        }
        // A load failure is reported only to the interstitial slot, as an empty transaction with
        // code 8.
        Object obj = this.interstitialListener.get();
        if (obj != null) {
            try {
                ((InterstitialListener) obj).sendTransaction(((InterstitialListener) obj).obtainParcel(), 8);
            } catch (RemoteException e) {
                int level = AdLog.defaultLevel;
                AdLog.logThrowable("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                int level = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }
}
