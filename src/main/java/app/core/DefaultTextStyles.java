/*
 * Builds a default TextStyleSpec once at class load, from the empty style with an unspecified-unit
 * indent.
 */
package app.core;

public abstract class DefaultTextStyles {
    public static final TextStyleSpec Default;

    static {
        TextIndentSpec textIndentSpec = new TextIndentSpec(0, TextUnitType.Unspecified);
        Default = TextStyleSpec.create(TextStyleSpec.EMPTY, 0L, 0L, null, null, 0L, 0L, textIndentSpec, 15204351);
    }
}
