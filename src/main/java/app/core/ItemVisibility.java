/*
 * Four item visibility states, with ordinals 0 to 3 in declared order.
 */
package app.core;

public enum ItemVisibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP,
}
