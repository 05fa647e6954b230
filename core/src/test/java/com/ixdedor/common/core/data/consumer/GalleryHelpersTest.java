/*
 * Tests gallery helpers: album page numbering and image counts, publish image defaults and their
 * JSON round trip, background equality and hashing, and how favorites are stored as a JSON string
 * before persisting and restored after loading.
 */
package com.ixdedor.common.core.data.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdedor.common.core.data.album.Album;
import com.ixdedor.common.core.data.album.AlbumPage;
import com.ixdedor.common.core.data.gallery.Background;
import com.ixdedor.common.core.data.gallery.LayeredImage;
import com.ixdedor.common.core.data.gallery.support.HiResImageLocationType;
import com.ixdedor.common.core.data.gallery.support.ImageTone;
import com.ixdedor.common.core.data.gallery.support.PublishImageInfo;
import com.ixdedor.common.core.utils.Utils;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.List;

class GalleryHelpersTest {

	@Test
	void albumPagesAreNumberedWithSplitPagesCountingTwice() {
		Album album = new Album("Wedding");
		AlbumPage split = new AlbumPage("spreads/IMG_1.jpg");
		split.setSplit(true);
		AlbumPage second = new AlbumPage("IMG_2.jpg");
		album.getAlbumPages().add(split);
		album.getAlbumPages().add(second);

		// The split page takes pages 1 and 2, so the next page starts at 3; a page that is not in
		// the album gives -1 even if its name is equal, and the image count counts the split page
		// twice.
		assertEquals(1, album.getPageNumber(split));
		assertEquals(3, album.getPageNumber(second));
		assertEquals(-1, album.getPageNumber(new AlbumPage("IMG_2.jpg")));
		assertEquals(3, album.getImageCount());
		// Name matching ignores the folder and letter case, so a Windows path ending in img_1.JPG
		// matches spreads/IMG_1.jpg.
		assertTrue(album.containsImageWithSameName("C:\\upload\\img_1.JPG"));
		assertFalse(album.containsImageWithSameName("IMG_3.jpg"));
	}

	@Test
	void publishInfoPrefersTheLargerSizeAndS3() {
		PublishImageInfo standard = new PublishImageInfo();
		// Without arguments the info defaults to source size 3200 stored in S3; the two-argument
		// form keeps what it is given, and that survives serializing and reading back.
		assertEquals(3200, standard.getPublishSourceSize());
		assertSame(HiResImageLocationType.S3, standard.getPublishHiResImageLocation());

		PublishImageInfo lab = new PublishImageInfo(1600, HiResImageLocationType.LAB);
		assertEquals(1600, lab.getPublishSourceSize());
		assertSame(HiResImageLocationType.LAB, lab.getPublishHiResImageLocation());

		PublishImageInfo read = Utils.deserialize(PublishImageInfo.class, Utils.serializeToString(lab));
		assertEquals(1600, read.getPublishSourceSize());
		assertSame(HiResImageLocationType.LAB, read.getPublishHiResImageLocation());
	}

	@Test
	void equalBackgroundsHashAlike() {
		Background blue = new Background();
		blue.setId(3);
		blue.setPriceSheetSetID(7);
		blue.setBackgroundName("Blue");
		Background renamed = new Background();
		renamed.setId(3);
		renamed.setPriceSheetSetID(7);
		renamed.setBackgroundName("Blue sky");

		// Backgrounds with the same id and price sheet set are equal even when their names differ,
		// and a hash set keeps only one of them.
		assertEquals(blue, renamed);
		assertEquals(1, new HashSet<>(List.of(blue, renamed)).size());
	}

	@Test
	void favoritesArePersistedAsJsonAndLoadedBack() {
		Favorite favorite = new Favorite();
		LayeredImage image = new LayeredImage();
		image.setImage("IMG_1.png");
		image.setTone(ImageTone.SEPIA);
		favorite.getImages().add(image);
		favorite.handlePrePersist();

		Favorite loaded = new Favorite();
		// Only the JSON string is copied into a new favorite, so handlePostLoad has to rebuild the
		// image list, tone included, from that string alone.
		loaded.favoritesString = favorite.favoritesString;
		loaded.handlePostLoad();

		assertEquals(favorite.getImages(), loaded.getImages());
		assertSame(ImageTone.SEPIA, loaded.getImages().get(0).getTone());
	}
}
