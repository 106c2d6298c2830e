/*
 * Forwards a debounced click on a share row to its holder's onClick; the view argument is not
 * used, because the holder looks up its own row.
 */
package com.jalnorex.slideshow.features.preview.list_app_share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareItemClickListener extends DebouncingOnClickListener {
    public final AppShareAdapter.AppShareHolder holder;

    public ShareItemClickListener(AppShareAdapter.AppShareHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onClick();
    }
}
