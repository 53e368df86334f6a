package app.core;

import java.util.List;

/**
 * Node that applies a {@link ConfigHolder} while a matching input is inside it and,
 * on exit, hands the choice back to a matching ancestor or clears it.
 */
public abstract class AbstractPlaybackController extends ModifierNode
        implements TraversableNode, PlaybackCallbacks, LocalsConsumer {

    /** Insets by which this node's bounds are expanded; may be null. */
    public BoundsInsets region;

    /** Value applied by this node; may be null. */
    public AndroidPointerIcon surface;

    /**
     * Set when a matching input enters; flushPending does nothing unless it is set, so a second
     * exit, release or pause after the first has no effect.
     */
    public boolean resumePending;

    public AbstractPlaybackController(AndroidPointerIcon surface,
                                      BoundsInsets region) {
        this.region = region;
        this.surface = surface;
    }

    /** Applies the given value; {@code null} clears it. */
    public abstract void applySurface(ConfigHolder surface);

    /**
     * Releasing the node is handled like an exit, so the surface is handed back or cleared rather
     * than left applied.
     */
    @Override
    public final void release() {
        flushPending();
    }

    /**
     * A host pause is also handled like an exit.
     */
    @Override
    public final void onHostPause() {
        flushPending();
    }

    /**
     * Applies the surface of the node found by {@link TreeUtils#visitAncestors},
     * or this node's own surface when none is found or it has none.
     */
    public final void attachToParentSurface() {
        // best.value stays null when the ancestor walk matches nothing; the cast then yields null
        // and this node's own surface is used.
        CounterHolder best = new CounterHolder(0);
        TreeUtils.visitAncestors(this, new NearestMatchVisitor(best, 9));
        AbstractPlaybackController chosen = (AbstractPlaybackController) best.value;
        // A matching node without a surface does not clear the value; this node's surface is used
        // instead.
        AndroidPointerIcon effective = (chosen != null && chosen.surface != null) ? chosen.surface : surface;
        applySurface(effective);
    }

    /** Applies the surface unless the descendant walk clears the flag. */
    public final void refreshAttachment() {
        FlagHolder sawSelf = new FlagHolder(0);
        // The flag starts true, so only the descendant walk can stop the surface from being
        // applied.
        sawSelf.value = true;
        TreeUtils.visitDescendants(this, new DropTraversal(sawSelf));
        if (sawSelf.value) {
            attachToParentSurface();
        }
    }

    /**
     * Clears the pending state and, while attached, lets a matching ancestor apply
     * its surface, or clears the surface when there is none.
     */
    public final void flushPending() {
        // The flag is cleared before anything else, so an applySurface that re-enters here returns
        // at once.
        if (!resumePending) return;
        resumePending = false;
        // While detached only the flag is cleared; nothing is applied or cleared.
        if (isAttached) {
            CounterHolder parent = new CounterHolder(0);
            TreeUtils.visitAncestors(this, new AncestorMatchVisitor(parent, 1));
            AbstractPlaybackController realParent =
                    (AbstractPlaybackController) parent.value;
            if (realParent != null) {
                realParent.attachToParentSurface();
            } else {
                applySurface(null);
            }
        }
    }

    @Override
    public final void render(InputEvent input, EventPass pass, long now) {
        // Only the Main pass is handled; other passes never change the surface.
        if (pass != EventPass.Main) return;
        List scene = (List) input.changes;
        for (int i = 0, n = scene.size(); i < n; i++) {
            // Only the first change with a matching key is acted on; the return below ensures one
            // enter or exit per event even if several changes match.
            if (!matchesKey(((InputChange) scene.get(i)).key)) continue;
            int event = input.type;
            // 4: input entered, 5: input left
            switch (event) {
                case 4 -> {
                    // The flag is set before the refresh so the next exit, release or pause hands
                    // the surface back.
                    resumePending = true;
                    refreshAttachment();
                }
                case 5 -> flushPending();
            }
            return;
        }
    }

    /** Whether changes of this kind are handled by this node. */
    public abstract boolean matchesKey(int key);

    @Override
    public final long getDefaultTimeout() {
        BoundsInsets r = region;
        // Without a region the bounds are not expanded.
        if (r == null) {
            return Expansions.NONE;
        }
        // Each inset is rounded to whole pixels with this node's density before the four values
        // are packed.
        DensityScale density = SilentTraces.requireNode(this).density;
        return RowStyle.pack(density.roundToPx(r.left), density.roundToPx(r.top),
                density.roundToPx(r.right), density.roundToPx(r.bottom));
    }
}
