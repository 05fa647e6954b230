/*
 * Holds a gallery's ordering and display settings (minimum order, shipping, handling, tax,
 * watermark, theme, wallpaper and their labels), serialized by Jackson under the names given in
 * each @JsonProperty. Most settings are boxed types, so null can mean "not set". clone makes a
 * field-by-field copy, and merge builds on it to return a copy whose null settings are filled in
 * from another config, leaving both inputs unchanged. getItemType ties every instance to the
 * single static ITEM_TYPE descriptor.
 */
package com.ixdedor.common.core.data.gallery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.gallery.support.VandoTheme;
import com.ixdedor.common.core.data.gallery.support.WaterMarkPosition;
import com.ixdedor.common.core.data.gallery.support.WatermarkType;
import com.ixdedor.common.core.data.support.HandlingRateType;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ShipmentType;
import com.ixdedor.common.core.io.DateOnlyDeserializer;
import com.ixdedor.common.core.io.DateOnlySerializer;

import java.io.Serializable;
import java.util.Date;

public class GalleryConfig extends AbstractIntegerIdentityHandleItem implements Serializable {

  /**
   * Fixed serialization version, so serialized forms stay compatible across builds of this class.
   */
  private static final long serialVersionUID = -1447456199017265588L;

  /**
   * One shared descriptor for the class, returned by getItemType for every instance.
   */
  public static final ItemType<GalleryConfig> ITEM_TYPE = new ItemType<GalleryConfig>(GalleryConfig.class);

  @JsonProperty("name")
  private String name;

  @JsonProperty("minOrderAmount")
  private Float minOrderAmount;

  @JsonProperty("shipmentType")
  private ShipmentType shipmentType;

  /**
   * Written and read through the date-only serializer and deserializer named here instead of
   * Jackson's default Date handling.
   */
  @JsonProperty("shipStartDate")
  @JsonSerialize( using = DateOnlySerializer.class )
  @JsonDeserialize( using = DateOnlyDeserializer.class )
  private Date shipStartDate;

  @JsonProperty("pickupLabel")
  private String pickupLabel;

  @JsonProperty("shippingLabel")
  private String shippingLabel;

  @JsonProperty("shipping")
  private Float shipping;

  @JsonProperty("handlingLabel")
  private String handlingLabel;

  @JsonProperty("handlingRateType")
  private HandlingRateType handlingRateType;

  @JsonProperty("handling")
  private Float handling;

  @JsonProperty("tax")
  private Float tax;

  @JsonProperty("taxDigitalDownload")
  private Float taxDigitalDownload;

  @JsonProperty("taxShipping")
  private Boolean taxShipping;

  @JsonProperty("taxLabel")
  private String taxLabel;

  @JsonProperty("taxAllOrders")
  private Boolean taxAllOrders;

  @JsonProperty("orderThankyouMessage")
  private String orderThankyouMessage;

  @JsonProperty("showBwAndSepia")
  private Boolean showBwAndSepia;

  @JsonProperty("disableCropping")
  private Boolean disableCropping;

  @JsonProperty("defaultShowImageNames")
  private Boolean defaultShowImageNames;

  @JsonProperty("theme")
  private VandoTheme theme;


  @JsonProperty("wallpaper")
  private String wallpaper;

  @JsonProperty("watermarkType")
  private WatermarkType watermarkType;

  /**
   * The JSON name is spelled "watermarkPosition" while the field is waterMarkPosition; keep the
   * JSON name if the field is renamed.
   */
  @JsonProperty("watermarkPosition")
  private WaterMarkPosition waterMarkPosition;

  @JsonProperty("watermark")
  private String watermark;

  @JsonProperty("watermarkThumbs")
  private Boolean watermarkThumbs;

  /**
   * Appears in JSON as "totalGalleries", not under the field name. Being a primitive, it reads 0
   * when unset, and merge never fills it from another config.
   */
  @JsonProperty("totalGalleries")
  private int galleries;

  @JsonProperty("hideOrderNotes")
  private Boolean hideOrderNotes;

  /**
   * Uses Jackson's default Date handling, unlike shipStartDate.
   */
  @JsonProperty("lastModifiedDate")
  private Date lastModifiedDate;

  /**
   * A primitive, so it cannot express "unset"; both constructors start it at true.
   */
  @JsonProperty("active")
  private boolean active;


  /**
   * Jackson builds instances through this constructor, so a config read from JSON without an
   * "active" property stays active.
   */
  public GalleryConfig() {
    active = true;
  }
  public GalleryConfig(String name) {
    this.name = name;
    active = true;
  }

  /**
   * Returns the shared static descriptor, so every GalleryConfig reports the same item type.
   */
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
  public Float getMinOrderAmount() {
    return minOrderAmount;
  }
  public void setMinOrderAmount(Float minOrderAmount) {
    this.minOrderAmount = minOrderAmount;
  }
  public ShipmentType getShipmentType() {
    return shipmentType;
  }
  public void setShipmentType(ShipmentType shipmentType) {
    this.shipmentType = shipmentType;
  }
  public Date getShipStartDate() {
    return shipStartDate;
  }
  public void setShipStartDate(Date shipStartDate) {
    this.shipStartDate = shipStartDate;
  }
  public String getPickupLabel() {
    return pickupLabel;
  }
  public void setPickupLabel(String pickupLabel) {
    this.pickupLabel = pickupLabel;
  }
  public Float getShipping() {
    return shipping;
  }
  public void setShipping(Float shipping) {
    this.shipping = shipping;
  }
  public Float getHandling() {
    return handling;
  }
  public void setHandling(Float handling) {
    this.handling = handling;
  }
  public Float getTax() {
    return tax;
  }
  public void setTax(Float tax) {
    this.tax = tax;
  }
  public Float getTaxDigitalDownload() {
    return taxDigitalDownload;
  }
  public void setTaxDigitalDownload(Float taxDigitalDownload) {
    this.taxDigitalDownload = taxDigitalDownload;
  }
  public Boolean getTaxShipping() {
    return taxShipping;
  }
  public void setTaxShipping(Boolean taxShipping) {
    this.taxShipping = taxShipping;
  }
  public Boolean getTaxAllOrders() {
    return taxAllOrders;
  }
  public void setTaxAllOrders(Boolean taxAllOrders) {
    this.taxAllOrders = taxAllOrders;
  }
  public String getOrderThankyouMessage() {
    return orderThankyouMessage;
  }
  public void setOrderThankyouMessage(String orderThankyouMessage) {
    this.orderThankyouMessage = orderThankyouMessage;
  }
  public Boolean getShowBwAndSepia() {
    return showBwAndSepia;
  }
  public void setShowBwAndSepia(Boolean showBwAndSepia) {
    this.showBwAndSepia = showBwAndSepia;
  }
  public Boolean getDisableCropping() {
    return disableCropping;
  }
  public void setDisableCropping(Boolean disableCropping) {
    this.disableCropping = disableCropping;
  }
  public Boolean getDefaultShowImageNames() {
    return defaultShowImageNames;
  }
  public void setDefaultShowImageNames(Boolean defaultShowImageNames) {
    this.defaultShowImageNames = defaultShowImageNames;
  }
  public VandoTheme getTheme() {
    return theme;
  }
  public void setTheme(VandoTheme theme) {
    this.theme = theme;
  }
  public String getWallpaper() {
    return wallpaper;
  }
  public String getShippingLabel() {
    return shippingLabel;
  }
  public void setShippingLabel(String shippingLabel) {
    this.shippingLabel = shippingLabel;
  }
  public String getHandlingLabel() {
    return handlingLabel;
  }
  public void setHandlingLabel(String handlingLabel) {
    this.handlingLabel = handlingLabel;
  }
  public String getTaxLabel() {
    return taxLabel;
  }
  public void setTaxLabel(String taxLabel) {
    this.taxLabel = taxLabel;
  }
  public void setWallpaper(String wallpaper) {
    this.wallpaper = wallpaper;
  }
  public HandlingRateType getHandlingRateType() {
    return handlingRateType;
  }
  public void setHandlingRateType(HandlingRateType handlingRateType) {
    this.handlingRateType = handlingRateType;
  }
  public String getWatermark() {
    return watermark;
  }
  public void setWatermark(String watermark) {
    this.watermark = watermark;
  }
  public WaterMarkPosition getWaterMarkPosition() {
    return waterMarkPosition;
  }
  public void setWaterMarkPosition(WaterMarkPosition waterMarkPosition) {
    this.waterMarkPosition = waterMarkPosition;
  }
  public WatermarkType getWatermarkType() {
    return watermarkType;
  }
  public void setWatermarkType(WatermarkType watermarkType) {
    this.watermarkType = watermarkType;
  }
  public Boolean getWatermarkThumbs() {
    return watermarkThumbs;
  }
  public void setWatermarkThumbs(Boolean watermarkThumbs) {
    this.watermarkThumbs = watermarkThumbs;
  }
  public int getGalleries() {
    return galleries;
  }
  public void setGalleries(int galleries) {
    this.galleries = galleries;
  }
  public Boolean getHideOrderNotes() {
    return hideOrderNotes;
  }
  public void setHideOrderNotes(Boolean hideOrderNotes) {
    this.hideOrderNotes = hideOrderNotes;
  }
  public Date getLastModifiedDate() {
    return lastModifiedDate;
  }
  public void setLastModifiedDate(Date lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }
  public boolean isActive() {
    return active;
  }
  public void setActive(boolean active) {
    this.active = active;
  }
  /**
   * Copies every field declared in this class with one assignment each; the inherited id is not
   * copied here, and merge sets it itself. The copy is shallow: shipStartDate and lastModifiedDate
   * refer to the same Date objects in both instances, so changing one Date through a getter
   * changes it in the other too.
   */
  public GalleryConfig clone() {
    GalleryConfig config = new GalleryConfig();
    config.name = name;
    config.minOrderAmount = minOrderAmount;
    config.shipmentType = shipmentType;
    config.shipStartDate = shipStartDate;
    config.pickupLabel = pickupLabel;
    config.shippingLabel = shippingLabel;
    config.shipping = shipping;
    config.handlingLabel = handlingLabel;
    config.handlingRateType = handlingRateType;
    config.handling = handling;
    config.tax = tax;
    config.taxDigitalDownload = taxDigitalDownload;
    config.taxShipping = taxShipping;
    config.taxLabel = taxLabel;
    config.taxAllOrders = taxAllOrders;
    config.orderThankyouMessage = orderThankyouMessage;
    config.showBwAndSepia = showBwAndSepia;
    config.disableCropping = disableCropping;
    config.defaultShowImageNames = defaultShowImageNames;
    config.theme = theme;
    config.wallpaper = wallpaper;
    config.watermarkType = watermarkType;
    config.waterMarkPosition = waterMarkPosition;
    config.watermark = watermark;
    config.hideOrderNotes = hideOrderNotes;
    config.lastModifiedDate = lastModifiedDate;
    config.watermarkThumbs = watermarkThumbs;
    config.galleries = galleries;
    config.active = active;
    return config;
  }
  // copy of this object whose unset (null) values are filled in from the original object
  public GalleryConfig merge(GalleryConfig original) {
    // Starts from a copy of this config, including its id, so this config's own non-null values
    // win and this instance itself is not modified. With no original, that copy is returned as is.
    GalleryConfig clone = clone();
    clone.id = id;
    if (original == null) {
      return clone;
    }

    // Each line keeps the clone's value when it is non-null and otherwise takes the original's.
    // For example, tax null here and 0.08 in the original gives 0.08, but taxShipping false here
    // and true in the original stays false, because false is not null. name, shipStartDate,
    // lastModifiedDate, galleries and active are not listed, so they always come from this config
    // even when null.
    clone.minOrderAmount = getValue(original.minOrderAmount, clone.minOrderAmount);
    clone.shipmentType = getValue(original.shipmentType, clone.shipmentType);
    clone.pickupLabel = getValue(original.pickupLabel, clone.pickupLabel);
    clone.shippingLabel = getValue(original.shippingLabel, clone.shippingLabel);
    clone.shipping = getValue(original.shipping, clone.shipping);
    clone.handlingLabel = getValue(original.handlingLabel, clone.handlingLabel);
    clone.handlingRateType = getValue(original.handlingRateType, clone.handlingRateType);
    clone.handling = getValue(original.handling, clone.handling);
    clone.tax = getValue(original.tax, clone.tax);
    clone.taxDigitalDownload = getValue(original.taxDigitalDownload, clone.taxDigitalDownload);
    clone.taxShipping = getValue(original.taxShipping, clone.taxShipping);
    clone.taxLabel = getValue(original.taxLabel, clone.taxLabel);
    clone.taxAllOrders = getValue(original.taxAllOrders, clone.taxAllOrders);
    clone.orderThankyouMessage = getValue(original.orderThankyouMessage, clone.orderThankyouMessage);
    clone.showBwAndSepia = getValue(original.showBwAndSepia, clone.showBwAndSepia);
    clone.disableCropping = getValue(original.disableCropping, clone.disableCropping);
    clone.defaultShowImageNames = getValue(original.defaultShowImageNames, clone.defaultShowImageNames);
    clone.theme = getValue(original.theme, clone.theme);
    clone.wallpaper = getValue(original.wallpaper, clone.wallpaper);
    clone.watermarkType = getValue(original.watermarkType, clone.watermarkType);
    clone.waterMarkPosition = getValue(original.waterMarkPosition, clone.waterMarkPosition);
    clone.watermark = getValue(original.watermark, clone.watermark);
    clone.hideOrderNotes = getValue(original.hideOrderNotes, clone.hideOrderNotes);
    clone.watermarkThumbs = getValue(original.watermarkThumbs, clone.watermarkThumbs);
    return clone;
  }
  /**
   * Returns value unless it is null, and defValue in that case. The fallback comes first in the
   * parameter list, so callers pass the original's field before the clone's.
   */
  private <J> J getValue(J defValue, J value) {
    if (value == null) {
      return defValue;
    } else {
      return value;
    }
  }
}
