package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.support.DataFieldType;

/**
 * Catalog data of a selected option, carried with the option selection.
 */
public class CatalogOptionData {

	/** Value used to determine which DataField to use when persisting the selected option.
     */
    @JsonProperty("dataFieldType")
    private DataFieldType dataFieldType;

    /** An arbitrary SKU tied to the option.
     */
    @JsonProperty("sku")
    private String sku;

    //Focus data fields

    /**
     * This determines which group of values to use for the focus data fields.
     */
    @JsonProperty("catalogName")
    private String catalogName;

    /**
     * This determines who receives the focus commission from this option.
     */
    @JsonProperty("catalogValue")
    private String catalogValue;

    //============================
    //     Getters & Setters
    //============================
    //<editor-fold desc="Getters & Setters">

    public DataFieldType getDataFieldType() {
        // Null when the incoming JSON has no dataFieldType key; nothing here supplies a default.
        return dataFieldType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setDataFieldType(DataFieldType dataFieldType) {
        this.dataFieldType = dataFieldType;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCatalogValue() {
        return catalogValue;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCatalogValue(String catalogValue) {
        this.catalogValue = catalogValue;
    }

    @JsonProperty("optionGroupID")
    private Integer optionGroupID;

    /**
     * Both IDs are boxed so that an absent ID stays null instead of reading as 0.
     */
    @JsonProperty("optionID")
    private Integer optionID;

    public Integer getOptionGroupID() {
        return optionGroupID;
    }

    public void setOptionGroupID(Integer optionGroupID) {
        this.optionGroupID = optionGroupID;
    }

    public Integer getOptionID() {
        return optionID;
    }

    public void setOptionID(Integer optionID) {
        this.optionID = optionID;
    }

    //</editor-fold>

}
