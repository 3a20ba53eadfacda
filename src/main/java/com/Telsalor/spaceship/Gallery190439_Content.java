/*
 * Shows one bundled photo at full size. The intent's index_position picks a file name from the
 * Gallery190439_photo_files array. That file is read from the gallery_0 asset folder and set on an
 * ImageView that is the whole screen.
 */
package com.Telsalor.spaceship;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Detail screen of Gallery190439: the full-size photo at extra index_position.
 */
public class Gallery190439_Content extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView photo = new ImageView(this);
        setContentView(photo);
        // Without the extra, the first file (index 0) is shown.
        int index = getIntent().getIntExtra("index_position", 0);
        String path = "Gallery190439/gallery_0/" + getResources().getStringArray(R.array.Gallery190439_photo_files)[index];
        // The try block closes the stream after decoding. If the read fails, the view stays empty
        // and the error is only logged.
        try (InputStream input = getAssets().open(path)) {
            photo.setImageDrawable(Drawable.createFromStream(input, path));
        } catch (IOException e) {
            Log.e("Gallery190439_Content", "Cannot read " + path, e);
        }
    }
}
