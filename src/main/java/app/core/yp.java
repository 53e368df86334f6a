/*
 * Passes a base typeface, weight and italic flag straight to Typeface.create.
 */
package app.core;

import android.graphics.Typeface;

public abstract class yp {
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}
