/*
 * Provides one shared BaseFlags instance whose mask keeps every ALL_KINDS_MASK bit except the
 * variable and function bits.
 */
package app.core;

public final class BitFlags extends BaseFlags {
    public static final int flagMask = ~(FlagConstants.VARIABLES_MASK
            | FlagConstants.FUNCTIONS_MASK) & FlagConstants.ALL_KINDS_MASK;

    public static final BitFlags INSTANCE = new BitFlags();

    @Override
    public final int getMask() {
        return flagMask;
    }
}
