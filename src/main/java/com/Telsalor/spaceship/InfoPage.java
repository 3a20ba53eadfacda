/*
 * Displays the info_text string in a single TextView that is the whole screen, built in code
 * without a layout file.
 */
package com.Telsalor.spaceship;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's info and terms text.
 */
public class InfoPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.info_text);
        setContentView(text);
    }
}
