package app.core;

/**
 * Restart block of a composable of five arguments, picked by kind: on recomposition it runs the
 * composable again with the same arguments and the caller's changed bits with the force bit set.
 * Kind 3: StyledComponents.IconTitleRow (a context menu item). Others add their kinds.
 */
public final class RestartLambdaGroup implements px2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int kind;

    public RestartLambdaGroup(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 3:
                StyledComponents.IconTitleRow((String) first, (ContextMenuColors) second, (tv4) third, (rx2) fourth, (Callback) fifth,
                        p21.of(composer), ResultCodes.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartLambdaGroup kind " + this.kind);
        }
    }
}
