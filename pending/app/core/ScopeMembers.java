/*
 * Provides a member scope backed by one lazily computed list of descriptors, read through
 * AtomicHelper.readLazy with the property handle built in the static block. Variable and function
 * lookups scan that list and copy the entries of the matching type and equal name into a new
 * SmallList. The descriptor query returns either the whole list or an empty one.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public abstract class ScopeMembers extends MemberScopeBase {

    /**
     * Holds one handle, for the allDescriptors property, which readLazy takes alongside the lazy
     * value.
     */
    public static final PropertyHandle[] DESCRIPTORS;

    public final OwnerClass containingClass;
    public final LazyComputed allDescriptors;

    static {
        HandleFactory factory = Handles.factory;
        ClassHandle owner = factory.classHandle(ScopeMembers.class);
        DESCRIPTORS = new PropertyHandle[]{factory.property(new PropertyHandleImpl(owner, "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};
    }

    public ScopeMembers(ValueStore store, OwnerClass f) {
        this.containingClass = f;
        // Only the lazy holder is created here, with an IndexedLambda bound to this scope; the
        // list itself is produced on the first readLazy.
        this.allDescriptors = new LazyComputed(store, new IndexedLambda(this, 22));
    }

    public abstract List computeAllDescriptors();

    @Override
    public final Collection getContributedVariables(SymbolName name, LookupSite location) {
        Checks.checkParameter(name, "name");
        Iterable iterable = (List) AtomicHelper.readLazy(this.allDescriptors, DESCRIPTORS[0]);
        SmallList result = new SmallList();
        for (Object obj : iterable) {
            // An entry must be a ScopeProperty and have an equal name; with no match the result is
            // an empty list, not null.
            if ((obj instanceof ScopeProperty) && Checks.areEqual(((ScopeProperty) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, UnaryCallback nameFilter) {
        Checks.checkParameter(kindFilter, "kindFilter");
        // If the filter accepts no callable kinds, nothing is returned. Otherwise the whole list
        // is returned and nameFilter is not applied.
        if (!kindFilter.acceptsKinds(KindFilter.CALLABLES.kindMask)) {
            return EmptyItems.INSTANCE;
        }
        return (List) AtomicHelper.readLazy(this.allDescriptors, DESCRIPTORS[0]);
    }

    @Override
    public final Collection getContributedFunctions(SymbolName name, LookupSite location) {
        Checks.checkParameter(name, "name");
        Iterable iterable = (List) AtomicHelper.readLazy(this.allDescriptors, DESCRIPTORS[0]);
        SmallList result = new SmallList();
        for (Object obj : iterable) {
            // Same scan as for variables, keeping ScopeFunction entries; several functions with
            // one name are all kept, in list order.
            if ((obj instanceof ScopeFunction) && Checks.areEqual(((ScopeFunction) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }
}
