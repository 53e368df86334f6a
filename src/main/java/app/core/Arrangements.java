package app.core;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's Arrangement object (its arrangements and spacedBy) under this name.
 */
public final class Arrangements {
    private static final Arrangement A = Arrangement.INSTANCE;

    public static final SpacedArrangement start = SpacedArrangement.of(A.getStart());
    public static final SpacedArrangement Start = start;
    public static final SpacedArrangement START = start;
    public static final SpacedArrangement rowArrangement = start;
    public static final SpacedArrangement end = SpacedArrangement.of(A.getEnd());
    public static final SpacedArrangement End = end;
    public static final SpacedArrangement top = SpacedArrangement.of(A.getTop());
    public static final SpacedArrangement Top = top;
    public static final SpacedArrangement TOP = top;
    public static final SpacedArrangement columnStart = top;
    public static final SpacedArrangement vertical = top;
    public static final SpacedArrangement bottom = SpacedArrangement.of(A.getBottom());
    public static final SpacedArrangement Bottom = bottom;
    public static final SpacedArrangement center = SpacedArrangement.of(A.getCenter());
    public static final SpacedArrangement Center = center;
    public static final SpacedArrangement CENTER = center;
    public static final SpacedArrangement spaceEvenly = SpacedArrangement.of(A.getSpaceEvenly());
    public static final SpacedArrangement spaceBetween = SpacedArrangement.of(A.getSpaceBetween());
    public static final SpacedArrangement SpaceBetween = spaceBetween;
    public static final SpacedArrangement spaceAround = SpacedArrangement.of(A.getSpaceAround());

    /** Arrangement.spacedBy(space): the given space (dp) between children. */
    public static SpacedArrangement spacedBy(float space) {
        return SpacedArrangement.of(KotlinCalls.callOn(A, "spacedBy-0680j_4", space));
    }

    public static SpacedArrangement spaced(float space) {
        return spacedBy(space);
    }

    private Arrangements() {
    }

    // The letters of the obfuscated Arrangement (see mr): a Start, c Top, e Center, h(dp) spacedBy.
    public static final SpacedArrangement a = start;
    public static final SpacedArrangement c = top;

    public static SpacedArrangement h(float space) {
        return spacedBy(space);
    }
}
