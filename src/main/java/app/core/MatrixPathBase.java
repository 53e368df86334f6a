package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape's outline that adds itself to a path under a transform. */
public abstract class MatrixPathBase {
    /** Scratch matrix of the step, reused on each call so none is allocated. */
    public final Matrix scratch = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
