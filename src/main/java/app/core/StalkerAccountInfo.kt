/*
 * Holds account details mapped from JSON keys such as fname and stb_type onto Kotlin property
 * names; every field is a nullable mutable string defaulting to null.
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonName

data class StalkerAccountInfo(
    @JsonName("phone")
    var phone: String? = null,
    @JsonName("fname")
    var firstName: String? = null,
    @JsonName("stb_type")
    var stbType: String? = null,
    @JsonName("mac")
    var mac: String? = null,
    @JsonName("tariff_plan")
    var tariffPlan: String? = null,
    @JsonName("tariff_expired")
    var tariffExpired: String? = null,
    @JsonName("account_balance")
    var accountBalance: String? = null
)
