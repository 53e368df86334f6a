/*
 * Three choices for including synthesized entries: all, only non-synthesized, or none.
 */
package app.core;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
