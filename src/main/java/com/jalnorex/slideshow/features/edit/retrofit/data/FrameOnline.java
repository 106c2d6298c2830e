/*
 * Gson target for a JSON object whose items array becomes a list of ItemFrame.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FrameOnline {
  @SerializedName("items")
  private List<ItemFrame> items;

  /**
   * The list is null until Gson fills it, and stays null without an items key.
   */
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
