package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The member scope of a type, as the intersection helper PlayerContentKt.createIntersectionScope
 * (a copy of Kotlin reflection's TypeIntersectionScope.create) combines them: the scopes it chains
 * under a debug message, the empty scope, and the intersection wrapper.
 */
public interface TypeScope {
}

/** A type whose members a scope holds. */
interface TypeRef {
    TypeScope getScope();
}

/** A list that exposes its size as a field (Kotlin reflection's SmartList). */
final class SmallList extends ArrayList<Object> {
    public final int size;

    SmallList(Collection<?> items) {
        super(items);
        this.size = items.size();
    }
}

final class ScopeLists {
    private ScopeLists() {
    }

    /** The scopes that are not the empty scope. */
    static SmallList toSmallList(List<?> scopes) {
        List<Object> kept = new ArrayList<>();
        for (Object scope : scopes) {
            if (scope != EmptyTypeScope.INSTANCE) {
                kept.add(scope);
            }
        }
        return new SmallList(kept);
    }
}

/** Several scopes looked up in order, named by message for debugging. */
final class ChainedTypeScope implements TypeScope {
    final String message;
    final List<TypeScope> scopes;

    ChainedTypeScope(String message, TypeScope[] scopes) {
        this.message = message;
        this.scopes = Arrays.asList(scopes);
    }

    @Override
    public String toString() {
        return message;
    }
}

/** The members common to the scopes of an intersection type. */
final class IntersectionTypeScope implements TypeScope {
    final TypeScope scope;

    IntersectionTypeScope(TypeScope scope) {
        this.scope = scope;
    }
}

/** The scope with no members. */
enum EmptyTypeScope implements TypeScope {
    INSTANCE
}
