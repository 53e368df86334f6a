package app.core;

/**
 * The matcher of separator chars that a char splitter strategy holds.
 */
public abstract class SeparatorMatcher extends CharPredicate {
}
