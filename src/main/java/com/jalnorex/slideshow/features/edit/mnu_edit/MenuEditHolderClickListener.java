package com.jalnorex.slideshow.features.edit.mnu_edit;

import android.view.View;

import unnamed.ViewClickListener;

/**
 * forwards row clicks to MenuEditHolder.onClick; the clicked view is not passed on
 */
public final class MenuEditHolderClickListener extends ViewClickListener {
    public final MenuEditAdapter.MenuEditHolder target;

    public MenuEditHolderClickListener(MenuEditAdapter.MenuEditHolder target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick();
    }
}
