package app.core;

/** A pair under another name, whose values the callers read as v and w: see {@link KeyValuePair}. */
public class dl5 extends KeyValuePair {
    public final Object v;
    public final Object w;

    public dl5(Object first, Object second) {
        super(first, second);
        this.v = first;
        this.w = second;
    }
}
