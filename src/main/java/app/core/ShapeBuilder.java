package app.core;

/**
 * Holder of a slider's offset animators: the horizontal and the vertical value that
 * OffsetController.setOffsets updates.
 */
public final class ShapeBuilder {
    public final UiScale horizontal;
    public final UiScale vertical;

    public ShapeBuilder(UiScale horizontal, UiScale vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
