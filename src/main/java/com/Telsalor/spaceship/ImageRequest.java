package com.Telsalor.spaceship;

import android.widget.ImageView;

/**
 * An ImageView waiting for the image at an asset path.
 */
public class ImageRequest {
    final ImageView imageView;
    final String path;

    public ImageRequest(ImageView imageView, String path) {
        this.imageView = imageView;
        this.path = path;
    }
}
