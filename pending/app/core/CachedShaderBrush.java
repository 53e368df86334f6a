/*
 * Sets a paint section's shader from createShader, rebuilding it only when the packed size differs
 * from the last one and otherwise reusing the cached holder. An unset size clears the cache and
 * removes the shader. After that, the color is reset to Color2.baseColor and the alpha is set,
 * each only when the paint differs.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class CachedShaderBrush extends BrushBase {
    // 9205357640488583168L marks that no size has been cached yet
    public long lastSize = 9205357640488583168L;
    /**
     * A single holder is reused across sizes; a size change replaces its value, not the holder.
     */
    public IndexedHolder shaderHolder;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, SectionDescriptor sectionDescriptor) {
        IndexedHolder holder;
        Paint paint = (Paint) sectionDescriptor.paint;
        IndexedHolder cached = this.shaderHolder;
        // An existing holder with the same size skips createShader entirely.
        if (cached != null && PackedVec2Alt.same(this.lastSize, size)) {
            holder = cached;
        } else if (PackedVec2Alt.isUnset(size)) {
            this.shaderHolder = null;
            this.lastSize = 9205357640488583168L;
            holder = null;
        } else {
            holder = this.shaderHolder;
            if (holder == null) {
                holder = new IndexedHolder(15, false);
                this.shaderHolder = holder;
            }
            holder.value = createShader(size);
            this.shaderHolder = holder;
            this.lastSize = size;
        }
        long paintColor = FlowUtils.colorOf(paint.getColor());
        if (!Color2.same(paintColor, Color2.baseColor)) {
            sectionDescriptor.setColor(Color2.baseColor);
        }
        if (!Checks.areEqual((Shader) sectionDescriptor.shader, holder != null ? (Shader) holder.value : null)) {
            sectionDescriptor.setShader(holder != null ? (Shader) holder.value : null);
        }
        // Paint alpha runs 0–255 and is scaled to 0–1 for the comparison; 128 gives about 0.502,
        // so a requested 0.5 still calls setAlpha.
        float paintAlpha = paint.getAlpha() / 255.0f;
        if (paintAlpha == alpha) {
            return;
        }
        sectionDescriptor.setAlpha(alpha);
    }
}
