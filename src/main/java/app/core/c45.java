package app.core;

/**
 * Compose's MutableState under its obfuscated name: a project state holder (StateHolder, so a
 * real androidx MutableState) read and written through getValue/setValue.
 */
public interface c45 extends StateHolder {
}
