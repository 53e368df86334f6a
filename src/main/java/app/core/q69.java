package app.core;

/** A logger known by its tag. */
public final class q69 {
    public final String tag;

    public q69(String tag) {
        this.tag = tag;
    }
}
