/*
 * Converts packed colors from one color space to another. The constructor folds both spaces'
 * matrices into one 3x3 matrix, adding an adaptation step when their white points differ. a()
 * decodes each color, linearizes it with the source transfer function, applies that matrix and
 * re-encodes it with the destination's. Because the matrix is built only once, each a() call costs
 * the per-channel transfer work plus nine multiplies.
 */
package app.core;

public final class ColorAdaptationTransform extends f71 {

    public final ys6 source;

    public final ys6 destination;

    public final float[] adaptationMatrix;

    public ColorAdaptationTransform(ys6 source, ys6 destination) {
        super(destination, source, destination, null);
        float[] matrix;
        this.source = source;
        this.destination = destination;
        float[] adaptation = e8.c.b;
        dz8 sourceWhitePoint = source.d;
        float[] sourceTransform = source.i;
        dz8 destinationWhitePoint = destination.d;
        float[] destinationInverse = destination.j;
        // When x80.y reports equal white points, no adaptation step is added, and the
        // destination's j is joined directly with the source's i.
        if (x80.y(sourceWhitePoint, destinationWhitePoint)) {
            matrix = x80.Y(destinationInverse, sourceTransform);
        } else {
            float[] sourceWhite = sourceWhitePoint.a();
            float[] destinationWhite = destinationWhitePoint.a();
            dz8 referenceWhitePoint = m29.c_2;
            float[] sourceToReference = sourceTransform;
            // Each side is adapted toward the reference white only when it differs from it; a side
            // already on the reference keeps its own matrix (source.i here, destination.j on the
            // destination side).
            if (!x80.y(sourceWhitePoint, referenceWhitePoint)) {
                sourceToReference = x80.Y(x80.v(adaptation, sourceWhite, new float[]{0.964212f, 1.0f, 0.825188f}), sourceTransform);
            }
            float[] combined = x80.Y(!x80.y(destinationWhitePoint, referenceWhitePoint) ? x80.R(x80.Y(x80.v(adaptation, destinationWhite, new float[]{0.964212f, 1.0f, 0.825188f}), destination.i)) : destinationInverse, sourceToReference);
            matrix = combined;
        }
        this.adaptationMatrix = matrix;
    }

    @Override
    public final long a(long j) {
        float[] matrix = this.adaptationMatrix;
        float red = fx0.h(j);
        float green = fx0.g(j);
        float blue = fx0.e(j);
        float alpha = fx0.d(j);
        us6 sourceTransfer = this.source.p;
        float linearRed = (float) sourceTransfer.e(red);
        float linearGreen = (float) sourceTransfer.e(green);
        float linearBlue = (float) sourceTransfer.e(blue);
        // The matrix is read column-major, with entry index column*3+row, so an identity array
        // [1,0,0,0,1,0,0,0,1] gives x=linearRed, y=linearGreen, z=linearBlue.
        float z = (matrix[8] * linearBlue) + ((matrix[5] * linearGreen) + (matrix[2] * linearRed));
        float y = (matrix[7] * linearBlue) + ((matrix[4] * linearGreen) + (matrix[1] * linearRed));
        float x = (matrix[6] * linearBlue) + ((matrix[3] * linearGreen) + (matrix[0] * linearRed));
        ys6 target = this.destination;
        float resultRed = (float) target.m.e(x);
        us6 targetTransfer = target.m;
        // Alpha passes through unchanged; only the three color channels go through the transfer
        // functions and the matrix.
        return e80.b(resultRed, (float) targetTransfer.e(y), (float) targetTransfer.e(z), alpha, target);
    }
}
