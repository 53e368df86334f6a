package app.core;

import java.util.Collection;

/**
 * A container of Kotlin declarations as reflection sees it (a class, a file facade): its
 * constructors, its functions and members by name, a local property by index, and its Java class.
 */
public abstract class DeclarationContainerBase {
    public abstract Collection getConstructors();

    public abstract Collection getFunctionsByName(KCallableName name);

    public abstract Collection getMembersByName(KCallableName name);

    public abstract KTypeParameterDescriptor getLocalProperty(int index);

    public abstract Class getJClass();
}
