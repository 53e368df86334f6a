/*
 * Callable-member descriptor for functions, extending Kotlin's reflection CallableMemberDescriptor
 * with function-modifier queries and with copy, original and substitute operations narrowed to
 * return FunctionSymbol.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface FunctionSymbol extends CallableMemberDescriptor {
    FunctionSymbol copy();

    FunctionSymbol getOriginal();

    DescriptorVisibility getVisibility();

    boolean isActual();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isTailrec();

    FunctionSymbol substitute(TypeSubstitutor substitutor);
}
