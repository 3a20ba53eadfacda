package com.Telsalor.spaceship;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the content screens: sets the screen's layout and, when enabled, its toolbar as the
 * action bar, with up navigation when a parent screen is reachable.
 */
public abstract class AndromoActivity extends AppCompatActivity {

    /**
     * Tells whether any of the parent screens that an activity names exists in this app.
     */
    public static class ParentChecker {
        public boolean isReachable(Activity activity, String style) {
            for (String className : ((AndromoActivity) activity).getParentClassNamesArray()) {
                try {
                    Class.forName(className);
                    return true;
                } catch (ClassNotFoundException e) {
                    // Not part of this app; try the next one.
                }
            }
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        if (isToolbarEnabled()) {
            setSupportActionBar(findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(isParentReachable());
        }
    }

    protected void setToolbarTitle(int titleId) {
        setTitle(titleId);
    }

    /**
     * Called when ads become ready after the screen was created; screens with ads load them again.
     */
    public void onDelayedAdLoad() {
    }

    protected abstract void setContentView();

    protected abstract boolean isToolbarEnabled();

    protected abstract boolean isParentReachable();

    protected abstract boolean isDetailActivity();

    protected abstract boolean getHandleCustomWindowColor();

    protected abstract String getActivityTitleForAnalytics();

    protected abstract String getActivityTypeForAnalytics();

    public abstract String[] getParentClassNamesArray();
}
