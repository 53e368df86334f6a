/*
 * Three levels declared in the order NONE, BASIC, FULL, so their ordinals are 0, 1 and 2.
 */
package app.core;

public enum ContentTier {
    NONE,
    BASIC,
    FULL
}
