package app.core;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

/** kotlin-reflect's BoundCaller (a caller with its receiver bound) under the name the first commit gives it. */
public interface MethodCaller extends BoundCaller {
}
