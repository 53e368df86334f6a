package app.core;

/** The node constructor type under its obfuscated name (NodeInitializer implements it). */
public interface m31 {
}
