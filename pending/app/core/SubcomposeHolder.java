/*
 * Holds a reuse policy and a LayoutState that is attached later. It builds three SubcomposeFactory
 * callbacks, each given this holder and a different integer selector, so that all of them can
 * reach the shared state through it.
 */
package app.core;

public final class SubcomposeHolder {
    public LayoutState state;
    public final ReusePolicy reusePolicy;
    public final SubcomposeFactory rootCallback;
    public final SubcomposeFactory contextCallback;
    public final SubcomposeFactory policyCallback;

    public SubcomposeHolder(ReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
        this.rootCallback = new SubcomposeFactory(this, 2);
        this.contextCallback = new SubcomposeFactory(this, 0);
        this.policyCallback = new SubcomposeFactory(this, 1);
    }

    /**
     * Callers must assign state before this runs: while state is still null it throws
     * IllegalArgumentException instead of returning.
     */
    public final LayoutState requireState() {
        LayoutState layoutState = this.state;
        if(layoutState == null) {
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return layoutState;
    }
}
