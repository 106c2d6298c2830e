/*
 * A clickable span that opens the terms-of-use page in a browser when kind is 1, and the
 * privacy-policy page otherwise. It draws without the default underline.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable terms (kind 1) or privacy (kind 0) label of the paywall's small print. */
public final class PolicyLinkSpan extends ClickableSpan {
    public final PaywallUtils owner;
    public final Context context;
    public final byte kind;

    public PolicyLinkSpan(PaywallUtils owner, Context context, byte kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // Any kind other than 1, not just 0, opens the privacy page.
        PaywallUtils.openInBrowser(context, kind == 1 ? "https://policy.example/terms-of-use" : "https://policy.example/privacy-policy");
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // super applies the link colour and the underline; the underline is then turned off and
        // the colour is kept.
        paint.setUnderlineText(false);
    }
}
