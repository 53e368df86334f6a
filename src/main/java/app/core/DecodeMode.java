package app.core;

/** What the decoder reads: an object, a list, a map or a polymorphic object. */
public enum DecodeMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
