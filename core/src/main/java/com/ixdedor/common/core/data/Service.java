/*
 * A service item whose JSON holds its name, option groups, reports and service type, while
 * catalogs and orders are swapped for handle chains leading from this service to each collection's
 * item type. After a load, handlePostLoad makes this service the parent of each option group. The
 * service type is stored as an integer id and mapped to ServiceType only at the JSON boundary.
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.option.ServiceLevelOptionGroup;
import com.ixdedor.common.core.data.lab.support.ServiceType;
import com.ixdedor.common.core.data.order.ServiceOrder;
import com.ixdedor.common.core.data.support.DescriptiveEnumRegistry;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ServiceReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(creatorVisibility = JsonAutoDetect.Visibility.NONE, fieldVisibility = JsonAutoDetect.Visibility.NONE, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Service extends AbstractIntegerIdentityHandleItem implements Serializable {

    private static final long serialVersionUID = -8061701583347998031L;

    public static final ItemType<Service> ITEM_TYPE = new ItemType<Service>(Service.class);

    @JsonProperty("serviceName")
    private String name;

    /**
     * The constructor gives catalogs and orders empty lists; neither list enters the JSON, where
     * the "catalogs" and "orders" keys come from the handle getters instead.
     */
    @JsonIgnore
    private List<Catalog> catalogs;

    @JsonIgnore
    private List<ServiceOrder> orders;

    @JsonProperty("optionGroups")
    private List<ServiceLevelOptionGroup> optionGroups = new ArrayList<ServiceLevelOptionGroup>();

    /**
     * NON_EMPTY leaves the key out when the list is null or empty; the field has no initializer,
     * so getReports can return null.
     */
    @JsonProperty("reports")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private List<ServiceReport> reports;

    @JsonIgnore
    int serviceType;

    public Service() {
        this.catalogs = new ArrayList<Catalog>();
        this.orders = new ArrayList<ServiceOrder>();
    }

    public List<Catalog> getCatalogs() {
        return catalogs;
    }

    public List<ServiceOrder> getOrders() {
        return orders;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ServiceLevelOptionGroup> getOptionGroups() {
        return optionGroups;
    }
    
    @JsonProperty("catalogs")
    public IItemHandle getCatalogsHandle() {
        // The chain's location joins both handle locations with "/", this service's handle first
        // and then the one made from the catalog type URI.
        IItemHandle handle = this.getItemHandle();
        IItemHandle catalogHandle = new ItemHandle(Catalog.ITEM_TYPE.getItemTypeURI(), false);
        return new ItemHandleChain(ItemHandleChain.COLLECTION_URL, handle, catalogHandle);
    }
    
    @JsonProperty("orders")
    public IItemHandle getOrdersHandle() {
        IItemHandle handle = this.getItemHandle();
        IItemHandle orderHandle = new ItemHandle(ServiceOrder.ITEM_TYPE.getItemTypeURI(), false);
        return new ItemHandleChain(ItemHandleChain.COLLECTION_URL, handle, orderHandle);
    }
    
    @Override
    protected void handlePostLoad() {
        super.handlePostLoad();
        
        // The list is checked for null before each group is given this service as its parent item.
        if(this.optionGroups != null) {
	        for(ServiceLevelOptionGroup og : this.optionGroups) {
	            og.setParentItem(this);
	        }
        }
    }
    
    @Override
    public ItemType<? extends IItem> getItemType() {
        return ITEM_TYPE;
    }

    @JsonProperty("serviceType")
    public ServiceType getServiceType() {
    	// Maps the stored integer id back through the registry; an id never set stays at the int
    	// default of 0.
    	return DescriptiveEnumRegistry.getEnumForId(ServiceType.class, serviceType);
    }
    
    @JsonProperty("serviceType")
    public void setServiceType(ServiceType serviceTypeEnum) {
    	// Only the enum's id is kept, so a null argument throws NullPointerException.
    	serviceType = serviceTypeEnum.getID();
    }

	public List<ServiceReport> getReports() {
		return reports;
	}

	public void setReports(List<ServiceReport> reports) {
		this.reports = reports;
	}
}
