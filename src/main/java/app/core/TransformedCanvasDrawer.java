/*
 * Base for drawers that paint on a Canvas with a given Matrix; each instance owns a reusable
 * Matrix, and all instances share one identity Matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;


public abstract class TransformedCanvasDrawer {
    public static final Matrix identity = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix2, PaintConfig renderer, int i, Canvas canvas);
}
