/*
 * Shared singleton for a callable that cannot be invoked: call always throws
 * UnsupportedOperationException, while the descriptive getters report an empty parameter list, a
 * null member and void as the return type.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements ReflectedCallable {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final Object call(Object[] args) {
        Checks.w(args, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Member getMember() {
        // Callers must handle a null member.
        return null;
    }

    @Override
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        Checks.v(cls, "TYPE");
        return cls;
    }
}
