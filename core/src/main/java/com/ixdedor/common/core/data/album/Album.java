/*
 * Holds an album's metadata and its ordered list of pages, and derives page numbers and image
 * counts from that list. A split page counts as two, both in numbering and in image totals, and
 * numbering begins at startPage rather than zero. Jackson annotations tag some fields with IQViews
 * views: password, createDate and pages are tagged Extended, while eventDate and the derived
 * hasPassword flag are tagged Basic.
 */
package com.ixdedor.common.core.data.album;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.io.DateOnlyDeserializer;
import com.ixdedor.common.core.io.DateOnlySerializer;
import com.ixdedor.common.core.io.IQViews;
import com.ixdedor.common.core.utils.IQUtils;

import java.util.ArrayList;
import java.util.Date;

public class Album extends AbstractIntegerIdentityHandleItem
{

    /**
     * Shared type descriptor that getItemType returns for every album instance.
     */
    public final static ItemType<Album> ITEM_TYPE = new ItemType<Album>(Album.class);


    @JsonIgnore private String custID;

    @JsonProperty("title") private String title;
    @JsonProperty("folder") private String folder;
    @JsonProperty("albumStatus") private int albumStatus;
    /**
     * The event date is written and read through the custom date-only serializer and deserializer,
     * and is tagged with the Basic view.
     */
    @JsonProperty("eventDate") @JsonView(IQViews.Basic.class) @JsonSerialize(using=DateOnlySerializer.class) @JsonDeserialize(using=DateOnlyDeserializer.class) private Date eventDate;
    @JsonProperty("keyword") private String keyword;
    /**
     * The raw password is tagged Extended; the Basic view gets only the hasPassword flag defined
     * below.
     */
    @JsonProperty("password") @JsonView(IQViews.Extended.class) private String password;
    @JsonProperty("welcomeImage") private String welcomeImage;
    @JsonProperty("createDate") @JsonView(IQViews.Extended.class) private Date createDate;
    @JsonProperty("lastModifiedDate") private Date lastModifiedDate;
    @JsonProperty("pages") @JsonView(IQViews.Extended.class) private ArrayList<AlbumPage> albumPages;
    @JsonProperty("startPage") private int startPage;


    public Album()
    {
        this(null);
    }

    /**
     * Every field except the title starts empty. albumPages starts as an empty list, so the page
     * loops below work on a new album without a null check, and startPage starts at 1.
     */
    public Album(String title)
    {
        this.title = title;
        folder = null;
        albumStatus = 0;
        eventDate = null;
        keyword = null;
        password = null;
        createDate = null;
        welcomeImage = null;
        albumPages = new ArrayList<AlbumPage>();
        startPage = 1;
    }

    @Override
    public ItemType<? extends IItem> getItemType() {
        return ITEM_TYPE;
    }

    /* Checks whether any page has an image with the same file name, ignoring the directory path and case */
    public boolean containsImageWithSameName(String inputImage)
    {
        // Both sides are reduced to a bare file name by IQUtils.getFileName before comparing, so
        // the same name stored under a different folder or in a different letter case still
        // matches; the first match ends the scan.
        inputImage = IQUtils.getFileName(inputImage);
        for (AlbumPage page : albumPages)
        {
            if (inputImage.equalsIgnoreCase(IQUtils.getFileName(page.getImage())))
                return true;
        }
        return false;
    }

    /* Returns the page number of the given page (split pages count twice), or -1 if it is not in this album */
    public int getPageNumber(AlbumPage intputPage)
    {
        // The counter starts at startPage and each page moves it on by one, or by two when split;
        // e.g. startPage 1 with pages A (split), B, C gives A=1, B=3, C=4.
        int pageCount=startPage;
        for (AlbumPage page : albumPages)
        {
            // Pages are compared by reference, so a different AlbumPage object with the same image
            // is not found and the method returns -1.
            if (page==intputPage) return pageCount;
            pageCount++;
            if (page.isSplit()) pageCount++;
        }
        return -1;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getFolder() { return folder; }
    public void setFolder(String folder) { this.folder = folder; }

    public int getAlbumStatus() { return albumStatus; }
    public void setAlbumStatus(int albumStatus) { this.albumStatus = albumStatus; }

    public Date getEventDate() { return eventDate; }
    public void setEventDate(Date eventDate) { this.eventDate = eventDate; }

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }

    public String getPassword() { return password; }
    /**
     * Serialized as the hasPassword property; both null and the empty string count as no password.
     */
    @JsonProperty("hasPassword") @JsonView(IQViews.Basic.class)
    public boolean hasPassword() { return (password!=null && !"".equals(password)); }
    public void setPassword(String password) { this.password = password; }

    public String getWelcomeImage() { return welcomeImage; }
    public void setWelcomeImage(String welcomeImage) { this.welcomeImage = welcomeImage; }

    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }

    public Date getLastModifiedDate() { return lastModifiedDate; }
    public void setLastModifiedDate(Date lastModifiedDate) { this.lastModifiedDate = lastModifiedDate; }

    /**
     * Returns the live list, so callers that add or remove pages change this album directly.
     */
    public ArrayList<AlbumPage> getAlbumPages() { return albumPages; }

    public int getImageCount()
    {
        int count=0;
        for (AlbumPage page : albumPages)
        {
            // Split pages count as two images; e.g. pages split, plain, split give 5.
            count += (page.isSplit())?2:1;
        }
        return count;
    }

    public int getStartPage() { return startPage; }
    public void setStartPage(int startPage) { this.startPage = startPage; }
}
