package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public final class MatrixLinePath extends MatrixPathBase {
    public float offsetX;
    public float offsetY;

    // Adds the line in the untransformed space, then reapplies the matrix.
    @Override
    public final void transformPath(Matrix matrix, Path path) {
        // Reuses the base class scratch matrix so no Matrix is allocated per call.
        Matrix scratch = this.scratch;
        matrix.invert(scratch);
        path.transform(scratch);
        // offsetX and offsetY are untransformed coordinates.
        path.lineTo(this.offsetX, this.offsetY);
        path.transform(matrix);
    }
}
