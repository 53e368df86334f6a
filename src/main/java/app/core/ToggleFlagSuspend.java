/*
 * Suspend function that takes two strings, a boolean, a number and a continuation. It returns a
 * Triple of the two strings with the boolean inverted. Each call builds a fresh instance that
 * carries the arguments and runs it at once.
 */
package app.core;

import kotlin.Triple;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ToggleFlagSuspend extends SuspendLambda implements SuspendFunction4 {
    public boolean flag;
    public final int kind;
    public String first;
    public String second;


    public ToggleFlagSuspend(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    public final Object invokeSuspend(Object obj) {

        switch (kind) {

            case 0:
                // A failed result passed in is rethrown here, before any Triple is built.
                ResultKt.throwOnFailure(obj);

                // Example: first "a", second "b" and flag true give Triple("a", "b", false).
                return new Triple(this.first, this.second, !this.flag);
            default:
                ResultKt.throwOnFailure(obj);

                return new Triple(this.first, this.second, !this.flag);
        }
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null or non-Boolean third argument throws here.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        ((Number) obj4).intValue();
        Continuation continuation = (Continuation) obj5;

        switch (kind) {
            case 0: {
                // A new instance per call keeps one call's arguments out of another call's fields.
                // The 5 passed to super is the lambda's arity, matching invoke's five parameters.
                ToggleFlagSuspend settingsfragmentedit = new ToggleFlagSuspend(5, continuation, 0);
                settingsfragmentedit.first = str;
                settingsfragmentedit.second = str2;
                settingsfragmentedit.flag = booleanValue;
                return settingsfragmentedit.invokeSuspend(Unit.INSTANCE);

            }
            default:
                // Kind 1 takes the same path and gives the same Triple as kind 0.
                ToggleFlagSuspend settingsfragmentedit = new ToggleFlagSuspend(5, continuation, 1);
                settingsfragmentedit.first = str;
                settingsfragmentedit.second = str2;
                settingsfragmentedit.flag = booleanValue;
                return settingsfragmentedit.invokeSuspend(Unit.INSTANCE);

        }

    }
}
