package unnamed;

import android.content.DialogInterface;

import com.jalnorex.slideshow.features.myslide.MySlideActivity;

/**
 * Dialog dismiss listener that branches on a type byte fixed at construction and casts the stored
 * target to match it.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final byte type;
    public final Object target;

    public DismissHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.type) {
            // Type 0 expects a MySlideActivity target: it records an interaction and logs the
            // no-internet close event.
            case 0:
                BaseActivity baseActivity = (MySlideActivity) obj;
                int i = MySlideActivity.requestCode;
                baseActivity.markInteraction();
                Analytics.log("MySlidesScr_NoInternet_Close_Clicked");
                return;
            case 1:
                // Types 1 and above forward the dialog to AppLovin handlers on the target; a
                // target of another class fails the cast with ClassCastException.
                com.applovin.impl.adview.a.r((com.applovin.impl.adview.a) obj, dialogInterface);
                return;
            default:
                com.applovin.impl.l.c((com.applovin.impl.l) obj, dialogInterface);
                return;
        }
    }
}
