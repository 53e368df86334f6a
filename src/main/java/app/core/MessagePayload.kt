package app.core

import com.google.gson.annotations.SerializedName

/** The data of an API answer that only carries a message. */
data class MessagePayload(@SerializedName("message") val message: String)
