/*
 * Declares a drawable graphics layer. It records drawing into a display list with record and draws
 * it onto a canvas with draw. It also reads and sets the transform (rotation, scale, translation,
 * camera distance), alpha, blend mode, compositing strategy, clip, outline, position and size.
 * onAttached, onDetached, discardDisplayList and release handle attachment and teardown.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerApi {

    Alignments DEFAULT_SCALE = Alignments.DEFAULT;

    /**
     * Clipping counts as enabled unless an implementation overrides this.
     */
    default boolean isClipEnabled() {
        return true;
    }

    float getRotationX();

    void discardDisplayList();

    void setClip(boolean z);

    float getRotationY();

    void setBlendMode(int i);

    /**
     * Position, size and top-left are passed as packed long values rather than as separate
     * coordinates.
     */
    void setPosition(long j);

    Matrix calculateMatrix();

    void setRotationX(float f);

    float getRotationZ();

    float getCameraDistance();

    void record(DensityInfo density, LayoutDir layoutDirection, GraphicsLayerHandle layer, DrawBlock block);

    int getCompositingStrategy();

    void draw(CanvasHandle canvas);

    float getAlpha();

    float getScaleX();

    void setAlpha(float f);

    void setScaleX(float f);

    void setOutline(Outline outline, long j);

    void setCompositingStrategy(int i);

    void invalidate();

    int getBlendMode();

    LayerEffect getRenderEffect();

    void setScaleY(float f);

    float getScaleY();

    float getTranslationX();

    void setSize(long j);

    long getSize();

    void release();

    void setTranslationX(float f);

    float getTranslationY();

    void onAttached();

    void onDetached();

    long getTopLeft();

    void setTopLeft(long j);

    void resetTransform();

    void setTranslationY(float f);

    float getShadowElevation();

    void setSizeAndShape(long j, int i, int i2);
}
