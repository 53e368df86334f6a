/*
 * Resolves a composition local once, at class load, by calling a static getter on a UI-module
 * class through reflection, and stores the result in a static field. The lookup never throws out
 * of the static initializer: every outcome ends with either the reflected value or a fallback
 * instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Picks up the UI module's lifecycle owner local by reflection; falls back to an own
 * instance when the getter is missing, marked obsolete or returns something else.
 */
public abstract class LocalLifecycleOwnerHolder {
    public static final CompositionLocalRef LocalLifecycleOwner;

    static {
        CompositionLocalRef lifecycleOwnerLocal;
        Object invoke;
        try {
            // getClassLoader returns null for classes on the bootstrap loader; checkNotNull would
            // then throw, and the catch below absorbs it like any other reflective failure.
            ClassLoader classLoader = ActivationEvent.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            invoke = null;
            boolean marked = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof ObsoleteMarker) {
                    marked = true;
                    break;
                }
            }
            if (!marked) {
                Object value = method.invoke((Object) null, new Object[0]);
                if (value instanceof CompositionLocalRef) {
                    invoke = value;
                }
            }
        } catch (Throwable th) {
            // Catching Throwable keeps a missing class, missing method or failing getter from
            // aborting class initialization; the Failure3 check below discards this result.
            invoke = ResultKt.createFailure(th);
        }
        if (!(invoke instanceof Failure3)) {
            lifecycleOwnerLocal = (CompositionLocalRef) invoke;
        } else {
            lifecycleOwnerLocal = null;
        }
        // Null here covers three cases: a getter marked ObsoleteMarker, a return value that is not
        // a CompositionLocalRef, and a failed lookup. Each gets the fallback instance.
        if (lifecycleOwnerLocal == null) {
            lifecycleOwnerLocal = new TypographyHolder(new DefaultTypographySource(26));
        }
        LocalLifecycleOwner = lifecycleOwnerLocal;
    }
}
