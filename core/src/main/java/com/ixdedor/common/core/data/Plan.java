/*
 * A plan item carrying a name and four float amounts, a transaction fee plus processing,
 * commission and preorder rates, each held in a plain field behind its getter and setter and
 * serialized by Jackson under the key named on that field.
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.support.ItemType;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    creatorVisibility = JsonAutoDetect.Visibility.NONE,
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Plan extends AbstractIntegerIdentityItem {

    public static final ItemType<Plan> ITEM_TYPE = new ItemType<>(Plan.class);

    @JsonProperty("name")
    private String name;
    
    /**
     * A float field keeps its default of 0 when an incoming JSON document omits its key.
     */
    @JsonProperty("transactionFee")
    private float transactionFee;

    @JsonProperty("processingRate")
    private float processingRate;
    
    @JsonProperty("commissionRate")
    private float commissionRate;

    @JsonProperty("preorderRate")
    private float preorderRate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public float getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(float transactionFee) {
        this.transactionFee = transactionFee;
    }

    public float getProcessingRate() {
        return processingRate;
    }

    public void setProcessingRate(float processingRate) {
        this.processingRate = processingRate;
    }

    public float getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(float commissionRate) {
        this.commissionRate = commissionRate;
    }

    public float getPreorderRate() {
        return preorderRate;
    }

    public void setPreorderRate(float preorderRate) {
        this.preorderRate = preorderRate;
    }

    /**
     * Every Plan reports the same shared ITEM_TYPE, built once from this class.
     */
    @Override
    public ItemType<? extends IItem> getItemType() {
        return ITEM_TYPE;
    }

}
