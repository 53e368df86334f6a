/*
 * Draws a group of child drawers in list order onto one canvas, so later children paint over
 * earlier ones. Each child receives this node's matrix2 in place of the matrix passed to draw,
 * along with the same paint, alpha and canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeDrawNode extends TransformedCanvasDrawer {
    public final ArrayList children;
    public final Matrix matrix2;

    public CompositeDrawNode(ArrayList children, Matrix matrix2) {
        super();
        this.children = children;
        this.matrix2 = matrix2;
    }

    @Override
    public void draw(Matrix matrix, PaintConfig paint, int alpha, Canvas canvas) {
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            // A child that is not a TransformedCanvasDrawer throws ClassCastException here.
            TransformedCanvasDrawer shape = (TransformedCanvasDrawer) iterator.next();
            shape.draw(matrix2, paint, alpha, canvas);
        }

    }
}
