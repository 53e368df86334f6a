/*
 * Holds the token and random values of a handshake reply as read by Gson. Equality, hash and text
 * are built from both fields.
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonName

class StalkerHandshakeResult {
    @JsonName("token")
    var token: String? = null
        /**
         * Outside code can read token but not set it, and Gson fills both fields by reflection.
         */
        private set

    @JsonName("random")
    private var random: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StalkerHandshakeResult) return false

        val result = other as StalkerHandshakeResult

        if (token != result.token) return false
        if (random != result.random) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, matching equals, which treats two nulls as equal.
        var result = if (token != null) token!!.hashCode() else 0
        result = 31 * result + if (random != null) random!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "StalkerHandshakeResult(token=" + token +
                ", random=" + random +
                ")"
    }
}
