package app.core;

/**
 * The type that BaseHandler stands for. It carries no members: nothing calls one on it.
 */
public interface HandlerType {
}
