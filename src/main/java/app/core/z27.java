package app.core;

/**
 * Obfuscated name of the seek points a seek map answers (Media3's SeekMap.SeekPoints): the point
 * at or before the time and the one at or after it, the same point when there is one.
 */
public final class z27 {

    public final TimePosition first;
    public final TimePosition second;

    public z27(TimePosition first, TimePosition second) {
        this.first = first;
        this.second = second;
    }
}
