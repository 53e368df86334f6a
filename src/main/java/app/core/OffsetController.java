/*
 * Forwards an x and y offset to the horizontal and vertical UiScale held by the ShapeBuilder it
 * was given.
 */
package app.core;

public final class OffsetController {
    public final ShapeBuilder animators;

    public OffsetController(final ShapeBuilder animators) {
        super();
        this.animators = animators;
    }

    public final void setOffsets(final float x, final float y) {
        ((UiScale)this.animators.horizontal).update(x);
        ((UiScale)this.animators.vertical).update(y);
    }
}
