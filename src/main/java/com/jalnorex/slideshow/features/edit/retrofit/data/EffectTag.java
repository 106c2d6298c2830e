/*
 * Describes one effect category tag. Gson fills id, name, priority and thumbnail_file from JSON.
 * The two constructors build the same tag in code, either with a drawable resource or with a
 * thumbnail file. resIdOff and isSelected are plain fields that the app sets itself.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

public class EffectTag {

  @SerializedName("id")
  private int id;

  @SerializedName("name")
  private String name;

  @SerializedName("priority")
  private int priority;

  @SerializedName("thumbnail_file")
  private String thumbnailFile;

  /**
   * A drawable resource id. It is 0 unless the int constructor or setResIdOff sets it.
   */
  private int resIdOff;

  /**
   * A selection flag owned by the app. Nothing in this class changes it except the constructors
   * and setSelected.
   */
  private boolean isSelected;

  /**
   * The resource form. thumbnailFile is left null here.
   */
  public EffectTag(int id, int priority, String name, int resIdOff, boolean isSelected) {
    this.id = id;
    this.priority = priority;
    this.name = name;
    this.resIdOff = resIdOff;
    this.isSelected = isSelected;
  }

  /**
   * The remote-thumbnail form. resIdOff is left at 0 here.
   */
  public EffectTag(int id, int priority, String name, String thumbnailFile, boolean isSelected) {
    this.id = id;
    this.priority = priority;
    this.name = name;
    this.thumbnailFile = thumbnailFile;
    this.isSelected = isSelected;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getPriority() {
    return priority;
  }

  public int getResIdOff() {
    return resIdOff;
  }

  public String getThumbnailFile() {
    return thumbnailFile;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setResIdOff(int resIdOff) {
    this.resIdOff = resIdOff;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setThumbnailFile(String thumbnailFile) {
    this.thumbnailFile = thumbnailFile;
  }
}
