package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A reflected member that is called with an argument array. Reflection failures surface as the
 * checked exceptions declared here.
 */
public interface ReflectedCallable {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameters();

    Type getReturnType();

    Member getMember();

    /** The types of the parameters, by the name that the method callers (MethodInvoker) give them. */
    default List getParameterTypes() {
        return getParameters();
    }
}
