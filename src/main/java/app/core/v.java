package app.core;

/** The node setter type under its obfuscated name (NodeSetter implements it). */
public interface v {
}
