/*
 * Binds the fragment's music list and loading spinner from the given root view, and keeps the
 * fragment so that unbind can null both fields. A missing view, or one of the wrong type, throws
 * an error naming the field.
 */
package com.jalnorex.slideshow.features.edit.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class ItemMusicOnlFragment_ViewBinding implements Unbinder {
  private ItemMusicOnlFragment target;

  public ItemMusicOnlFragment_ViewBinding(ItemMusicOnlFragment view, View source) {
    this.target = view;
    view.rcvMusic = Utils.castView(Utils.findRequiredView(source, R.id.rcv_music, "field 'rcvMusic'"), R.id.rcv_music, "field 'rcvMusic'", RecyclerView.class);
    view.progressLoadingMusic = Utils.castView(Utils.findRequiredView(source, R.id.progressLoadingMusic, "field 'progressLoadingMusic'"), R.id.progressLoadingMusic, "field 'progressLoadingMusic'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemMusicOnlFragment target = this.target;
    // A second unbind returns at once, because the first one clears target.
    if (target == null) return;
    this.target = null;
    target.rcvMusic = null;
    target.progressLoadingMusic = null;
  }
}
