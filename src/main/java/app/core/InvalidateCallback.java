package app.core;

/** The callback through which a TextMeasurer hears that its font changed (kind 1). */
public final class InvalidateCallback {
    public final TextMeasurer owner;
    public final int kind;

    public InvalidateCallback(TextMeasurer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
