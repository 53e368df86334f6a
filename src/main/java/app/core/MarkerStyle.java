/*
 * Holds three integers per instance (gap, radius, count) plus shared constants: a whitespace regex
 * and four fixed sets of allowed keywords for pointer events, marker shapes, fills and label
 * positions.
 */
package app.core;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class MarkerStyle {

    public static final Pattern whitespace = Pattern.compile("\\s+");
    /**
     * ImmutableSet.copyOf keeps first-seen order, so each set iterates in the order listed.
     */
    public static final ImmutableSet pointerEvents = ImmutableSet.copyOf(new Object[]{"auto", "none"});
    public static final ImmutableSet markerShapes = ImmutableSet.copyOf(new Object[]{"dot", "sesame", "circle"});
    public static final ImmutableSet markerFills = ImmutableSet.copyOf(new Object[]{"filled", "open"});
    public static final ImmutableSet labelPositions = ImmutableSet.copyOf(new Object[]{"after", "before", "outside"});
    public final int gap;
    public final int radius;
    public final int count;

    public MarkerStyle(int gap, int radius, int count) {
        this.gap = gap;
        this.radius = radius;
        this.count = count;
    }
}
