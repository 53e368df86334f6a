/*
 * Renders an android.graphics.Picture into a new Bitmap with Bitmap.createBitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureUtils {
    public static Bitmap toBitmap(Picture picture) {
        Bitmap createBitmap;
        createBitmap = Bitmap.createBitmap(picture);
        return createBitmap;
    }
}
