package app.core;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude;

/**
 * Descriptor kinds that a scope filter leaves out entirely (kotlin-reflect's DescriptorKindExclude):
 * getMask gives their bits.
 */
public abstract class BaseFlags extends DescriptorKindExclude {
    public abstract int getMask();

    @Override
    public int getFullyExcludedDescriptorKinds() {
        return getMask();
    }
}
