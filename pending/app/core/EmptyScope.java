/*
 * Singleton member scope that contains nothing: every name set and the function collection come
 * back as the shared Kotlin empty instances, and classifier and type-alias lookups return null.
 */
package app.core;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Set;

public final class EmptyScope implements MemberScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final Set getFunctionNames() {
        return (EmptySet) EmptySet.INSTANCE;
    }

    @Override
    public final ClassDescriptor getClassifier(KCallableName name) {
        // A null name still throws here before the null result, so callers cannot pass null even
        // though nothing is looked up.
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final Collection getFunctions(KCallableName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (EmptyList) EmptyList.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return (EmptySet) EmptySet.INSTANCE;
    }

    @Override
    public final Set getTypeAliasNames() {
        return (EmptySet) EmptySet.INSTANCE;
    }

    @Override
    public final TypeAliasDescriptor getTypeAlias(KCallableName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }
}
