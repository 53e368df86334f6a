/*
 * A token of kind 12 that carries a name. Two tokens are equal when the Token comparison holds and
 * the names match, and the token prints as the name in single quotes.
 */
package app.core;

public final class StringToken extends Token {
    public final String name;

    public StringToken(final SourceSpan span, final String name) {
        super(12, span, null, null);
        this.name = name;
    }

    @Override
    public final boolean isSameKind(final Token other) {
        return other instanceof StringToken;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(final Object other) {
        return super.equals(other) && ((StringToken)other).name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        // Mixes the kind's ordinal and the name's hash with the multiplier 41, so tokens that are
        // equal hash alike.
        return (EnumSupport.ordinalOf(this.kind) + 41) * 41 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return ShapeFactory.appendAndBuild(new StringBuilder("\'"), this.name, "\'");
    }
}
