/*
 * Describes one text or image area of a print product's layout, placed by x, y, width and height
 * and carrying a list of attributes, each mapped to a JSON field of the same name. Its handle is
 * nested under its parent's handle when a parent is set, and is used alone otherwise.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.lab.support.NodeType;
import com.ixdedor.common.core.data.support.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * A text or image area of a print product's layout
 */
public class Node extends AbstractIntegerIdentityHandleItem {

	public static final ItemType<Node> ITEM_TYPE = new ItemType<Node>(Node.class);

	/**
	 * Boxed, so it stays null when the JSON leaves it out, unlike the int id inherited from the
	 * base class.
	 */
	@JsonProperty("nodeID")
	private Integer nodeID;

	@JsonProperty("name")
	private String name;

	@JsonProperty("nodeType")
	private NodeType nodeType;

	/**
	 * Position and size are boxed Floats, so each can be null when it is absent from the JSON.
	 */
	@JsonProperty("x")
	private Float x;

	@JsonProperty("y")
	private Float y;

	@JsonProperty("width")
	private Float width;

	@JsonProperty("height")
	private Float height;

	/**
	 * Starts empty rather than null and has no setter; callers change it through the list that
	 * getAttributes returns.
	 */
	@JsonProperty("attributes")
	private List<Attribute> attributes = new ArrayList<Attribute>();

	@Override
	public ItemType<Node> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	protected IItemHandle createHandle() {
		// The own handle is built first and, when a parent handle is set, chained after it;
		// otherwise it is returned as it is.
		IItemHandle itemHandle = super.createHandle();

		IItemHandle parentHandle = getParentHandle();
		if(parentHandle != null){
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		else{
			return itemHandle;
		}
	}

	public Integer getNodeID() {
		return nodeID;
	}

	public void setNodeID(Integer nodeID) {
		this.nodeID = nodeID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public NodeType getNodeType() {
		return nodeType;
	}

	public void setNodeType(NodeType nodeType) {
		this.nodeType = nodeType;
	}

	public Float getX() {
		return x;
	}

	public void setX(Float x) {
		this.x = x;
	}

	public Float getY() {
		return y;
	}

	public void setY(Float y) {
		this.y = y;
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
	 * Returns the live list, not a copy, so changes made through it show up in this node.
	 */
	public List<Attribute> getAttributes() {
		return attributes;
	}
}
