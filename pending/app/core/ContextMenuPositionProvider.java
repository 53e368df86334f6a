/*
 * Gives a context menu its position as an offset from an anchor's current position.
 * calculateOffset reads the anchor's position state and asks the input mode for the offset from
 * it. calculateInputOffset wraps that value with 0L. Calling either one before the anchor has a
 * position fails.
 */
package app.core;

public final class ContextMenuPositionProvider implements ContentSource2 {
    public final AnchorHolder anchor;
    public final long offset;

    public ContextMenuPositionProvider(AnchorHolder anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override // app.core.ContentSource2
    public final ResultHolder2 calculateInputOffset(PlayerConfig inputMode) {
        return DbUtil.toResultHolder(calculateOffset(inputMode), 0L);
    }

    @Override // app.core.ContentSource2
    public final EmptyAction getPositionProvider() {
        return ActionFactory.createPositionProvider(this.anchor);
    }

    @Override // app.core.ContentSource2
    public final long calculateOffset(PlayerConfig inputMode) {
        PlayerConfig anchorEvent = (PlayerConfig) this.anchor.positionState.getValue();
        if (anchorEvent != null) {
            return inputMode.getOffsetFrom(anchorEvent, this.offset);
        }
        // The failure helper returns normally as far as the compiler knows, so the throw is needed
        // for the method to end without a value.
        StateChecks.failIllegalStateVoid("Tried to open context menu before the anchor was placed.");
        throw new FailureException();
    }
}
