/*
 * Exposes the single StyleDefaults instance as the constant DEFAULT_STYLE.
 */
package app.core;

public interface Defaults4 {
    StyleDefaults DEFAULT_STYLE = StyleDefaults.INSTANCE;
}
