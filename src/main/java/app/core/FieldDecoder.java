package app.core;

/**
 * Decodes one named field for its owner; each subclass says how.
 */
public abstract class FieldDecoder {
    public final String name;
    public final Lockable2 owner;

    public FieldDecoder(String name, Lockable2 owner) {
        this.name = name;
        this.owner = owner;
    }

    public abstract DecodeResult decode(Object encoded, String fieldName);
}
