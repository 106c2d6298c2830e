/*
 * Runs one of two short coroutine bodies for a paywall dialog, chosen by mode. Mode 0 asks the
 * dialog to show its retry state, and any other mode shows a not-ready toast. create builds a
 * fresh instance with the same dialog for each start, and invoke runs that instance's body at
 * once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ToastNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final HighQualityPaywallDialog host;

    public ToastNotifyCoroutine(HighQualityPaywallDialog highQualityPaywallDialog, Continuation continuation2, byte mode) {
        super(2, continuation2);
        this.mode = mode;
        this.host = highQualityPaywallDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        HighQualityPaywallDialog highQualityPaywallDialog = this.host;
        // Mode 0 stays 0 and every other value becomes 1, which the bodies handle the same way as
        // the original value.
        switch (this.mode) {
            case 0:
                return new ToastNotifyCoroutine(highQualityPaywallDialog, continuation2, (byte) 0);
            default:
                return new ToastNotifyCoroutine(highQualityPaywallDialog, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return ((ToastNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((ToastNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failed Result, so the dialog
                // is only touched after a successful resume.
                ResultKt.throwOnFailure(obj);
                this.host.showRetry();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                BaseActivity baseActivity = this.host.activity;
                // The toast needs a live activity and a dialog that is showing, so nothing appears
                // after the screen is closed or the dialog is dismissed.
                if (baseActivity != null && baseActivity.isActivityAlive() && this.host.isShowing) {
                    Toast.makeText(baseActivity, R.string.not_ready, Toast.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
