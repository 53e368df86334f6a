/*
 * Passes a string through a three-argument suspend lambda. invoke casts one argument to String and
 * another to Number, creates a fresh instance for the given continuation, stores the string in it
 * and returns that string directly. invokeSuspend applies a failure check to the incoming result
 * and returns the stored text. The variant decides which argument holds the string: the second for
 * variants 0 and 1, the first for every other variant. The number is read with intValue and
 * discarded, so a non-Number argument still throws.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StringHolderSuspendLambda extends SuspendLambda implements SuspendFunction3, rx2 {
    /**
     * Set on the instance that invoke creates and read back by invokeSuspend; it stays null until
     * assigned.
     */
    public String text;
    public final int variant;

    /**
     * arity goes to SuspendLambda; invoke always builds its copies with arity 3.
     */
    public StringHolderSuspendLambda(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (variant) {
            case 0: {
                ((Number) first).intValue();
                String text = (String) second;
                Continuation continuation = (Continuation) third;
                // The copy receives the text, but this branch returns the string itself rather
                // than resuming the copy.
                StringHolderSuspendLambda copy = new StringHolderSuspendLambda(3, continuation, 0);
                copy.text = text;
                cj8.throwOnFailure(Unit.INSTANCE);
                return copy.text;
            }
            case 1: {
                ((Number) first).intValue();
                String text = (String) second;
                Continuation continuation = (Continuation) third;
                StringHolderSuspendLambda copy = new StringHolderSuspendLambda(3, continuation, 1);
                copy.text = text;
                cj8.throwOnFailure(Unit.INSTANCE);
                return copy.text;
            }
            case 2: {
                // From variant 2 on, the string comes first and the number second.
                String text = (String) first;
                ((Number) second).intValue();
                Continuation continuation = (Continuation) third;
                StringHolderSuspendLambda copy = new StringHolderSuspendLambda(3, continuation, 2);
                copy.text = text;
                cj8.throwOnFailure(Unit.INSTANCE);
                return copy.text;
            }
            case 3: {
                String text = (String) first;
                ((Number) second).intValue();
                Continuation continuation = (Continuation) third;
                StringHolderSuspendLambda copy = new StringHolderSuspendLambda(3, continuation, 3);
                copy.text = text;
                cj8.throwOnFailure(Unit.INSTANCE);
                return copy.text;
            }
            case 4: {
                String text = (String) first;
                ((Number) second).intValue();
                Continuation continuation = (Continuation) third;
                StringHolderSuspendLambda copy = new StringHolderSuspendLambda(3, continuation, 4);
                copy.text = text;
                cj8.throwOnFailure(Unit.INSTANCE);
                return copy.text;
            }
            default: {
                String text = (String) first;
                ((Number) second).intValue();
                Continuation continuation = (Continuation) third;
                // Variants above 5 all produce copies with variant 5, whose branches behave the
                // same as the others.
                StringHolderSuspendLambda copy = new StringHolderSuspendLambda(3, continuation, 5);
                copy.text = text;
                cj8.throwOnFailure(Unit.INSTANCE);
                return copy.text;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                // Each variant runs the same failure check on obj and then returns the stored
                // text.
                cj8.throwOnFailure(obj);
                return text;
            case 1:
                cj8.throwOnFailure(obj);
                return text;
            case 2:
                cj8.throwOnFailure(obj);
                return text;
            case 3:
                cj8.throwOnFailure(obj);
                return text;
            case 4:
                cj8.throwOnFailure(obj);
                return text;
            default:
                cj8.throwOnFailure(obj);
                return text;
        }
    }
}
