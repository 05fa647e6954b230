/*
 * One album page: an image path plus a flag marking the page as split, which Album counts as two
 * pages and two images.
 */
package com.ixdedor.common.core.data.album;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Getter auto-detection is switched off, so only the annotated fields are serialized, and unknown
 * JSON keys are skipped when reading.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect( getterVisibility=JsonAutoDetect.Visibility.NONE, isGetterVisibility=JsonAutoDetect.Visibility.NONE)
public class AlbumPage
{
    @JsonProperty("image") private String image;
    @JsonProperty("isSplit") private boolean isSplit;

    private AlbumPage()
    {
        this(null);
    }

    public AlbumPage(String imagePath)
    {
        image = imagePath;
        isSplit = false;
    }

    public String getImage() { return image; }
    public void setImage(String path) { this.image = path; }

    public boolean isSplit() { return isSplit; }
    public void setSplit( boolean isSplit) { this.isSplit = isSplit; }
}
