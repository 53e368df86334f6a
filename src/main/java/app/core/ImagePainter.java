package app.core;

/** A Compose Painter under this name (p21.real gives it): intrinsicSize is the packed Size. */
public final class ImagePainter implements p21.Real {
    public final androidx.compose.ui.graphics.painter.Painter painter;

    public ImagePainter(androidx.compose.ui.graphics.painter.Painter painter) {
        this.painter = painter;
    }

    public long getIntrinsicSize() {
        return (Long) KotlinCalls.callOn(painter, "getIntrinsicSize-NH-jbRc");
    }

    @Override
    public Object real() {
        return painter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePainter && ((ImagePainter) other).painter == painter;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(painter);
    }
}
