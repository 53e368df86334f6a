package app.core;

/**
 * The value IdGeneratorLambda's constant modes capture and return for any argument.
 */
public interface ActionResult {
}
