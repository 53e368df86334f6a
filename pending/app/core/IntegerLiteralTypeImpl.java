/*
 * Holds a set of possible types, reports no parameters, and serves its supertypes from a lazily
 * computed list. The constructor builds a simple type from an error type and the attributes hi8.x
 * without storing the result, then sets up the lazy supertypes.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.core.hi8;
import app.core.li8;
import app.core.qv3;
import app.core.zu0;

public final class IntegerLiteralTypeImpl implements li8 {
    public final Cache2 supertypes$delegate;
    public final Set possibleTypes;

    @Override
    public final zu0 a() {
        return null;
    }

    @Override
    public final qv3 k() {
        throw null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean c() {
        return false;
    }

    public IntegerLiteralTypeImpl(Set set) {
        hi8.w.getClass();
        hi8 typeAttributes = hi8.x;
        Intrinsics.checkNotNullParameter(typeAttributes, "attributes");
        ErrorTypeImpl createErrorTypeWithArguments = ErrorFactory.createErrorTypeWithArguments(2, true, "unknown integer literal type");
        Logger4.createSimpleType(EmptyList.INSTANCE, createErrorTypeWithArguments, typeAttributes, this, false);
        // SupertypesComputation runs on the first b() call, and its list is reused afterwards; b
        // casts that value to List.
        this.supertypes$delegate = LazyUtils.lazy(new SupertypesComputation(this));
        this.possibleTypes = set;
    }

    @Override
    public final Collection b() {
        return (List) this.supertypes$delegate.getValue();
    }

    public final String toString() {
        // TypeJoinTransform renders each element, the elements are joined with commas and wrapped
        // in brackets, so a two-element set rendered as a and b gives IntegerLiteralType[a,b].
        String joined = "[" + CollectionUtils3.joinToString$default((Iterable) this.possibleTypes, ",", null, null, TypeJoinTransform.INSTANCE, 30) + "]";
        return "IntegerLiteralType" + joined;
    }
}
