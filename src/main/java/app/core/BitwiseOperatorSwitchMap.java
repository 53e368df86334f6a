/*
 * Builds an int table when the class loads, indexed by BitwiseOperator ordinal. It gives each of
 * the seven listed constants a fixed number from 1 to 7, so a switch on the table value does not
 * depend on the enum's declaration order.
 */
package app.core;

import sl.BitwiseOperator;

// Maps each BitwiseOperator constant to a switch case index.
public abstract class BitwiseOperatorSwitchMap {
    /**
     * Sized from values().length; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$sl$BitwiseOperator = new int[BitwiseOperator.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves its slot at
        // 0 and the rest are still filled.
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$BitwiseOperator[BitwiseOperator.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
