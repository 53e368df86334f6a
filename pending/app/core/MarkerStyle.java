package app.core;

import java.util.regex.Pattern;

/**
 * Marker gap, radius and count as given, plus fixed keyword sets that accepted values are checked
 * against.
 */
public final class MarkerStyle {

    public static final Pattern whitespace = Pattern.compile("\\s+");
    /**
     * The second argument of each set equals its element count and must be updated along with the
     * array.
     */
    public static final ImmutableSet pointerEvents = ImmutableSet.q(new Object[]{"auto", "none"}, 2);
    public static final ImmutableSet markerShapes = ImmutableSet.q(new Object[]{"dot", "sesame", "circle"}, 3);
    public static final ImmutableSet markerFills = ImmutableSet.q(new Object[]{"filled", "open"}, 2);
    public static final ImmutableSet labelPositions = ImmutableSet.q(new Object[]{"after", "before", "outside"}, 3);
    public final int gap;
    public final int radius;
    public final int count;

    public MarkerStyle(int gap, int radius, int count) {
        this.gap = gap;
        this.radius = radius;
        this.count = count;
    }
}
