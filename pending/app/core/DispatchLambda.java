package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Zero-argument callback whose body is selected by {@code kind}. */
public final class DispatchLambda extends LambdaBase implements Callback {
    /**
     * Second operand for the body chosen by kind. Its type depends on kind, so a wrong pairing
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object argument;
    /**
     * Only kind 6 is built (MultiLambda2's drawer close action); the other kinds stand in
     * DispatchLambdaCases.java, and any other value throws.
     */
    public final int kind;
    /**
     * Object the chosen body acts on, cast per kind in the same way as argument.
     */
    public final Object receiver;

    public DispatchLambda(int kind, Object receiver, Object argument) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                StateOwner stateOwner = (StateOwner) this.receiver;
                // getClass() only null-checks offset before the launch.
                stateOwner.offset.getClass();
                if (true) {
                    CoroutineLauncher.launch((CoroutineScope) this.argument, null, null, new LaunchBlock(stateOwner, null, 5), 3);
                }
                // Always reports true after queuing the block.
                return Boolean.valueOf(true);
            default:
                throw new IllegalStateException();
        }
    }
}
