/*
 * Calls a Java method with a receiver bound at construction. The method's first declared parameter
 * is hidden from callers, and call puts the stored receiver in front of the given arguments. It
 * then invokes through callMethod, passing null as the instance.
 */
package app.core;

import kotlin.reflect.jvm.internal.calls.BoundCaller;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.SpreadBuilder;

public final class ReflectionInvoker extends CallableMethod implements BoundCaller {
    public final Object receiver;

    public ReflectionInvoker(Method method, Object obj) {
        super(method, false, extraParameterTypes(method));
        this.receiver = obj;
    }

    // Drops the first parameter type, which is supplied by the bound receiver.
    public static Type[] extraParameterTypes(Method method) {
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        NullChecks.checkValue(genericParameterTypes, "method.genericParameterTypes");
        // A method with zero or one parameter leaves no extra types. For example, m(Recv) gives an
        // empty array, and m(Recv, int, String) gives int and String.
        if (genericParameterTypes.length <= 1) {
            return new Type[0];
        }
        return (Type[]) ArrayUtils.copyOfRange(1, genericParameterTypes.length, genericParameterTypes);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameter(args, "args");
        // The count is checked before the receiver is added, so args holds only the caller's
        // values.
        AppUtils.checkArgCount(this, args);
        // Capacity 2 is one slot for the receiver and one for the spread array. For example,
        // receiver r and args [a, b] become [r, a, b].
        SpreadBuilder pathBuilder = new SpreadBuilder(2);
        pathBuilder.add(this.receiver);
        pathBuilder.addSpread(args);
        return callMethod(null, pathBuilder.toArray(new Object[pathBuilder.size()]));
    }
}
