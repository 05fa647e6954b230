/*
 * Holds one background choice (id, name, price, optional source key and price-sheet set id) mapped
 * to and from JSON by Jackson. Automatic getter and setter detection is off, so only annotated
 * members take part in JSON. Equality and hashing use only id and priceSheetSetID, so instances
 * that differ only in name or price count as the same background.
 */
package com.ixdedor.common.core.data.gallery;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.lab.BackgroundSet;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE
)
public class Background {

  @JsonProperty("id")
  private int id;

  /**
   * Kept out of JSON output, while input still reaches it through the annotated setter below.
   */
  @JsonIgnore
  private int priceSheetSetID;

  @JsonProperty("name")
  private String backgroundName;

  @JsonProperty("price")
  private Float backgroundPrice;

  /**
   * Left out of serialized JSON when null.
   */
  @JsonProperty("sourceKey")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  private String key;

  /**
   * Never serialized and has no getter here; it can only be set from outside.
   */
  @JsonIgnore
  private BackgroundSet backgroundSet;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  @JsonIgnore
  public int getPriceSheetSetID() {
    return priceSheetSetID;
  }

  @JsonProperty(value="priceSheetSetID")
  public void setPriceSheetSetID(int priceSheetSetID) {
    this.priceSheetSetID = priceSheetSetID;
  }

  public String getBackgroundName() {
    return backgroundName;
  }

  public void setBackgroundName(String backgroundName) {
    this.backgroundName = backgroundName;
  }

  public Float getBackgroundPrice() {
    return backgroundPrice;
  }

  public void setBackgroundPrice(Float backgroundPrice) {
    this.backgroundPrice = backgroundPrice;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public void setBackgroundSet(BackgroundSet backgroundSet) {
    this.backgroundSet = backgroundSet;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj == null || !(obj instanceof Background)) {
      return false;
    }

    Background o = (Background) obj;

    if (areEqual(o.id, this.id) && areEqual(o.priceSheetSetID, this.priceSheetSetID)) {
      return true;
    }

    return false;
  }

  /**
   * Integer.hashCode returns the value itself, so the hash is the plain sum: id 3 with
   * priceSheetSetID 5 gives 8, and very large sums wrap around. It uses the same two fields as
   * equals, so equal instances hash alike.
   */
  public int hashCode() {
    int code = Integer.hashCode(id);

    code += Integer.hashCode(priceSheetSetID);

    return code;
  }

  /**
   * Null-tolerant comparison; the int fields arrive here boxed as Integer.
   */
  public boolean areEqual(Object aThis, Object aThat) {
    return (aThis == null ? aThat == null : aThis.equals(aThat));
  }
}
