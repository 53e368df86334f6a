/*
 * Stores a kind, three Object arguments and a flag word. invoke casts the arguments to the types
 * the chosen call takes and passes the composer as p21 with flags run through
 * ResultCodes.updateChangedFlags. It returns CoroutineUnit.UNIT, and any other kind throws
 * IllegalStateException naming it.
 */
package app.core;

import app.core.be3;
import app.core.ex2;
import app.core.p21;
import app.core.px2;

/**
 * Restart block of a composable of three arguments, picked by kind: on recomposition it runs the
 * composable again with the same arguments. Kind 3 StyledComponents.StyledCard, kind 4
 * StyledComponents.StyledContent. Kind 2, which no caller builds, runs the ComposableLambda2 it holds;
 * the other kinds that no caller builds stand in SwitchRestartLambdaCases.
 */
public final class SwitchRestartLambda implements px2 {
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;
    public final Object third;

    /**
     * Accepts any kind number, so a kind without a case fails only when invoke runs; in this
     * constructor flags comes first, ahead of kind.
     */
    public SwitchRestartLambda(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object third = this.third;
        int kind = this.kind;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 3:
                ((Integer) changed).getClass();
                // Kind 3 passes updateChangedFlags(1) as the changed word and the stored flags
                // untouched, while kind 4 ORs bit 0 into flags: with flags 4, kind 3 sends 4 and
                // kind 4 sends updateChangedFlags(5).
                StyledComponents.StyledCard((Modifier2) first, (ContextMenuColors) second, (ex2) third, (p21) composer, ResultCodes.updateChangedFlags(1), flags);
                return CoroutineUnit.UNIT;
            case 4:
                ((Integer) changed).getClass();
                StyledComponents.StyledContent((ContextMenuColors) first, (Modifier2) second, (ComposableLambda2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 2:
                ((Integer) changed).intValue();
                ((ComposableLambda2) third).invoke(first, second, (p21) composer, ResultCodes.updateChangedFlags(flags) | 1);
                return CoroutineUnit.UNIT;
            default:
                throw new IllegalStateException("SwitchRestartLambda kind " + kind);
        }
    }

    /**
     * The modifier, declared as tv4, is cast to Modifier2 in invoke, so it must also be a
     * Modifier2; the changed parameter is not stored.
     */
    public SwitchRestartLambda(tv4 modifier, ContextMenuColors colors, ex2 onChange, int changed, int flags) {
        this.kind = 3;
        this.first = modifier;
        this.second = colors;
        this.third = onChange;
        this.flags = flags;
    }

    /**
     * The content goes into third, the slot that kind 2 invokes with first and second.
     */
    SwitchRestartLambda(ComposableLambda2 content, Object first, Object second, int flags) {
        this.kind = 2;
        this.third = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
