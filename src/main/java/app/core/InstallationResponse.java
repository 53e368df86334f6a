/*
 * Holds the result of an installation request as an immutable value: a uri, an fid, a refresh
 * token, an auth token and an integer response code. equals and hashCode agree field by field,
 * treating null fields as equal only to null and response code 0 as an unset code that matches
 * only 0.
 */
package app.core;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResult authToken;
    /**
     * 0 is handled as unset by equals and hashCode; only 1 and 2 get names in toString.
     */
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        // Response code 1 is OK, 2 is BAD_CONFIG, anything else is unset
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + (code != 1 ? code != 2 ? "null" : "BAD_CONFIG" : "OK") + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse installationResponse = (InstallationResponse) obj;
        // Each field is compared null-safely; the response code is compared by
        // ComposeHelpers2.codesEqual unless it is 0, which equals only another 0.
        return (this.uri != null ? this.uri.equals(installationResponse.uri) : installationResponse.uri == null)
                && (this.fid != null ? this.fid.equals(installationResponse.fid) : installationResponse.fid == null)
                && (this.refreshToken != null ? this.refreshToken.equals(installationResponse.refreshToken) : installationResponse.refreshToken == null)
                && (this.authToken != null ? this.authToken.equals(installationResponse.authToken) : installationResponse.authToken == null)
                && (this.responseCode == 0 ? installationResponse.responseCode == 0 : ComposeHelpers2.codesEqual(this.responseCode, installationResponse.responseCode));
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and multiplied by 1000003, with null as 0; a null uri
        // starts the chain at 0 ^ 1000003 = 1000003.
        int hashCode = ((((((this.uri == null ? 0 : this.uri.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003;
        TokenResult tokenResult = this.authToken;
        int hashCode2 = tokenResult == null ? 0 : tokenResult.hashCode();
        int code = this.responseCode;
        // Code 0 contributes 0, matching equals, where 0 equals only 0.
        return ((hashCode2 ^ hashCode) * 1000003) ^ (code != 0 ? ComposeHelpers2.codeHash(code) : 0);
    }
}
