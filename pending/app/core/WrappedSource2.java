package app.core;

/**
 * Adds nothing to JsonFormat; both arguments are passed through unchanged.
 */
public final class WrappedSource2 extends JsonFormat {
    public WrappedSource2(FormatConfig color, FormatModule align) {
        super(color, align);
    }
}
