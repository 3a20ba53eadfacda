/*
 * Tests of the Gallery190439 grid, its detail screen and ImageLoader, driven as a user would drive
 * them. Cells are tapped or long-pressed and a context menu entry is picked; the main looper is
 * then idled so posted work runs before results are read. The tests cover grid size and columns,
 * the detail intent, and the wallpaper flow: copy into Pictures, media scan, MediaStore insert,
 * chooser and one toast. They also check the permission request and rationale under code 2,
 * sharing through a content URI, and the loader's tag rule.
 */
package com.Telsalor.spaceship;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdView;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Gallery190439Test {
    /**
     * Granted only in the tests that need the copy made; left ungranted, the screen has to ask for
     * it.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private final Application app = RuntimeEnvironment.getApplication();

    private Gallery190439 startGallery() {
        // Uses SecongPageTest's launch helper, passing no intent.
        return SecongPageTest.start(Gallery190439.class, null);
    }

    private static RecyclerView grid(Gallery190439 gallery) {
        return gallery.findViewById(R.id.recycler);
    }

    /** Long-presses the photo's cell and picks the context menu entry. */
    private static Intent choose(Gallery190439 gallery, int position, int entry) {
        // A view holder exists only for a cell that has been laid out. The long press opens a list
        // dialog where entry 0 sets the wallpaper and entry 1 shares.
        grid(gallery).findViewHolderForAdapterPosition(position).itemView.performLongClick();
        ListView entries = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(entries).performItemClick(entry);
        // Idling runs work the click posted, so the started intent can be read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(gallery).getNextStartedActivity();
    }

    static void waitForImage(ImageView view) throws InterruptedException {
        // ImageLoader decodes on its own thread and posts the result, so this polls up to 200
        // times at 10 ms each, about two seconds. It returns quietly on timeout and leaves the
        // caller's assertion to catch a missing image.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private byte[] asset(String name) throws Exception {
        try (InputStream input = app.getAssets().open("Gallery190439/gallery_0/" + name)) {
            return input.readAllBytes();
        }
    }

    private static File wallpapers() {
        // The public Pictures folder where wallpaper copies are expected.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Spaceship Wallpapers");
    }

    @Test
    public void showsAThumbnailPerPhotoWithTitleAndBanner() throws Exception {
        Gallery190439 gallery = startGallery();
        RecyclerView grid = grid(gallery);
        // One cell per entry of the photo file array: four photos.
        assertEquals(4, grid.getAdapter().getItemCount());
        // 320 / min(106, 156) is 3.02: rounded up to 4 columns.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView thumbnail = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.thumbnail);
        waitForImage(thumbnail);
        // Position 3 is photo4.jpg. A width of 96 shows the decoded photo reached the cell, not an
        // empty view.
        assertEquals(96, thumbnail.getDrawable().getIntrinsicWidth());
        assertEquals("Photo Gallery", gallery.getSupportActionBar().getTitle().toString());
        // The banner is the ad layout's first child, as AdHelper.loadAd leaves it.
        assertTrue(((LinearLayout) gallery.findViewById(R.id.contentAdLayout)).getChildAt(0) instanceof BannerAdView);
    }

    @Test
    public void tapOpensThePhotosDetailScreen() {
        Gallery190439 gallery = startGallery();
        grid(gallery).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery190439_Content.class.getName(), intent.getComponent().getClassName());
        // The index travels under index_position, the key the detail screen reads.
        assertEquals(2, intent.getIntExtra("index_position", -1));
        // The detail screen starts from the very intent the grid sent, so the key and index are
        // checked end to end.
        Gallery190439_Content content = SecongPageTest.start(Gallery190439_Content.class, intent);
        // The photo view is the only child of the content frame, since the detail screen sets it
        // as its whole content.
        ImageView photo = (ImageView) ((android.view.ViewGroup) content.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(96, photo.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void setAsWallpaperCopiesThePhotoAndOpensTheChooser() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        Gallery190439 gallery = startGallery();
        // Position 1 with entry 0 makes the screen copy photo2.jpg.
        Intent chooser = choose(gallery, 1, 0);
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        File copy = new File(wallpapers(), "wallpaper.jpg");
        assertArrayEquals(asset("photo2.jpg"), java.nio.file.Files.readAllBytes(copy.toPath()));
        // The copy goes to the media scanner and is inserted into MediaStore with its absolute
        // path in DATA. The row Robolectric returns for the insert becomes the data of the attach
        // intent.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(copy.getAbsolutePath(), shadowOf(app.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(android.provider.MediaStore.Images.ImageColumns.DATA));
        assertEquals("content://media/external/images/media/1", attach.getDataString());

        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // Two WALLPAPER_CHANGED broadcasts give one toast, so only one change is answered per set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeatedWallpapersGetUniqueFileNames() {
        shadowOf(app).grantPermissions(WRITE);
        Gallery190439 gallery = startGallery();
        choose(gallery, 0, 0);
        // The same photo twice must not overwrite the earlier copy: the names become
        // wallpaper.jpg, then wallpaper1.jpg.
        choose(gallery, 0, 0);
        assertTrue(new File(wallpapers(), "wallpaper.jpg").exists());
        assertTrue(new File(wallpapers(), "wallpaper1.jpg").exists());
    }

    @Test
    public void withoutPermissionItIsAskedAndTheGrantAppliesTheWallpaper() {
        Gallery190439 gallery = startGallery();
        choose(gallery, 0, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        // Without the grant, the screen requests the permission under code 2 and copies nothing
        // yet.
        assertEquals(2, request.requestCode);
        assertFalse(new File(wallpapers(), "wallpaper.jpg").exists());
        shadowOf(app).grantPermissions(WRITE);
        // Returning the grant under code 2 resumes the same wallpaper flow, which ends in a
        // chooser.
        gallery.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(gallery).getNextStartedActivity().getAction());
    }

    @Test
    public void theRationaleIsShownWhenAndroidSaysSo() {
        // When a rationale is due, a dialog comes first, and the permission is requested only
        // after its positive button.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        Gallery190439 gallery = startGallery();
        choose(gallery, 0, 0);
        androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(gallery).getLastRequestedPermission());
        rationale.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);
    }

    @Test
    public void shareSendsTheAssetThroughTheProvider() throws Exception {
        Gallery190439 gallery = startGallery();
        // Entry 1 at position 3 shares photo4.jpg: the chooser wraps an ACTION_SEND whose
        // EXTRA_STREAM is a content URI.
        Intent send = choose(gallery, 3, 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading that URI through the content resolver must give the asset's exact bytes.
        try (InputStream input = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(asset("photo4.jpg"), input.readAllBytes());
        }
    }

    @Test
    public void loaderSetsTheImageOnlyWhileTheTagNamesThePath() throws Exception {
        java.lang.reflect.Field instance = ImageLoader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // ImageLoader is a process-wide singleton. Clearing its field gives this test a fresh,
        // empty cache, so the first two loads miss.
        instance.set(null, null);
        ImageLoader loader = ImageLoader.getInstance(app);
        String path = "Gallery190439/gallery_0/photo1.jpg";
        ImageView recycled = new ImageView(app);
        ImageView waiting = new ImageView(app);
        recycled.setTag("Gallery190439/gallery_0/photo2.jpg");
        waiting.setTag(path);
        assertNull(loader.load(path, new ImageRequest(recycled, path)));
        // Both loads miss and return null; the same path is queued twice on the single worker
        // thread.
        assertNull(loader.load(path, new ImageRequest(waiting, path)));
        waitForImage(waiting);
        assertNull(waiting.getTag());
        // Only the view whose tag still names the path got the image, and its tag was cleared. The
        // recycled view, tagged with photo2, stays blank.
        assertNull(recycled.getDrawable());
        // The decode is cached by now, so this load returns the drawable at once.
        assertNotNull(loader.load(path, new ImageRequest(recycled, path)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void columnsFillTheScreenWidth() {
        // 360 / min(120, 213) is 3 exactly: 3 columns of 120 px.
        RecyclerView grid = grid(startGallery());
        // The column count follows the width qualifier rather than a fixed number.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(120, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).getLayoutParams().width);
    }
}
