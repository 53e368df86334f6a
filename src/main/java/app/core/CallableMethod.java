package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

/**
 * A caller of a reflected method (kotlin-reflect's CallerImpl.Method, which is sealed there, in the
 * project's own form). The parameter types start with the declaring class when an instance is
 * required; the arity is their count. A void method answers Unit.
 */
public abstract class CallableMethod implements FunctionBase {
    public final Method member;
    public final Class<?> instanceClass;
    public final List<Type> parameterTypes;
    public final boolean isVoidMethod;

    public CallableMethod(Method method, boolean requiresInstance, Type[] parameterTypes) {
        this.member = method;
        this.instanceClass = requiresInstance ? method.getDeclaringClass() : null;
        ArrayList<Type> types = new ArrayList<>();
        if (this.instanceClass != null) {
            types.add(this.instanceClass);
        }
        types.addAll(Arrays.asList(parameterTypes));
        this.parameterTypes = types;
        this.isVoidMethod = method.getReturnType() == Void.TYPE;
    }

    /**
     * Kotlin's default-argument form: mask bit 2 takes requiresInstance from the method (true unless
     * static); the parameter types are the method's own.
     */
    public CallableMethod(Method method, boolean requiresInstance, int mask) {
        this(method, (mask & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance, method.getGenericParameterTypes());
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;

    @Override
    public int getArity() {
        return this.parameterTypes.size();
    }

    public final Object callMethod(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = this.member.invoke(instance, Arrays.copyOf(args, args.length));
        return this.isVoidMethod ? Unit.INSTANCE : result;
    }

    public final Object invoke(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return callMethod(instance, args);
    }

    /** Rejects a receiver that is missing or not of the declaring class. */
    public final void checkReceiver(Object receiver) {
        if (receiver == null || !this.member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
