package app.core;

/**
 * Four-argument callable with untyped arguments and result, so callers must cast.
 */
public interface QuadArgFunction extends QuadArgFunctionBase {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
