package app.core;

/** Super-interface of FieldFactory, which produces typed copies. */
public interface TypeFactory {
}
