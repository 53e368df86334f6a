package app.core;

import android.graphics.Paint;
import android.graphics.Shader;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose's Android paint under this name: the platform paint, the shader set on it, and the
 * setters a brush calls (alpha 0..1, colour as Compose's packed long).
 */
public final class SectionDescriptor {
    public final Object paint;
    public Object shader;

    public SectionDescriptor(Paint paint) {
        this.paint = paint;
    }

    public final void setAlpha(float alpha) {
        ((Paint) this.paint).setAlpha(Math.round(alpha * 255.0f));
    }

    public final void setColor(long color) {
        ((Paint) this.paint).setColor((Integer) KotlinCalls.call(ColorKt.class, "toArgb-8_81llA", color));
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }
}
