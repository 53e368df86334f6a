package app.core;

/**
 * The descriptor of a Kotlin property as reflection sees it (a container's local property, the
 * property a getter belongs to).
 */
public interface KTypeParameterDescriptor {
}
