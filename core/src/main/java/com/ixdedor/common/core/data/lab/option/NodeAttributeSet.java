/*
 * Attribute set for a node that carries a nodeID string besides the inherited attributes; its type
 * name is "Node" and its attribute constants come from NodeLabAttribute.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.io.IQViews;

@JsonTypeName("Node")
public class NodeAttributeSet extends OptionAttributeSet
{
	@JsonProperty("nodeID")
	@JsonView({IQViews.Full.class, Option.class})
	private String nodeID;

	/**
	 * @return the nodeID
	 */
	public String getNodeID()
	{
		return nodeID;
	}

	/**
	 * @param nodeID the nodeID to set
	 */
	public void setNodeID(String nodeID)
	{
		this.nodeID = nodeID;
	}

	@Override
	public Class<NodeLabAttribute> getConstantAttributeClass()
	{
		return NodeLabAttribute.class;
	}

	@Override
	public String getType()
	{
		return NODE_ATTRIBUTE_SET;
	}
}
