package com.Telsalor.spaceship;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from the assets off the main thread and keeps them in a cache. A request's view
 * gets its image only while the view's tag still names that path; the tag is then cleared.
 */
public class ImageLoader {
    private static ImageLoader instance;

    private final Context context;
    private final LruCache<String, BitmapDrawable> cache = new LruCache<>(32);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Returns the cached image at once; else null, and the image is set on the request's view
     * when it has been decoded.
     */
    public BitmapDrawable load(String assetPath, ImageRequest request) {
        BitmapDrawable cached = cache.get(assetPath);
        if (cached != null) {
            return cached;
        }
        executor.execute(() -> {
            Resources resources = context.getResources();
            try (InputStream input = resources.getAssets().open(assetPath)) {
                BitmapDrawable drawable = new BitmapDrawable(resources, BitmapFactory.decodeStream(input));
                cache.put(assetPath, drawable);
                mainHandler.post(() -> {
                    if (request.path.equals(request.imageView.getTag())) {
                        request.imageView.setImageDrawable(drawable);
                        request.imageView.setTag(null);
                    }
                });
            } catch (IOException e) {
                Log.e("ImageLoader", "Cannot read " + assetPath, e);
            }
        });
        return null;
    }
}
