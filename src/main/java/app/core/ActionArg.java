package app.core;

/**
 * The argument of IdGeneratorLambda's constant modes; it is only checked for null.
 */
public interface ActionArg {
}
