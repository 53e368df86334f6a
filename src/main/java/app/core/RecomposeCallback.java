package app.core;

import kotlin.Unit;

/**
 * The restart lambda of a composable method that takes (receiver, argument): on recomposition it
 * runs the method again with the same arguments and the caller's changed bits with the force bit
 * set. Kind 5: EntryRegistry.renderEntries(colors).
 */
public final class RecomposeCallback implements SuspendFunction2, px2 {
    public final Object receiver;
    public final Object argument;
    public final int changed;
    public final int kind;

    public RecomposeCallback(Object receiver, Object argument, int changed, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 5:
                ((EntryRegistry) receiver).renderEntries((ContextMenuColors) argument, (UiComposer) composer, CloseableHelper.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
