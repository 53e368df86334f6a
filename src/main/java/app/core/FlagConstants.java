package app.core;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

/**
 * The descriptor kind masks of kotlin-reflect's DescriptorKindFilter, read once.
 */
public final class FlagConstants {
    public static final int VARIABLES_MASK = DescriptorKindFilter.Companion.getVARIABLES_MASK();
    public static final int FUNCTIONS_MASK = DescriptorKindFilter.Companion.getFUNCTIONS_MASK();
    public static final int ALL_KINDS_MASK = DescriptorKindFilter.Companion.getALL_KINDS_MASK();

    private FlagConstants() {
    }
}
