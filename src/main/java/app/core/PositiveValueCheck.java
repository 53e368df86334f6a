/*
 * Suspend lambda that takes a number and a continuation and answers whether the number, as a
 * float, is greater than zero; zero, negative zero and NaN all give false.
 */
package app.core;

public final class PositiveValueCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements BinaryFunction, px2 {

    public float value;

    public PositiveValueCheck(int arity, kotlin.coroutines.Continuation completion) {

        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultChecks.throwOnFailure(obj);
        return this.value > 0.0f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation bVar) {
        PositiveValueCheck dVar = new PositiveValueCheck(2, bVar);
        dVar.value = ((Number) obj).floatValue();
        return dVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create that holds the float, then runs its
        // body once with UnitValue.INSTANCE as the resumed result.
        return ((PositiveValueCheck) create(Float.valueOf(((Number) obj).floatValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
