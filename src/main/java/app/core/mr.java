package app.core;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's Arrangement object under its obfuscated name: a Start, b End, c Top, d Bottom, e
 * Center, f SpaceBetween, g SpaceEvenly, i SpaceAround; h(space) is spacedBy.
 */
public final class mr {
    public static final SpacedArrangement a = Arrangements.start;
    public static final SpacedArrangement b = Arrangements.end;
    public static final SpacedArrangement c = Arrangements.top;
    public static final SpacedArrangement d = Arrangements.bottom;
    public static final SpacedArrangement e = Arrangements.center;
    public static final SpacedArrangement f = Arrangements.spaceBetween;
    public static final SpacedArrangement g = Arrangements.spaceEvenly;
    public static final SpacedArrangement i = Arrangements.spaceAround;

    private mr() {
    }

    public static SpacedArrangement h(float space) {
        return Arrangements.spacedBy(space);
    }
}
