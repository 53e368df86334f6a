/*
 * Immutable result of a token request: the token, its expiration timestamp and an int response
 * code whose values the field comment lists. builder() returns a TokenResultBuilder with its
 * expiration preset to 0. Equality, hashing and toString all cover the three fields, with toString
 * printing the code by name.
 */
package app.core;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    /** 0 when unset, 1 OK, 2 BAD_CONFIG, 3 AUTH_ERROR. */
    public final int responseCode;

    public TokenResult(int responseCode, long tokenExpirationTimestamp, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static TokenResultBuilder builder() {
        TokenResultBuilder builder = new TokenResultBuilder('\0', 2);
        // Expiration starts at 0, so a result built without setting it carries 0.
        builder.tokenExpirationTimestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof TokenResult) {
                TokenResult result = (TokenResult) other;
                int otherCode = result.responseCode;
                String otherToken = result.token;
                String token = this.token;
                if ((token == null ? otherToken == null : token.equals(otherToken))
                        && tokenExpirationTimestamp == result.tokenExpirationTimestamp) {
                    int code = this.responseCode;
                    // A code of 0 equals only 0; any other pair of codes is compared through
                    // UnboxedEnums.
                    if (code == 0 ? otherCode == 0 : UnboxedEnums.areEqual(code, otherCode)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Each field is XORed into the running value, with a multiplication by 1000003 between
        // steps. The timestamp is folded to 32 bits by XORing its high and low halves, and a code
        // of 0 contributes 0.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 0xf4243) * 1000003;
        long timestamp = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        return (code != 0 ? UnboxedEnums.hash(code) : 0) ^ (hash ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TokenResult{token=").append(token)
                .append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp)
                .append(", responseCode=");
        int code = this.responseCode;
        // 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; any other code, 0 included, prints as
        // "null".
        return builder.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK")
                .append("}").toString();
    }
}
