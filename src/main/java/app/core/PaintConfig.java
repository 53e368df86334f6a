package app.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * The paints and colours that the shadow drawers (TransformedCanvasDrawer) use: one shadow colour
 * at three strengths, from the shape's edge (start) to the shadow's outer end.
 */
public final class PaintConfig {
    /** Scratch colour and stop arrays shared by the drawers: edges take three, corners four. */
    public static final int[] EDGE_COLORS = new int[3];
    public static final float[] EDGE_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] colors = new int[4];
    public static final float[] positions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint paint;
    public final Paint edgePaint;
    public final Paint clipPaint = new Paint();
    public final Path path = new Path();
    public int startColor;
    public int middleColor;
    public int endColor;
    /** The same three strengths, as the corner drawer reads them: A start, B middle, C end. */
    public int colorA;
    public int colorB;
    public int colorC;

    public PaintConfig(int color) {
        setShadowColor(color);
        clipPaint.setColor(Color.TRANSPARENT);
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(paint);
    }

    public final void setShadowColor(int color) {
        startColor = ColorUtils.setAlphaComponent(color, 0x44);
        middleColor = ColorUtils.setAlphaComponent(color, 0x14);
        endColor = ColorUtils.setAlphaComponent(color, 0);
        colorA = startColor;
        colorB = middleColor;
        colorC = endColor;
    }
}
