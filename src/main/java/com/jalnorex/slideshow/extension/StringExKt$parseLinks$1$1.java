package com.jalnorex.slideshow.extension;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The clickable span that a parsed link gets: a tap opens its URL in the browser. */
public final class StringExKt$parseLinks$1$1 extends ClickableSpan {
    public final String url;

    public StringExKt$parseLinks$1$1(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
