/*
 * Holds a named wallpaper with a URL and an integer id inherited from its base class, exposed to
 * JSON as "name" and "url" and tagged with the shared ITEM_TYPE descriptor.
 */
package com.ixdedor.common.core.data.gallery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractIntegerIdentityItem;
import com.ixdedor.common.core.data.support.ItemType;

public class VandoWallpaper extends AbstractIntegerIdentityItem {

  public static final ItemType<VandoWallpaper> ITEM_TYPE = new ItemType<VandoWallpaper>(VandoWallpaper.class);

  @JsonProperty("name")
  private String name;

  @JsonProperty("url")
  private String url;

  /**
   * Delegates to the full constructor with id 0 and a null name and url, which Jackson can then
   * fill from the annotated fields.
   */
  public VandoWallpaper() {
    this(0, null, null);
  }

  public VandoWallpaper(int id, String name, String url) {
    setID(id);
    this.name = name;
    this.url = url;
  }

  @Override
  public ItemType<? extends IItem> getItemType() {
    return ITEM_TYPE;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
