/*
 * Shared singleton container for declarations Kotlin reflection cannot introspect:
 * getConstructors, getFunctionsByName, getMembersByName and getJClass each throw
 * KotlinReflectionNotFoundError with the same message, while getLocalProperty returns null.
 */
package app.core;

import java.util.Collection;

public final class UnsupportedDeclarationContainer extends DeclarationContainerBase {
    public static final UnsupportedDeclarationContainer INSTANCE = new UnsupportedDeclarationContainer();

    @Override
    public final Collection getConstructors() {
        // The error is thrown on every call before any lookup, so even asking for constructors of
        // an empty declaration fails.
        throw new KotlinReflectionNotFoundError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Collection getFunctionsByName(KCallableName name) {
        throw new KotlinReflectionNotFoundError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final KTypeParameterDescriptor getLocalProperty(int index) {
        // Returns null for any index instead of throwing, so callers of this lookup must treat
        // null as not found, while the other members fail with an error.
        return null;
    }

    @Override
    public final Collection getMembersByName(KCallableName name) {
        throw new KotlinReflectionNotFoundError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Class getJClass() {
        throw new KotlinReflectionNotFoundError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }
}
