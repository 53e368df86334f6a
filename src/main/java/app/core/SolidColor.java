/*
 * A Brush that paints one packed colour value. applyTo writes that colour into the given
 * descriptor, folds the requested alpha into the colour's own alpha, and clears any shader so the
 * flat colour is what gets drawn.
 */
package app.core;

import android.graphics.Shader;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long j) {
        this.value = j;
    }

    @Override
    public final void applyTo(float f, long j, SectionDescriptor sectionDescriptor) {
        // The descriptor's alpha is reset to 1 because the alpha is carried inside the colour.
        sectionDescriptor.setAlpha(1.0F);
        long j2 = this.value;
        // With f = 0.5 and a colour of alpha 0.8, the colour written has alpha 0.4; at f = 1 the
        // colour is written unchanged.
        if (f != 1.0F) {
            j2 = Color2.withAlpha(Color2.alphaOf(j2) * f, j2);
        }
        sectionDescriptor.setColor(j2);
        if (((Shader) sectionDescriptor.shader) != null) {
            sectionDescriptor.setShader(null);
        }
    }

    /** The real Compose SolidColor of this colour. */
    @Override
    public final Object real() {
        return new SolidFill(this.value).real();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) obj).value;
        return Color2.colorEquals(this.value, j);
    }

    @Override
    public final int hashCode() {
        int i = Color2.HASH_SEED;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color2.colorToString(this.value) + ")";
    }
}
