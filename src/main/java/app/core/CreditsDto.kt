package app.core

import com.google.gson.annotations.SerializedName as m67

/**
 * Credits response
 */
data class CreditsDto(
    @m67("cast") val cast: List<CastMemberDto>?,
    @m67("crew") val crew: List<CrewMemberDto>?
)
