package app.core;

public abstract class DefaultStyles {
    public static final StyleCache cache;

    public static final StyleValues defaultStyle;

    static {
        // Built once when the class loads, so all users share one cache and one default style.
        cache = new StyleCache(new CacheStore(16));
        final long colorOf = FlowUtils.colorOf(4282550004L);
        // The default style pairs the color with a copy at 0.4 alpha.
        defaultStyle = new StyleValues(colorOf, Color2.applyAlpha(0.4f, colorOf));
    }
}
