/*
 * A Kotlin four-argument function type over Object arguments and result.
 */
package app.core;

public interface QuadArgFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
