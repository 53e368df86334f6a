package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

/** Compose's CornerSize of a dp size under this name; real() gives it to the shape (see qu6). */
public final class f12 implements p21.Real {
    private final CornerSize size;

    public f12(float dp) {
        this.size = (CornerSize) KotlinCalls.call(CornerSizeKt.class, "CornerSize-0680j_4", dp);
    }

    @Override
    public Object real() {
        return size;
    }
}
