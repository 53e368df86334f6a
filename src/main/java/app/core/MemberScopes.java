package app.core;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/** kotlin-reflect's member scopes under the name the descriptors read them: EMPTY has no members. */
public final class MemberScopes {
    public static final MemberScope EMPTY = MemberScope.Empty.INSTANCE;

    private MemberScopes() {
    }
}
