/*
 * Builds a print product and its nodes from a UTF-16LE layout text file. The file is first split
 * into sections: an unindented line containing a colon opens a section keyed by that whole line,
 * and indented "name: value" lines fill the current section. A section whose key starts with
 * "Main" becomes the product, and each section starting with "Il" becomes a node whose ID follows
 * the colon. Nodes are attached only when a product section exists; otherwise null is returned.
 * Coordinates come from space-separated number lists in which values may sit in parentheses.
 */
package com.ixdedor.common.io.external;

import com.ixdedor.common.core.DataConstants;
import com.ixdedor.common.core.data.constants.ConstantsRegistry;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;
import com.ixdedor.common.core.data.lab.Attribute;
import com.ixdedor.common.core.data.lab.Node;
import com.ixdedor.common.core.data.lab.PrintProduct;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.lab.support.NodeType;
import com.ixdedor.common.core.utils.IQUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DP2LayoutImporter implements DataConstants {
	/**
	 * Matches one token: an optional opening parenthesis, a run of digits, dots and minus signs,
	 * an optional closing parenthesis and one optional whitespace character. Since every part is
	 * optional, it also matches empty text, which callers skip.
	 */
	private static final Pattern LOCATION_PATTERN = Pattern.compile("(\\(?([-.0-9]*)\\)?)\\s?");
	
	public static Product importProductFromLayoutFile(File file) throws IOException {		
		//read all of the lines
		HashMap<String, HashMap<String, String>> sections = new HashMap<String, HashMap<String, String>>();
		HashMap<String, String> currentSection = null;
		
		BufferedReader br = null;
		
		try {
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-16LE" ));
		    String line;

		    while ((line = br.readLine()) != null) {
		    	// Blank lines, and lines without a colon, carry nothing and are dropped.
		    	if ("".equals(line.trim()))
		    		continue;
		    	
		    	int delIndex = line.indexOf(":");
		    	
		    	if (delIndex > -1) {
		    		// Indentation decides the role: a line starting with non-whitespace is a
		    		// section header, and an indented one is an attribute of the last header.
		    		if (!Character.isWhitespace(line.codePointAt(0))) {
		    			//add new section
		    			currentSection = new HashMap<String, String>();
		    			sections.put(line, currentSection);
		    		}
		    		else {
		    			// Only the first colon splits, so values may contain colons; for example,
		    			// "  Text: ~a:b~" stores Text as "~a:b~".
		    			String attr = line.substring(0, delIndex).trim();
		    			String value = line.substring(delIndex+1).trim();
		    			currentSection.put(attr, value);
		    		}
		    	}
		    }
		}
		finally {
			if (br != null)
				br.close();		
		}

		PrintProduct product = null;
		ArrayList<Node> nodes = new ArrayList<Node>();
		
		// HashMap iteration does not follow file order, so nodes are collected separately and
		// added after the loop.
		for (String key : sections.keySet()) {
			if (key.startsWith("Main")) {
				product = importProduct(file.getName(), sections.get(key));
			}
			else if (key.startsWith("Il")) {
				int delIndex = key.indexOf(":");
				
				if (delIndex > -1) {
					String nodeID = key.substring(delIndex+1).trim();
					Node node = importNode(nodeID, sections.get(key));
					
					if (node != null)
						nodes.add(node);
				}
			}
		}
		
		if (product != null)
			product.getNodes().addAll(nodes);
		
		return product;
	}
	
	private static PrintProduct importProduct(String fileName, HashMap<String, String> productMap) {
		PrintProduct product = new PrintProduct();
		
		product.setName(IQUtils.getFileNameWithoutExtention(fileName));
		addProductAttribute(product, PRODUCT_dp2LayoutFile, fileName);
		
		if (productMap.containsKey("Ilocation")) {
			// Ilocation is split on single spaces and only tokens 2 and 3 are read; for example,
			// "0 0 210 297" gives width 210 and height 297.
			String[] attr = productMap.get("Ilocation").split(" ");
			product.setWidth(Float.valueOf(attr[2]));
			product.setHeight(Float.valueOf(attr[3]));
		}
		
		if (productMap.containsKey("Ifile")) {
			String displayImage = productMap.get("Ifile");
			
			//check for tilda on beginning/end
			if (displayImage != null && displayImage.matches("~.*~")) {
				// Values are stored inside tildes: "~cover.jpg~" becomes "cover.jpg", while "~~"
				// leaves the display image unset.
				displayImage = displayImage.substring(1, displayImage.length()-1);
			
				if (!displayImage.equals(""))
					product.setDisplayImage(displayImage);
			}
		}
		
		return product;
	}
	
	private static Node importNode(String nodeID, HashMap<String, String> nodeMap) {
		Node node = new Node();
		
		// The section ID must be an integer string. It also serves as the node name unless a
		// Nodename entry is present.
		node.setNodeID(Integer.valueOf(nodeID));
		node.setName(nodeID);
		
		if (nodeMap.containsKey("Nodename"))
			node.setName(nodeMap.get("Nodename").replace("~", ""));
		
		// A Text entry alone makes the node a text node; every other node is an image.
		if (nodeMap.containsKey("Text")) {
			addNodeAttribute(node, Node_jobText, nodeMap.get("Text"));
			node.setNodeType(NodeType.TEXT);
		}
		else {
			node.setNodeType(NodeType.IMAGE);
		}
		
		boolean baseLocation = false;
		
		if (nodeMap.containsKey("Ilocation")) {
			List<Float> location = getLocation(nodeMap.get("Ilocation"));
			
			// Only exactly four parsed numbers count as a location; anything else leaves the node
			// at zero origin and size.
			if (location.size() == 4) {
				node.setX(location.get(0));
				node.setY(location.get(1));
				node.setWidth(location.get(2));
				node.setHeight(location.get(3));
				baseLocation = true;
			}
		}
		
		if (!baseLocation) {
			node.setX(0f);
			node.setY(0f);
			node.setWidth(0f);
			node.setHeight(0f);
		}
		
		if (nodeMap.containsKey("Tlocation")) {
			List<Float> location = getLocation(nodeMap.get("Tlocation"));
			
			if (location.size() == 4) {
				// Tlocation is added component by component onto the base rectangle, width and
				// height included; for example, base x 10 with Tlocation "(-2.2) 0 0 0" yields x
				// 7.8.
				node.setX(node.getX() + location.get(0));
				node.setY(node.getY() + location.get(1));
				node.setWidth(node.getWidth() + location.get(2));
				node.setHeight(node.getHeight() + location.get(3));
			}
		}
		
		// Rounds to at most four decimals with HALF_UP. Locale.ROOT makes the separator a dot that
		// Float.valueOf can parse, so 7.8f, which widens to 7.800000190734863, is stored back as
		// 7.8.
		DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
		format.setRoundingMode(RoundingMode.HALF_UP);
		
		node.setX(Float.valueOf(format.format(node.getX())));
		node.setY(Float.valueOf(format.format(node.getY())));
		node.setWidth(Float.valueOf(format.format(node.getWidth())));
		node.setHeight(Float.valueOf(format.format(node.getHeight())));
		
		return node;
	}
	
	private static void addProductAttribute(Product product, String attributeType, String value) {
		// Tildes are stripped first, so a value made only of tildes adds no attribute. The
		// attribute constant is looked up by name among the product attributes in the registry.
		value = value.replace("~", "");
		
		if (value != null && !"".equals(value)) {
			Attribute attribute = new Attribute();
			attribute.setAttribute(ConstantsRegistry.getInstance().getConstantByName(ProductLabAttribute.class, attributeType));
			attribute.setAttributeValue(value);
			attribute.setParent(product);
			product.getAttributes().add(attribute);
		}
	}
	
	private static void addNodeAttribute(Node node, String attributeType, String value) {
		// Follows the same rule as for products, but the constant comes from the node attributes
		// and the parent is the node.
		value = value.replace("~", "");
		
		if (value != null && !"".equals(value)) {
			Attribute attribute = new Attribute();
			attribute.setAttribute(ConstantsRegistry.getInstance().getConstantByName(NodeLabAttribute.class, attributeType));
			attribute.setAttributeValue(value);
			attribute.setParent(node);
			node.getAttributes().add(attribute);
		}
	}
	
	private static List<Float> getLocation(String value) {
		List<Float> values = new ArrayList<Float>();
		
	    Matcher matcher = LOCATION_PATTERN.matcher(value);
	    
		// Each find advances by one token; for "0 (-2.2) 10 (-3.3)" the non-empty group 2 values
		// are 0, -2.2, 10 and -3.3, in that order.
		while(matcher.find()) {
			if (matcher.groupCount() == 2) {
				String l = matcher.group(2).trim();
				
				// Empty matches are skipped, and so are tokens such as "-" that are not valid
				// floats, so the list can come out shorter than the number of tokens in the input.
				if (l != null && !l.equals("")) {
					try {
						values.add(Float.valueOf(l));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
		}
	
	    return values;
	}
	
	public static void main(String[] args) {
		
		try {
			String s = "0 (-2.2) 10 (-3.3)";
			Matcher matcher = LOCATION_PATTERN.matcher(s);
			
			// Prints each token's captured number for the sample string, one per line; the empty
			// match at the end of the string prints a blank line.
			while(matcher.find()) {
				System.out.println(matcher.group(2).trim());
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
