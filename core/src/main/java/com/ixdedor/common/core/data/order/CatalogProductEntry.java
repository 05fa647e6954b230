/*
 * Abstract base for order lines that sell a catalog product. It holds the product, either embedded
 * or referenced by handle, together with the options picked for it, notes and a backgrounds price.
 * When reading JSON, the "type" property selects which of the four listed subclasses Jackson
 * instantiates, matched against each subclass's own type name.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.lab.Product;

import java.util.ArrayList;
import java.util.List;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="type")
@JsonSubTypes({
    @JsonSubTypes.Type(CollectionProductEntry.class),
    @JsonSubTypes.Type(ImageDownloadProductEntry.class),
    @JsonSubTypes.Type(PrintProductEntry.class),
    @JsonSubTypes.Type(NonPrintProductEntry.class) })
public abstract class CatalogProductEntry extends AbstractProductEntry {


	/** Embedded Product object. */
	@JsonProperty("product")
	@JsonInclude(content=JsonInclude.Include.NON_NULL)
	private Product product;

	// Serialized as "productRef". It is set independently of the embedded product, so either one
	// may be null.
	@JsonProperty("productRef")
	private IItemHandle catalogProductHandle;

	@JsonProperty("optionSelections")
	private List<CatalogProductEntryOptionSelection> options = new ArrayList<CatalogProductEntryOptionSelection>();

	/** order notes */
	@JsonProperty("notes")
	private String notes;

	// Defaults to 0 when the JSON omits it.
	@JsonProperty("backgroundsPrice")
	private float backgroundsPrice;


	public IItemHandle getCatalogProductHandle() {
		return catalogProductHandle;
	}

	public void setCatalogProductHandle(IItemHandle catalogProductHandle) {
		this.catalogProductHandle = catalogProductHandle;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	// Returns the live list itself, which starts empty. There is no setter, so selections are
	// added to this list directly.
	public List<CatalogProductEntryOptionSelection> getOptions() {
		return options;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public float getBackgroundsPrice() {
		return backgroundsPrice;
	}

	public void setBackgroundsPrice(float backgroundsPrice) {
		this.backgroundsPrice = backgroundsPrice;
	}

}
