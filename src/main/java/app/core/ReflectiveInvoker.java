/*
 * Calls a reflected Method through the inherited invoke and lays out the argument array by kind.
 * Kind 0 takes the first element as receiver. Kind 1 passes the first element to checkReceiver and
 * then invokes with a null receiver. Any other kind passes all elements with a null receiver.
 * Every path first requires non-null args and runs AppUtils.checkArgCount.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends CallableMethod {
    public final int kind;

    public ReflectiveInvoker(Method method) {
        super(method, false, 6);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(method, "method");
    }

    public ReflectiveInvoker(int mode, int kind, Method method, boolean flag) {
        super(method, flag, mode);
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(args, "args");
            AppUtils.checkArgCount(this, args);
            Object receiver = args[0];
            // A single-element array leaves no call arguments, while [obj, a, b] calls on obj with
            // [a, b].
            Object[] copyOfRange = args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(1, args.length, args);
            return invoke(receiver, copyOfRange);
        } else if (i != 1) {
            Intrinsics.checkNotNullParameter(args, "args");
            AppUtils.checkArgCount(this, args);
            return invoke(null, args);
        } else {
            Intrinsics.checkNotNullParameter(args, "args");
            AppUtils.checkArgCount(this, args);
            checkReceiver(ArrayUtils.firstElement(args));
            Object[] copyOfRange2 = args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(1, args.length, args);
            return invoke(null, copyOfRange2);
        }
    }
}
