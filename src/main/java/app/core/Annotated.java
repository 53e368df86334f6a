package app.core;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;

/** kotlin-reflect's JavaTypeParameterListOwner (an element with type parameters) under the name the first commit gives it. */
public interface Annotated extends JavaTypeParameterListOwner {
}
