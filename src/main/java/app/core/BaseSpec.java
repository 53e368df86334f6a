/*
 * A memberless abstract class, usable only as a common supertype.
 */
package app.core;

public abstract class BaseSpec {
}
