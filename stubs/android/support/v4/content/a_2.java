/* Replacement for an obfuscated support-library class (the permission check of ContextCompat),
   which no registry serves: it hands on to androidx. */
package android.support.v4.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
