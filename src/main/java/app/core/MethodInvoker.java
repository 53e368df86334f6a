/*
 * Base for reflective callables built around one Method and a fixed parameter list. The return
 * type is read once, passed to Checks.v with its label, and kept as returnType. getParameterTypes
 * and getParameters return the same list, and getMember always returns null.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MethodInvoker implements ReflectedCallable {
    public final Method unboxMethod;
    public final List parameterTypes;
    public final Class returnType;

    public MethodInvoker(Method method, List list) {
        this.unboxMethod = method;
        this.parameterTypes = list;
        Class<?> returnType = method.getReturnType();
        Checks.v(returnType, "unboxMethod.returnType");
        this.returnType = returnType;
    }

    @Override // app.core.ReflectedCallable
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override // app.core.ReflectedCallable
    public final List getParameters() {
        return this.parameterTypes;
    }

    @Override // app.core.ReflectedCallable
    public final Member getMember() {
        return null;
    }

    @Override // app.core.ReflectedCallable
    public final Type getReturnType() {
        return this.returnType;
    }
}
