/*
 * Config node that wraps a comment token: construction fails with ConfigException unless the token
 * is a CommentToken, and getCommentText returns that token's text.
 */
package app.core;

public final class ConfigNodeComment extends ConfigNode {
    public ConfigNodeComment(ConfigToken value) {
        super(value);
        ConfigToken none = ConfigTokens.NONE;
        if (!(value instanceof CommentToken)) {
            throw new ConfigException("Tried to create a ConfigNodeComment from a non-comment token", null);
        }
    }

    public final String getCommentText() {
        ConfigToken none = ConfigTokens.NONE;
        ConfigToken token = this.m_token;
        // m_token comes from the base class, so its type is checked again here before the cast.
        if (token instanceof CommentToken) {
            return ((CommentToken) token).text;
        }
        throw new ConfigException("tried to get comment text from " + token, null);
    }
}
