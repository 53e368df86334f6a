package app.core;

public final class ScrollableLayoutNode extends ConfigurableState implements a57 {
    public Callback layoutState;
    public l14 contentProvider;
    public eh5 orientation;
    public boolean reverseLayout;
    public n14 reverseScrollRange;
    public ry6 scrollAxisRange;
    public final n14 defaultScrollRange;

    public ScrollableLayoutNode(Callback layoutState, l14 contentProvider, eh5 orientation, boolean reverseLayout) {
        this.layoutState = layoutState;
        this.contentProvider = contentProvider;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;

        this.defaultScrollRange = new n14(this, 0);

        // Runs in the constructor, so scrollAxisRange is set before h0 first reads it.
        this.initScrollState();
    }

    /**
     * Must run again after reverseLayout changes, because reverseScrollRange is only derived here.
     */
    public final void initScrollState() {
        this.scrollAxisRange = new ry6(
            new o14(this, 0),
            new o14(this, 1)
        );

        this.reverseScrollRange = this.reverseLayout
            ? new n14(this, 1)
            : null;
    }

    @Override
    public final boolean z0() {
        return false;
    }

    @Override
    public final void h0(y47 scope) {
        h57.m.a(scope, Boolean.TRUE);

        scope.h(h57.L, this.defaultScrollRange);

        // Vertical orientation goes to h57.u, and every other orientation goes to h57.t.
        if (this.orientation == eh5.Vertical) {
            ry6 range = this.scrollAxisRange;
            if (range == null) {
                gk3.g0("scrollAxisRange");
                throw null;
            }
            h57.u.a(scope, range);
        } else {
            ry6 range = this.scrollAxisRange;
            if (range == null) {
                gk3.g0("scrollAxisRange");
                throw null;
            }
            h57.t.a(scope, range);
        }

        n14 reverseRange = this.reverseScrollRange;
        // This entry is added only for a reverse layout.
        if (reverseRange != null) {
            scope.h(x47.f, new l4(null, reverseRange));
        }

        scope.h(x47.B, new l4(null, new z13(new o14(this, 2), 21)));

        // The content is fetched again each time h0 runs.
        tw0 content = this.contentProvider.e();
        h57.f.a(scope, content);
    }
}
