/*
 * Shared four-argument function that casts its first three arguments to a content scope, a
 * back-stack entry and p21, unboxes the fourth, which throws if it is null or not a Number, and
 * returns zl8.a.
 */
package app.core;

public final class ArityFourFunction extends LambdaBase implements QuadArgFunction {
    public static final ArityFourFunction INSTANCE = new ArityFourFunction(4);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final androidx.compose.animation.AnimatedContentScope state = (androidx.compose.animation.AnimatedContentScope) p1;
        final androidx.navigation.NavBackStackEntry owner = (androidx.navigation.NavBackStackEntry) p2;
        final p21 composer = (p21) p3;
        ((Number) p4).intValue();
        return zl8.a;
    }

    public ArityFourFunction(int arity) {
        super(arity);
    }
}
