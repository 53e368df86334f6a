/*
 * Holds a fixed set of two Kotlin internal annotation names, NoInfer and Exact, built once through
 * hs.D0.
 */
package app.core;

import java.util.Set;

import app.core.hs;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class InternalAnnotationNames {
    public static final Set names = hs.D0(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
