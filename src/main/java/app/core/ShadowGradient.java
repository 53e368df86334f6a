/*
 * Draws a shaded strip along the segment from (endX, endY) to startPoint's offsets, with a
 * three-color gradient across its width.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowGradient extends TransformedCanvasDrawer {
    public final MatrixLinePath startPoint;
    public final float endX;
    public final float endY;

    public ShadowGradient(MatrixLinePath startPoint, float endX, float endY) {
        this.startPoint = startPoint;
        this.endX = endX;
        this.endY = endY;
    }

    /**
     * atan of the slope gives -90 to 90 degrees; start (3, 4) and end (0, 0) give atan(4/3), about
     * 53.13.
     */
    public final float angleDegrees() {
        MatrixLinePath startPoint = this.startPoint;
        return (float) Math.toDegrees(Math.atan((startPoint.offsetY - this.endY) / (startPoint.offsetX - this.endX)));
    }

    @Override
    public final void draw(Matrix matrix, PaintConfig paintConfig, int i, Canvas canvas) {
        MatrixLinePath startPoint = this.startPoint;
        // For the same points the length is 5, so the strip spans 0 to 5 along its own x axis.
        float hypot = (float) Math.hypot(startPoint.offsetY - this.endY, startPoint.offsetX - this.endX);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        // Pre-concatenation rotates the strip first, then moves it to (endX, endY), then applies
        // the incoming matrix.
        matrix2.preTranslate(this.endX, this.endY);
        matrix2.preRotate(angleDegrees());
        // These two steps make the strip i tall, spanning y from -i to 0.
        rectF.bottom += i;
        rectF.offset(0.0f, -i);
        // EDGE_COLORS is a shared static array, refilled on each draw in end, middle, start order.
        PaintConfig.EDGE_COLORS[0] = paintConfig.endColor;
        PaintConfig.EDGE_COLORS[1] = paintConfig.middleColor;
        PaintConfig.EDGE_COLORS[2] = paintConfig.startColor;
        Paint paint = (Paint) paintConfig.edgePaint;
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, PaintConfig.EDGE_COLORS, PaintConfig.EDGE_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
