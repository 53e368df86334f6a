package app.core;

/**
 * Builder of TokenResult. The char argument of the constructor only tells it apart from other
 * constructors; kind is kept.
 */
public final class TokenResultBuilder {
    public final int kind;
    public Long tokenExpirationTimestamp;

    public TokenResultBuilder(char unused, int kind) {
        this.kind = kind;
    }
}
