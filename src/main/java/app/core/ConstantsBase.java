package app.core;

/** Base of IntConstants; it declares no members. */
public abstract class ConstantsBase {
}
