package app.core;

import com.google.common.base.CharMatcher;

/**
 * Guava's CharMatcher under this name: matches(c) tells whether a char is accepted.
 */
public abstract class CharPredicate extends CharMatcher {
}
