package app.core;

/**
 * An entry point of the generated dependency component (CallbackHub). It has no members: the
 * component only declares that it serves it.
 */
public interface WorkerInjector {
}
