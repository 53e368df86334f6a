/*
 * Abstract base for argument types. Subclasses supply getName, parseValue and two abstract members
 * that take a Bundle. The class also holds sixteen shared static instances built from the
 * NonNullArgumentType and NullableArgumentType subclasses. toString returns getName, so an
 * instance prints as its name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public abstract class NavType {
    /**
     * These instances are created once, when the class is first initialised, and every caller
     * shares them.
     */
    public static final NonNullArgumentType b = new NonNullArgumentType(false, 2);
    public static final NonNullArgumentType c = new NonNullArgumentType(false, 4);
    public static final NullableArgumentType d = new NullableArgumentType(true, 4);
    public static final NullableArgumentType e = new NullableArgumentType(true, 5);
    public static final NonNullArgumentType f = new NonNullArgumentType(false, 3);
    public static final NullableArgumentType g = new NullableArgumentType(true, 6);
    public static final NullableArgumentType h = new NullableArgumentType(true, 7);
    public static final NonNullArgumentType i = new NonNullArgumentType(false, 1);
    public static final NullableArgumentType j = new NullableArgumentType(true, 2);
    public static final NullableArgumentType k = new NullableArgumentType(true, 3);
    public static final NonNullArgumentType l = new NonNullArgumentType(false, 0);
    public static final NullableArgumentType m = new NullableArgumentType(true, 0);
    public static final NullableArgumentType n = new NullableArgumentType(true, 1);
    public static final NonNullArgumentType o = new NonNullArgumentType(true, 5);
    public static final NullableArgumentType p = new NullableArgumentType(true, 8);
    public static final NullableArgumentType q = new NullableArgumentType(true, 9);
    public final boolean a;

    public NavType(final boolean a) {
        this.a = a;
    }

    public abstract Object a(final String p0, final Bundle p1);

    public abstract String getName();

    public abstract Object parseValue(final String p0);

    public abstract void e(final Bundle p0, final String p1, final Object p2);

    /**
     * By default the object argument is ignored and the result is parseValue(s), so only the
     * string decides the value.
     */
    public Object c(final Object o, final String s) {
        return this.parseValue(s);
    }
    
    /**
     * Null-safe comparison: two nulls are equal, a single null is unequal, and otherwise equals on
     * the first value decides.
     */
    public boolean valueEquals(final Object o, final Object obj) {
        return Intrinsics.areEqual(o, obj);
    }

    @Override
    public final String toString() {
        return this.getName();
    }

}
