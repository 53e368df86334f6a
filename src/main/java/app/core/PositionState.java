/*
 * A jd4 carrying one int position fixed at construction.
 */
package app.core;

public final class PositionState extends jd4 {

    public final int position;

    public PositionState(int position) {
        this.position = position;
    }
}
