package app.core;

/** What a UnitResolver resolves a name to. */
public interface UnitDescriptor {
}
