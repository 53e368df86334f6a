package app.core;

/**
 * The outcome of an operation; ErrorResult is its failed form.
 */
public abstract class OperationResult {
}
