/*
 * Draws an arc shadow with a radial gradient under the given matrix. A negative sweep uses
 * reversed color stops and paints the whole arc. A non-negative sweep builds a wedge path, grows
 * the bounds by spreadRadius and paints only outside the wedge. Colors and positions are written
 * into static arrays on PaintConfig, overwritten on each call.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowArcDrawOperation extends TransformedCanvasDrawer {

    public ShadowArcDrawOperation(ShadowGeometry shadow) {
        this.shadow = shadow;
    }

    @Override
    public final void draw(Matrix matrix, PaintConfig config, int spreadRadius, Canvas canvas) {
        float startAngle = shadow.startAngle;
        float sweepAngle = shadow.sweepAngle;
        RectF bounds = new RectF(shadow.left, shadow.top, shadow.right, shadow.bottom);
        Paint paint = (Paint) config.paint;
        Path path = (Path) config.path;
        boolean isReverse = sweepAngle < 0;
        int[] colors = PaintConfig.colors;
        if (isReverse) {
            colors[0] = 0;
            colors[1] = config.colorC;
            colors[2] = config.colorB;
            colors[3] = config.colorA;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            // A negative inset grows the rect by spreadRadius on each side; the wedge path was
            // built before this step, so it keeps the original size.
            float f = -spreadRadius;
            bounds.inset(f, f);

            colors[0] = 0;
            colors[1] = config.colorA;
            colors[2] = config.colorB;
            colors[3] = config.colorC;
        }

        float radius = bounds.width() / 2;
        double d = radius;
        // A width of zero or less returns before the shader is set, so nothing is drawn.
        if (d <= 0.0) {
            return;
        }

        // Example: radius 20 and spreadRadius 4 give stop0 = 1 - 0.2 = 0.8 and a middle stop of
        // 0.1 + 0.8 = 0.9.
        float stop0 = 1.0f - spreadRadius / radius;
        float[] positions = PaintConfig.positions;
        positions[1] = stop0;
        positions[2] = ((1f - stop0) / 2f) + stop0;

        RadialGradient radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(),
                radius, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);

        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height / width stretches the circular gradient to fit oval bounds.
        canvas.scale(1.0f, bounds.height() / bounds.width());

        // Only the area outside the arc is shadowed for a forward sweep.
        if (!isReverse) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) config.clipPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }

    public final ShadowGeometry shadow;
}
