/*
 * Holds an item's retirement state as a Jackson-mapped value: a flag, the handle of the replacing
 * item and the retirement date.
 */
package com.ixdedor.common.core.data.support;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItemHandle;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(setterVisibility=JsonAutoDetect.Visibility.NONE,isGetterVisibility=JsonAutoDetect.Visibility.NONE,getterVisibility=JsonAutoDetect.Visibility.NONE)
public class Retire {

    /**
     * The Java field retire appears in JSON as "retired".
     */
    @JsonProperty("retired")
    private boolean retire;

    @JsonProperty("replacedBy")
    private IItemHandle replacedBy;

    @JsonProperty("retiredOn")
    private Date retiredOn;

    public Retire() {
    }

    public Retire(boolean retire) {
        this.retire = retire;
    }

    public boolean isRetire() {
        return retire;
    }

    public void setRetire(boolean retire) {
        this.retire = retire;
    }

    public IItemHandle getReplacedBy() {
        return replacedBy;
    }

    public void setReplacedBy(IItemHandle replacedBy) {
        this.replacedBy = replacedBy;
    }

    public Date getRetiredOn() {
        return retiredOn;
    }

    public void setRetiredOn(Date retiredOn) {
        this.retiredOn = retiredOn;
    }
    
    
    
}
