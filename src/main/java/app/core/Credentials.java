package app.core;

/** The Xtream account behind a plugin source, as its stream addresses show it. */
public final class Credentials {
    public final String baseUrl;
    public final String username;
    public final String password;

    public Credentials(String baseUrl, String username, String password) {
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        return this.baseUrl.equals(credentials.baseUrl) && this.username.equals(credentials.username) && this.password.equals(credentials.password);
    }

    @Override
    public int hashCode() {
        return (this.baseUrl.hashCode() * 31 + this.username.hashCode()) * 31 + this.password.hashCode();
    }
}
