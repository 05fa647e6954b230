/*
 * Describes a print product with its own width, height and list of layout nodes. It is named
 * "printProduct" in JSON and reports PRODUCT as its product type.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.data.support.ProductType;
import com.ixdedor.common.core.io.IQViews;

import java.util.ArrayList;
import java.util.List;

/**
 * A product printed from a layout of nodes
 *
 */
@JsonTypeName("printProduct")
public class PrintProduct extends Product {

	private static final long serialVersionUID = 2880264418412624139L;

	@JsonProperty ("width")
	private Float width;

	@JsonProperty ("height")
	private Float height;

	/**
	 * Nodes are written only in the extended nested view, the full nested view and the view keyed
	 * by Product, so other views leave the layout out.
	 */
	@JsonProperty ("nodes")
	@JsonView ({IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	private List<Node> nodes = new ArrayList<Node>();

	@Override
	public ProductType getProductType() {
		return ProductType.PRODUCT;
	}

	public Float getWidth() {
		return width;
	}

	public void setWidth(Float width) {
		this.width = width;
	}

	public Float getHeight() {
		return height;
	}

	public void setHeight(Float height) {
		this.height = height;
	}

	/**
	 * The live list, which starts empty; there is no setter.
	 */
	public List<Node> getNodes() {
		return nodes;
	}
}
