package app.core;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember;

/** kotlin-reflect's ReflectJavaMember (a reflected Java member) under the name the first commit gives it. */
public abstract class ReflectMember extends ReflectJavaMember {
    /** The member's annotations, as ReflectJavaMember reads them (one type for javac's two views of it). */
    @Override
    public List getAnnotations() {
        return super.getAnnotations();
    }
}
