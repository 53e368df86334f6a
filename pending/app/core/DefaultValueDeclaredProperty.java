/*
 * Shared function reference that, given a ParameterDescriptor, returns whether that parameter
 * declares a default value; getName, getOwner and getSignature describe the referenced member to
 * reflection.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultValueDeclaredProperty extends FunctionReferenceBase implements Function1 {
    /**
     * Single shared instance; the arity 1 given to the base matches the one argument invoke takes.
     */
    public static final DefaultValueDeclaredProperty INSTANCE = new DefaultValueDeclaredProperty(1);

    public DefaultValueDeclaredProperty(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.factory.classOf(ParameterDescriptor.class);
    }

    @Override
    public final String getSignature() {
        return "declaresDefaultValue()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        ParameterDescriptor parameterDescriptor = (ParameterDescriptor) obj;
        // The cast lets null through, so a null argument is rejected here.
        Intrinsics.checkNotNullParameter(parameterDescriptor, "p0");
        return Boolean.valueOf(parameterDescriptor.declaresDefaultValue());
    }
}
