package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import unnamed.hu1;

/**
 * Wraps a list of ItemFrame. The no-argument constructor leaves items null, so getItemFrames can
 * return null.
 */
public class FrameOnline {
  @hu1("items")
  private List<ItemFrame> items;

  public FrameOnline() {
    this.items = null;
  }

  public FrameOnline(List<ItemFrame> items) {
    this.items = items;
  }

  public List<ItemFrame> getItemFrames() {
    return items;
  }
}
