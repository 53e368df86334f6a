/*
 * Builds an InsetsCompat on top of a platform WindowInsets. It starts either from an existing
 * InsetsCompat or from an empty WindowInsets obtained by reflection. Setting system window insets
 * replaces them on the held WindowInsets at once. Stable insets are only stored and are applied in
 * build, together with the base class's typed insets, after prepare runs.
 */
package app.core;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsBuilder extends BaseInsetsBuilder {
    public InsetValues stableInsets;
    public WindowInsets windowInsets;

    /**
     * The Fetched flags record that a lookup was attempted, even one that failed, so each
     * reflective lookup runs once per process.
     */
    public static Field consumedField;
    public static boolean consumedFieldFetched;
    public static Constructor insetsConstructor;
    public static boolean insetsConstructorFetched;

    private static WindowInsets fetchWindowInsets() {
        WindowInsets windowInsets;
        if (!consumedFieldFetched) {
            try {
                // On failure consumedField stays null and creation falls through to the Rect
                // constructor.
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
            }
            consumedFieldFetched = true;
        }
        Field field = consumedField;
        if (field != null) {
            try {
                windowInsets = (WindowInsets) field.get(null);
            } catch (ReflectiveOperationException e2) {
                windowInsets = null;
            }
            if (windowInsets != null) {
                // Returns a new WindowInsets constructed from CONSUMED rather than the shared
                // constant itself.
                return new WindowInsets(windowInsets);
            }
        }
        if (!insetsConstructorFetched) {
            try {
                Constructor<WindowInsets> constructor = WindowInsets.class.getConstructor(Rect.class);
                insetsConstructor = constructor;
            } catch (ReflectiveOperationException e3) {
            }
            insetsConstructorFetched = true;
        }
        Constructor<WindowInsets> constructor2 = insetsConstructor;
        if (constructor2 != null) {
            try {
                // Second route: a WindowInsets built from an empty Rect; any reflective failure
                // gives null.
                return constructor2.newInstance(new Rect());
            } catch (ReflectiveOperationException e4) {
                return null;
            }
        }
        // Null means neither route worked, and setSystemWindowInsets then has nothing to change.
        return null;
    }

    @Override
    public final InsetsCompat build() {
        prepare();
        InsetsCompat insetsCompat = InsetsCompat.toInsetsCompat(null, this.windowInsets);
        InsetsImpl impl = insetsCompat.impl;
        impl.setOverriddenInsets(this.typedInsets);
        impl.setStableInsets(this.stableInsets);
        return insetsCompat;
    }

    @Override
    public final void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }

    @Override
    public final void setSystemWindowInsets(InsetValues insets) {
        WindowInsets windowInsets = this.windowInsets;
        // When no WindowInsets was obtained, the call is ignored.
        if (windowInsets != null) {
            this.windowInsets = windowInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    public WindowInsetsBuilder() {
        this.windowInsets = fetchWindowInsets();
    }

    public WindowInsetsBuilder(InsetsCompat insetsCompat) {
        super(insetsCompat);
        this.windowInsets = insetsCompat.toWindowInsets();
    }
}
