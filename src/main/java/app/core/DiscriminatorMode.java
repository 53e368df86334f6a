package app.core;

/** Where the JSON format writes the class discriminator (kotlinx ClassDiscriminatorMode). */
public enum DiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
