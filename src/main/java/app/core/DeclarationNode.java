package app.core;

/** A declaration in a type's nesting (a class inside a class or a package): its name and what contains it. */
public interface DeclarationNode {
    String getName();

    DeclarationNode containingDeclaration();
}
