/*
 * Holds a list of layered images in two forms: the images list, mapped to JSON as "images", and
 * favoritesString, a serialized copy hidden from JSON. handlePostLoad rebuilds the list from the
 * string, while handlePrePersist and handlePreUpdate write the list back into it.
 */
package com.ixdedor.common.core.data.consumer;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.gallery.LayeredImage;
import com.ixdedor.common.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(getterVisibility=JsonAutoDetect.Visibility.NONE, isGetterVisibility=JsonAutoDetect.Visibility.NONE)
public class Favorite {
	
	@JsonProperty("images")
	List<LayeredImage> images = new ArrayList<LayeredImage>();
	
	@JsonIgnore
	String favoritesString;
	
	public List<LayeredImage> getImages() {
		return images;		
	}

	public void handlePostLoad() {
		// A null or empty string keeps the current list, which starts empty, instead of parsing
		// it.
		if( favoritesString == null || "".equals(favoritesString) ) {
			return;
		}
		images = Utils.getListFromJsonString(LayeredImage.class, favoritesString);
	}
	
	public void handlePrePersist() {
		updateDB();
	}
	
	public void handlePreUpdate() {
		updateDB();
	}
	
	void updateDB() {
		favoritesString = Utils.serializeToString(images);
	}
}
