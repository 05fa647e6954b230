/*
 * Describes one image placed in a collage, with a tone and an optional background, mapped through
 * Jackson using only annotated fields. equals compares the image name and background, hashCode
 * adds the background only for PNG files, and the tone takes part in neither.
 */
package com.ixdedor.common.core.data.gallery;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.gallery.support.ImageTone;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE
)
public class LayeredImage {

  // the image file name, required - ex: 'coffee-and-danish.jpg'
  @JsonProperty("image")
  private String image;

  // the image tone for this layered image in the context of the collage, default 'ORIGINAL' if not specified - ex: 'sepia'
  @JsonProperty("imageTone")
  private ImageTone tone = ImageTone.ORIGINAL;

  /**
   * Compared through Background.equals, which looks only at id and priceSheetSetID.
   */
  @JsonProperty("background")
  private Background background;

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public ImageTone getTone() {
    return tone;
  }

  public void setTone(ImageTone tone) {
    this.tone = tone;
  }

  /**
   * The extension check ignores case, so "Logo.PNG" counts as PNG. It throws NullPointerException
   * when image is null, which also makes hashCode fail for an instance without an image.
   */
  public boolean isPNG() {
   return getImage().toLowerCase().endsWith(".png");
  }

  public Background getBackground() {
    return background;
  }

  public void setBackground(Background background) {
    this.background = background;
  }

  /**
   * Adding the background hash only for PNGs stays consistent with equals: equal instances share
   * the same image name and background, so both add it or both skip it.
   */
  public int hashCode() {
    int code = getImage().hashCode();

    if (isPNG() && getBackground() != null) {
      code += getBackground().hashCode();
    }

    return code;
  }

  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    }

    if (obj == null || !(obj instanceof LayeredImage)) {
      return false;
    }

    LayeredImage o = (LayeredImage) obj;

    if (areEqual(o.image, this.image)
        && o.isPNG() == this.isPNG()
        && areEqual(o.background, this.background)) {
      return true;
    }

    return false;
  }

  public boolean areEqual(Object aThis, Object aThat) {
    return (aThis == null ? aThat == null : aThis.equals(aThat));
  }
}
