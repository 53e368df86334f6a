package app.core;

/** A type constructor that names the declaration it stands for (null when it has none). */
public interface TypeConstructorRef {
    DeclarationNode declaration();
}
