/*
 * Debounced click listener that the view binding attaches to a menu row. Each click it passes on
 * calls the row holder's onClick, which moves the selection and opens the matching panel.
 */
package com.jalnorex.slideshow.features.edit.mnu_edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuEditHolderClickListener extends DebouncingOnClickListener {
    public final MenuEditAdapter.MenuEditHolder target;

    public MenuEditHolderClickListener(MenuEditAdapter.MenuEditHolder target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick();
    }
}
