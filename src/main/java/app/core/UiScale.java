package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * An observable float (the "ui_scale" preference, a border width, an offset animator's value): a
 * Compose float state, so that composables that read it are recomposed when it is set.
 */
public final class UiScale {
    public final MutableFloatState state;

    public UiScale(float initial) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }

    public final float getScale() {
        return this.state.getFloatValue();
    }

    public final void setScale(float value) {
        this.state.setFloatValue(value);
    }

    public final float getScaleFactor() {
        return getScale();
    }

    public final float factor() {
        return getScale();
    }

    public final float scaledTextSize() {
        return getScale();
    }

    public final float current() {
        return getScale();
    }

    public final void update(float value) {
        setScale(value);
    }
}
