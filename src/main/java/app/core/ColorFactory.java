package app.core;

/** Colours from ARGB numbers, as Compose's packed colour longs. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return FlowUtils.of(argb);
    }
}
