package app.core;

/**
 * A channel's programme on air now and the one after it; either may be null when the guide has
 * none.
 */
public final class NowNextPair {
    public final EpgProgram current;
    public final EpgProgram next;

    public NowNextPair(EpgProgram current, EpgProgram next) {
        this.current = current;
        this.next = next;
    }
}
