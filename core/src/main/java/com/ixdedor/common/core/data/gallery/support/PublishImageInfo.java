/*
 * Holds the source size and high-resolution image location for two sides, plan and lab, and
 * derives the values to publish with from both. Locations are kept as integer ids so they
 * serialize as plain numbers, and each getter turns an id back into a HiResImageLocationType
 * through DescriptiveEnumRegistry.
 */
package com.ixdedor.common.core.data.gallery.support;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.support.DescriptiveEnumRegistry;

/**
 * With every auto-detect visibility set to NONE, Jackson reads and writes only the annotated
 * fields, and unknown JSON properties are dropped instead of failing.
 */
@JsonIgnoreProperties (ignoreUnknown=true)
@JsonAutoDetect (getterVisibility = JsonAutoDetect.Visibility.NONE,
setterVisibility = JsonAutoDetect.Visibility.NONE, 
isGetterVisibility = JsonAutoDetect.Visibility.NONE,
fieldVisibility = JsonAutoDetect.Visibility.NONE,
creatorVisibility = JsonAutoDetect.Visibility.NONE)
public class PublishImageInfo {
	
	@JsonProperty("id")
	private long id;
	@JsonProperty("planSourceSize")
	private int    planSourceSize;
	@JsonProperty("planHiResImageLocation")
	private int    planHiResImageLocation;
	@JsonProperty("labSourceSize")
	private int    labSourceSize;
	@JsonProperty("labHiResImageLocation")
	private int    labHiResImageLocation;
	
	// Defaults both sides to a source size of 3200 and the S3 location.
	public PublishImageInfo(){
		this(3200, HiResImageLocationType.S3);
	}
	
	// Both plan and lab values come from the same two arguments, so a freshly built object has
	// matching sides until JSON overwrites them.
	public PublishImageInfo(int labSourceSize, HiResImageLocationType labHiResImageLocation){
		this.planSourceSize = labSourceSize;
		// The argument must not be null, since its id is read right away.
		this.planHiResImageLocation = labHiResImageLocation.getID();
		this.labSourceSize = labSourceSize;
		this.labHiResImageLocation = labHiResImageLocation.getID();
	}

	public int getPlanSourceSize() {
		return planSourceSize;
	}

	public HiResImageLocationType getPlanHiResImageLocation() {
		return DescriptiveEnumRegistry.getEnumForId(HiResImageLocationType.class, planHiResImageLocation);
	}

	public int getLabSourceSize() {
		return labSourceSize;
	}

	public HiResImageLocationType getLabHiResImageLocation() {
		return DescriptiveEnumRegistry.getEnumForId(HiResImageLocationType.class, labHiResImageLocation);
	}

	// Takes the larger size, e.g. plan 3200 and lab 4000 give 4000.
	public int getPublishSourceSize(){
		return Math.max(planSourceSize, labSourceSize);
	}
	
	// S3 wins if either side uses it; otherwise the plan location is returned even when the lab
	// location differs.
	public HiResImageLocationType getPublishHiResImageLocation(){
		if(getPlanHiResImageLocation() == HiResImageLocationType.S3 ||
				getLabHiResImageLocation() == HiResImageLocationType.S3){
			return HiResImageLocationType.S3;
		}
		else{
			return getPlanHiResImageLocation();
		}
	}
}
