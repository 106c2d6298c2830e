/*
 * Runs one deferred call that applies a stored int argument to a stored target. kind selects how
 * target is cast and what is called. Kind 0 handles an audio focus change code. Kinds 6, 10, 11
 * and 12 pass arg to one library method each, and every other kind goes to the last branch.
 */
package unnamed;



import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;


/**
 * The outside libraries' deferred callbacks that were merged into DeferredCallback2: media3's
 * audio focus change, material's SideSheetBehavior state, and AppLovin's ad placer, ad view and
 * SDK internals. They read those libraries' internals, which no served artifact holds under these
 * names. Nothing in the app makes one.
 */
public final class DeferredCallback2LibraryRoles implements Runnable {
    public final Object target;
    public final byte kind;
    public final int arg;

    public DeferredCallback2LibraryRoles(Object target, int arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int arg = this.arg;
        Object target = this.target;

        switch (kind) {
            case 0: {
                AudioFocusHandler audioFocusCallback = ((AudioFocusDispatcher) target).handler;
                // These are the audio focus codes: -3 is a transient loss that may duck, -2 a
                // transient loss, -1 a permanent loss and 1 a gain.
                if (arg == -3 || arg == -2) {
                    if (arg == -2) {
                        // For -2 the player is told first, with 2 when it was playing and 1
                        // otherwise. The focus state becomes 2 only afterwards. For -3, state 3 is
                        // set and playback is left alone.
                        Controller controller = audioFocusCallback.playerControl;
                        // playerControl may be null; then only the focus state changes.
                        if (controller != null) {
                            boolean wasPlaying = controller.player.isPlaying();
                            controller.player.updatePlayback(0, wasPlaying ? 2 : 1, wasPlaying);
                        }
                        audioFocusCallback.setFocusState(2);
                    } else {
                        audioFocusCallback.setFocusState(3);
                    }
                } else if (arg == -1) {
                    // A permanent loss passes -1 to the player and then gives up focus entirely
                    // instead of recording a state.
                    Controller controller = audioFocusCallback.playerControl;
                    if (controller != null) {
                        boolean wasPlaying = controller.player.isPlaying();
                        controller.player.updatePlayback(-1, wasPlaying ? 2 : 1, wasPlaying);
                    }
                    audioFocusCallback.abandonFocus();
                } else if (arg == 1) {
                    // On a gain the state is set to 1 before the player is told, the reverse of
                    // the loss order.
                    audioFocusCallback.setFocusState(1);
                    Controller controller = audioFocusCallback.playerControl;
                    if (controller != null) {
                        boolean wasPlaying = controller.player.isPlaying();
                        controller.player.updatePlayback(1, 1, wasPlaying);
                    }
                } else {
                    // Any other code, such as a transient gain of 2, goes to reportValue and
                    // changes nothing.
                    ExceptionUtil.reportValue("Unknown focus change type: ", arg);
                }
                return;
            }

            case 6: {
                MaxAdPlacer placer = (MaxAdPlacer) target;
                MaxAdPlacer.a(placer, arg);
                return;
            }

            case 10: {
                ((SideSheetBehavior) target).b(arg);
                return;
            }

            case 11: {
                com.applovin.impl.adview.a adView = (com.applovin.impl.adview.a) target;
                com.applovin.impl.adview.a.q(adView, arg);
                return;
            }

            case 12: {
                com.applovin.impl.sdk.j.b((com.applovin.impl.sdk.j.a) target, arg);
                return;
            }

            default: {
                // Every kind other than 0, 6, 10, 11 and 12 ends up here, so a target of a
                // different type throws ClassCastException.
                com.applovin.impl.r2.d((com.applovin.impl.r2) target, arg);
                return;
            }
        }
    }
}
