/*
 * Shows a gallery of bundled asset photos as a grid of square thumbnails, opens a detail screen
 * when one is tapped, and offers a context menu to set a photo as wallpaper or share it. onCreate
 * sizes the thumbnails from the screen and hands that size to PhotoAdapter, whose view holders
 * send taps to openContent and put the adapter position into the menu item ids.
 * onContextItemSelected reads the action from the group id, checks storage permission, and then
 * calls applyWallpaper, which usually goes through setPictureAs. setPictureAs copies the asset to
 * public storage, gets a MediaStore URI for it and launches an "attach data" chooser.
 * WallpaperReceiver is registered in onCreate and unregistered in onDestroy, and shares the
 * wallpaperPending flag with these methods so it shows a success toast only for wallpaper changes
 * this screen started.
 */
package com.Telsalor.spaceship;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Gallery190439 extends AndromoActivity implements ContentOpener {

	/**
	 * Has one item per entry of the index-files string array, and each position maps to an asset
	 * path under "Gallery190439/gallery_0/".
	 */
	public static final class PhotoAdapter extends RecyclerView.Adapter {

		/**
		 * thumbnailSize is used as both the width and the height of every thumbnail, and
		 * clickListener is passed to each view holder created here.
		 */
		public PhotoAdapter(Context ctx, int thumbnailSize, ContentOpener clickListener) {
			inflater = LayoutInflater.from(ctx);
			imageLoader = ImageLoader.getInstance(ctx);

			resources = ctx.getResources();
			// photoIndexFilesId is a field with an initializer, which Java runs before this
			// constructor body, so it already holds the array id here.
			photoFiles = resources.getStringArray(photoIndexFilesId);
			this.thumbnailSize = thumbnailSize;

			this.clickListener = clickListener;
		}

		@Override
	    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_grid_entry, parent, false);
			return new PhotoViewHolder(view, thumbnailSize, clickListener);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			PhotoViewHolder photoViewHolder = (PhotoViewHolder)holder;
			if (photoViewHolder == null) return;
			if (photoViewHolder.thumbnail == null) return;

			// For example, an entry "a.jpg" gives the asset path "Gallery190439/gallery_0/a.jpg".
			final String imageResource = "Gallery190439/gallery_" + "0/" + photoFiles[position];

			ImageRequest request = new ImageRequest(photoViewHolder.thumbnail, imageResource);

			// The tag records which asset this recycled view is waiting for; when a cached
			// drawable comes back at once, the image is set directly and the tag is cleared.
			photoViewHolder.thumbnail.setTag(imageResource);
			BitmapDrawable cachedImage = imageLoader.load(imageResource, request);
			if (cachedImage != null) {
				photoViewHolder.thumbnail.setImageDrawable(cachedImage);
				photoViewHolder.thumbnail.setTag(null);
			}
		}

		@Override
		public int getItemCount() { return photoFiles.length; }

		private ImageLoader imageLoader = null;
		Resources resources;

		private final LayoutInflater inflater;

		private ContentOpener clickListener;
		int photoIndexFilesId = R.array.Gallery190439_photo_index_files;
		String[] photoFiles;
		private int thumbnailSize;

		/**
		 * A tap forwards the current adapter position to the listener; the context menu listener
		 * is attached only when at least one of the wallpaper or share actions is enabled.
		 */
		public static final class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
			private ContentOpener listener;
			ImageView thumbnail = null;

			public PhotoViewHolder(View itemView, int thumbnailSize, ContentOpener clickListener) {
				super(itemView);

				listener = clickListener;
				itemView.setOnClickListener(this);
				if (Gallery190439.wallpaperEnabled || Gallery190439.shareEnabled) {
					itemView.setOnCreateContextMenuListener(this);
				}

				thumbnail = itemView.findViewById(R.id.thumbnail);
				if (thumbnail != null) {
					// Makes the thumbnail square, with a side of thumbnailSize pixels.
					thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
				}
			}

			@Override
			public void onClick(View v) {
				if (listener != null) {
					// getAdapterPosition can return RecyclerView.NO_POSITION if the holder is no
					// longer bound, and that value is passed on unchanged.
					int position = getAdapterPosition();
					listener.openContent(position);
				}
			}

			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				final int position = getAdapterPosition();
				menu.setHeaderTitle(R.string.photo_context_menu_title);

				if(Gallery190439.wallpaperEnabled) {
					menu.add(1, position, Menu.NONE, R.string.photo_context_menu_wallpaper);
				}

				if (Gallery190439.shareEnabled) {
					menu.add(3, position, Menu.NONE, R.string.photo_context_menu_share);
				}

			}
		}
	}

	@Override
	public void openContent(int index) {
		Class<?> clazz = null;
		try {
			clazz = Class.forName("com.Telsalor.spaceship.Gallery190439_Content");
			Intent intent = new Intent(this, clazz);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", index);
			ActivityLauncher.launch(this, intent);
		} catch (ClassNotFoundException e) {
			return;
		}
	}

	/**
	 * Computed once when the class loads, this flag controls the wallpaper menu item,
	 * applyWallpaper and setPictureAs.
	 */
	private static boolean wallpaperEnabled = !MarketLinks.isRestricted();
	private static boolean shareEnabled = true;

	// Thumbnail metrics

	private int columnWidth = 0;
	private int columnCount = 0;

	/**
	 * Set to true when a wallpaper change starts from this screen; the receiver shows the toast
	 * only while it is true and then clears it, so wallpaper changes made elsewhere show nothing.
	 */
	private boolean wallpaperPending = false;
	private final BroadcastReceiver wallpaperReceiver = new WallpaperReceiver();

	final class WallpaperReceiver extends BroadcastReceiver {
		@Override
	    public void onReceive(Context context, Intent intent) {
			if (wallpaperPending) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
	    		wallpaperPending = false;
			}
	    }
	}

	/**
	 * Looks up the image row whose DATA column equals the file's absolute path and builds a
	 * content URI from its _ID (for example, id 42 gives EXTERNAL_CONTENT_URI/42). If there is no
	 * match and the file exists, it inserts a new row instead. It returns null when there is no
	 * match and the file is missing. The cursor is closed on both paths.
	 */
	private static Uri findOrInsertMediaUri(Context context, File file) {
		final String path = file.getAbsolutePath();

		final ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { BaseColumns._ID }, MediaStore.Images.ImageColumns.DATA + "=? ",
					new String[] { path }, null);
		Uri result = null;
		if (cursor != null && cursor.moveToFirst()) {
			int mediaId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
			Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			result = Uri.withAppendedPath(contentUri, String.valueOf(mediaId));
		} else {
			// create new content provider entry
			if (file.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.ImageColumns.DATA, path);
				// if file is not present in content provider, create and insert
				result = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
		}
		if (cursor != null) {
			cursor.close();
		}

		return result;
	}

	private Uri prepareImageFile(int position, boolean wallpaper) {

		String imageFile = getPhotoPath(position);
		if (imageFile != "") {
			// (re)create image file at the required path
			Uri imageUri = Uri.parse(imageFile);
			Uri fileUri = null;
			File destinationFile = null;
			if (imageUri != null) {

				String lastSegment = imageUri.getLastPathSegment();
				String prefix = lastSegment;
				// The suffix starts at the last dot, so "x.png" gives ".png"; a segment with no
				// dot falls back to ".jpg".
				String suffix = (lastSegment != null && lastSegment.contains(".")) ? lastSegment.substring(lastSegment.lastIndexOf(".")) : ".jpg";

				if ((lastSegment == null) || ("".equals(lastSegment))) {
					// default to any file with .jpg suffix
					prefix = "image";
					suffix = ".jpg";
				}

				// With wallpaper set, the files are named wallpaper.jpg, wallpaper1.jpg and so on,
				// still keeping the source file's suffix.
				if (wallpaper) {
					prefix = "wallpaper";
				}

				File outputDir;

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Spaceship Wallpapers");
				}
				else {
					outputDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Spaceship Wallpapers");
				}

				// Creates the whole folder tree on first use, so that uniqueFilePath and the copy
				// have a directory to write into.
				if (outputDir.exists() == false) {
					outputDir.mkdirs();
				}

				String filePath = outputDir.getAbsolutePath ();
				if (filePath != null) {
					filePath = uniqueFilePath(filePath, prefix, suffix);
				}

				if (filePath != null) {
					fileUri = Uri.parse(filePath);
					if(fileUri != null) {
						destinationFile = new File(fileUri.getPath());
					}
				}

				if (destinationFile != null) {
					try {
						AssetFileDescriptor afd = getResources().getAssets().openFd(imageFile);
						copyAssetToFile(afd, destinationFile);
						// The scan request makes the new file visible to media apps; it is sent
						// only after the copy succeeds.
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
					} catch (IOException e) {
						e.printStackTrace();
						fileUri = null;
					}
				}
			}
			return fileUri;
		}

		return null;
	}

	private static String uniqueFilePath(String basePath, String prefix, String suffix) {
		String filePath = prefix + suffix;
		int index = 0;
		File file = new File(basePath, filePath);
		while (file.exists()) {
			index += 1;
			filePath = prefix + index + suffix;
			file = new File(basePath, filePath);
		}
		filePath = "file://" + basePath + File.separator + filePath;
		return filePath;
	}

	/**
	 * Copies the asset in 8 KB chunks and closes both streams in finally. Any IOException is
	 * printed and rethrown, so prepareImageFile can treat the copy as failed.
	 */
	private static void copyAssetToFile(AssetFileDescriptor src, File dest) throws IOException {

		InputStream input = null;
		OutputStream output = null;
		try {
			byte[] buffer = new byte[8192];
			input = new BufferedInputStream(src.createInputStream());
			output = new BufferedOutputStream(new FileOutputStream(dest));
			int length;
			while ((length = input.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (input != null) {
					input.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}

	/**
	 * Reads a separate array (photo_files) from the one the adapter uses for thumbnails. Returns
	 * "" when the entry is empty. position must be inside the array, or the array access throws.
	 */
	private String getPhotoPath(int position) {

		String result = "";

		final Resources resources = getResources();
		String[] photoFiles = resources.getStringArray(R.array.Gallery190439_photo_files);

		if(!"".equals(photoFiles[position])) {
			// add photo path
			result = "Gallery190439" + "/" + "gallery_" + "0/" + photoFiles[position];
		}

		return result;
	}

	private void applyWallpaper(int position) {

		if (!wallpaperEnabled) return;
		// On API 9 and above, or when DeviceHelper reports wallpaper as blocked, the work goes
		// through setPictureAs; the direct WallpaperManager path below runs only on older,
		// unblocked devices.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) || DeviceHelper.isWallpaperBlocked()) {
			setPictureAs(position);
			return;
		}

		// Apply wallpaper
		String imageFile = getPhotoPath(position);
		if (imageFile != "") {
			try {
				// Set before setStream so that the WALLPAPER_CHANGED broadcast it triggers finds
				// the flag true; it is reset if opening or writing the stream fails.
				wallpaperPending = true;
				try (InputStream stream = getResources().getAssets().open(imageFile)) {
					WallpaperManager.getInstance(this).setStream(stream);
				}
	    		getActivityTitleForAnalytics();
	    		AnalyticsTracker.track("Photo", "Set as wallpaper", imageFile);
	    	} catch (IOException x) {
	    		wallpaperPending = false;
	    		Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
	    	}
		}
	}

	/**
	 * Prepares a public copy of the photo, gets or creates its MediaStore URI, and offers an
	 * ACTION_ATTACH_DATA chooser with read and write grants. A toast is shown if the copy fails,
	 * and nothing happens if no MediaStore URI is obtained.
	 */
	private void setPictureAs(int position) {

		if (!wallpaperEnabled) return;

		String imageFile = getPhotoPath(position);
		if (imageFile != "") {

			// (re)create image file at the required path
			Uri imageUri = prepareImageFile(position, wallpaperEnabled);
			if (imageUri == null) {
				Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
				return;
			}
			Uri fileUri = null;
			File imageFileToSet = new File(imageUri.getPath());

			// Get/insert URI from/into content provider
			final Context context = this;
			fileUri = Gallery190439.findOrInsertMediaUri( context, imageFileToSet);

			if (fileUri != null) {
				Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
				intent.setDataAndType(fileUri, "image/*");
				intent.putExtra("mimeType", "image/*");
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				Intent chooser = Intent.createChooser(intent, context.getString(R.string.set_as_chooser_title));
				chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivityTitleForAnalytics();
				AnalyticsTracker.track("Photo", "Set picture as", imageFile);

				try {
					context.startActivity(chooser);
					// The pending flag is set only once the chooser has actually started, so a
					// missing handler does not leave a stale flag.
					wallpaperPending = true;
				} catch (ActivityNotFoundException e) {

					// When no app can handle the chooser, a fallback dialog is shown if
					// DeviceHelper allows it; otherwise the wallpaper is written directly, as in
					// applyWallpaper.
					if (DeviceHelper.isFallbackAllowed()) {
						DeviceHelper.showFallbackDialog(this);
					} else {
						try {
							// Apply wallpaper by fallback method
							String wallpaperImageFile = getPhotoPath(position);
							if (wallpaperImageFile != "") {
								try {
									wallpaperPending = true;
									try (InputStream stream = getResources().getAssets().open(wallpaperImageFile)) {
										WallpaperManager.getInstance(context).setStream(stream);
									}
						    		getActivityTitleForAnalytics();
						    		AnalyticsTracker.track("Photo", "Set as wallpaper", wallpaperImageFile);
						    	} catch (IOException x) {
						    		wallpaperPending = false;
						    		Toast.makeText(context, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
						    	}
							}
						} catch (NullPointerException npe) {
							// fallback failed, nothing more to do
						}
					}
				}
			}
		}
	}

	// Activity state

	int sourceId = -1;
	private int lastIndex = -1;

	// Parent reachability test helper class

	private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();

	// Layout manager

	protected RecyclerView recyclerView;
	PhotoAdapter adapter;
	protected RecyclerView.LayoutManager layoutManager;

	// 0 = list, 1 = grid
	private int layoutMode = 1;

	int pendingAction;
	private int pendingPosition;

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Request code 2 matches the wallpaper action; when permission is granted it applies the
	 * wallpaper at pendingPosition, saved before the request. A denial or an empty result does
	 * nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		switch (requestCode) {
			case 2:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					applyWallpaper(pendingPosition);
				}
				break;

			default: {
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// The item id holds the adapter position that onCreateContextMenu stored in it.
		final int position = item.getItemId();
		// getAdapterPosition returns NO_POSITION when the holder is no longer bound; such items are
		// passed to the superclass.
		if (position == RecyclerView.NO_POSITION) return super.onContextItemSelected(item);

        final int groupId = item.getGroupId();
        switch (groupId) {
            case 1: // wallpaper
                if (wallpaperEnabled) {
                	pendingAction = 2;
	        		pendingPosition = position;
	        		// Write permission is needed because setPictureAs writes a copy into the
	        		// public Pictures folder.
	        		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
		                // Should we show an explanation?
		                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
		                    // Show an explanation to the user *asynchronously* -- don't block
		                    // this thread waiting for the user's response! After the user
		                    // sees the explanation, try again to request the permission.
		                    String message = getString(R.string.file_save_permission_request);
		                    DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (which == DialogInterface.BUTTON_POSITIVE) {
										// pendingAction is 2 on this path, so the result reaches
										// case 2 in onRequestPermissionsResult.
										ActivityCompat.requestPermissions(Gallery190439.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, pendingAction);
									}
								}
		                    };
							// Both buttons share one listener, but only the positive button
							// requests the permission; cancel just closes the dialog.
							new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, clickListener).setNegativeButton(android.R.string.cancel, clickListener).create().show();
		                } else {
		                    // No explanation needed, we can request the permission.
		                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
		                }
		                break;
		            } else {
		            	// permission already granted
		            	applyWallpaper(position);
		            }
                }
                break;
            case 2:
                break;
            case 3: // share
                if (shareEnabled) {
                	Intent sendIntent = null;
                	if (shareEnabled) {
                		sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("image/jpeg");
                        String photoPath = getPhotoPath(position);
                        if (photoPath != "") {
                            // Shares through the app's asset provider by appending the asset path
                            // to its authority, for example
                            // ".../FileAssetProvider/Gallery190439/gallery_0/name", so no file
                            // copy is needed.
                            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.Telsalor.spaceship.provider.FileAssetProvider/" + photoPath));
                            sendIntent = Intent.createChooser(sendIntent, getString(R.string.share_using));
                        } else {
                            sendIntent = null;
                        }
                	}
                    if (sendIntent != null) {
                    	startActivity(sendIntent);
                    }
                }
                break;
            default:
                return super.onContextItemSelected(item);
        }
        return true;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; the receiver lives exactly as long as
		// the activity.
		unregisterReceiver(wallpaperReceiver);
	}

	@Override
	protected boolean isDetailActivity() { return false; }

	@Override
	protected boolean getHandleCustomWindowColor() { return false; }

	@Override
	protected boolean isParentReachable() {
		return parentChecker.isReachable(this, "material"); }

	@Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Gallery190439_activity_title);
    }

	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // register wallpaper receiver
		final IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		// Registered before the screen is built so that any wallpaper change during the activity's
		// lifetime reaches the receiver.
		registerReceiver(wallpaperReceiver, filter);

		// sourceId starts at -1, so it is resolved once for each activity instance.
		if (sourceId == -1) {
			sourceId = SourceIdResolver.resolve(this);
		}

		setToolbarTitle(R.string.Gallery190439_activity_title);

		recyclerView = findViewById(R.id.recycler);
		if (recyclerView != null) {

			// calculate thumbnail size
		    WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		    Display screen = wm.getDefaultDisplay();
		    // Aims for about three columns along the shorter side, then rounds the column count up
		    // to fill the width. For a 1000x1920 screen: min(333,640)=333, 1000/333=3, 3<3.003 so
		    // the count becomes 4, and the width is 1000/4=250. For 1080x1920 the result is 3
		    // columns of 360 pixels.
		    columnWidth = Math.min(screen.getWidth()/3, screen.getHeight()/3);
		    columnCount = screen.getWidth()/columnWidth;
		    if (columnCount < ( (double) screen.getWidth() / columnWidth)) columnCount++;
		    columnWidth = screen.getWidth()/columnCount;


			recyclerView.setHasFixedSize(true);

			// layoutMode is fixed at 1 here, so the grid manager with columnCount columns is used;
			// any other value falls back to a vertical list.
			switch (layoutMode) {
				case 0:
					layoutManager = new LinearLayoutManager(this);
					break;

				case 1:
					layoutManager = new GridLayoutManager(this, columnCount);
					break;

				default:
					layoutManager = new LinearLayoutManager(this);
			}

			recyclerView.setLayoutManager(layoutManager);

			adapter = new PhotoAdapter(this, columnWidth, this);
			if (layoutMode == 1) {
				// Spacing is added only in grid mode, with 4.0f passed to the decoration.
				recyclerView.addItemDecoration(new ItemSpacingDecoration(this, 4.0f));
			}
			recyclerView.setAdapter(adapter);
		}

		// Loads the ad into contentAdLayout on creation; onDelayedAdLoad repeats the same call
		// later.
		AdHelper.loadAd(this, findViewById(R.id.contentAdLayout));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.photo_index_main);
	}

	@Override
	public String[] getParentClassNamesArray() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected String getActivityTypeForAnalytics() {
		return "Photo Index";
	}

	@Override
	public void onDelayedAdLoad() {
		super.onDelayedAdLoad();
		AdHelper.loadAd(this, findViewById(R.id.contentAdLayout));
	}
}
