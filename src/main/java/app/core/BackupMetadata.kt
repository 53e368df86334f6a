package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.io.IOException

/**
 * What a backup holds: when and where it was made, and how many rows of each kind it carries.
 * Written as metadata.json into the backup zip by BackupManager and read back on restore.
 */
data class BackupMetadata(
    val createdAtEpochMillis: Long,
    val appVersion: String,
    val deviceModel: String,
    val profileCount: Int,
    val sourceCount: Int,
    val channelCount: Int,
    val movieCount: Int,
    val seriesCount: Int
) {
    companion object {
        /** The pom has no serialization compiler plugin, so the serializer is written by hand. */
        fun serializer(): KSerializer<BackupMetadata> = Serializer
    }

    private object Serializer : KSerializer<BackupMetadata> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.core.BackupMetadata")

        override fun serialize(encoder: Encoder, value: BackupMetadata) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("createdAtEpochMillis", value.createdAtEpochMillis)
                put("appVersion", value.appVersion)
                put("deviceModel", value.deviceModel)
                put("profileCount", value.profileCount)
                put("sourceCount", value.sourceCount)
                put("channelCount", value.channelCount)
                put("movieCount", value.movieCount)
                put("seriesCount", value.seriesCount)
            })
        }

        override fun deserialize(decoder: Decoder): BackupMetadata {
            val obj = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            fun count(name: String) = obj[name]?.jsonPrimitive?.int ?: 0
            return BackupMetadata(
                createdAtEpochMillis = obj["createdAtEpochMillis"]?.jsonPrimitive?.long ?: 0L,
                appVersion = obj["appVersion"]?.jsonPrimitive?.content ?: "unknown",
                deviceModel = obj["deviceModel"]?.jsonPrimitive?.content ?: "",
                profileCount = count("profileCount"),
                sourceCount = count("sourceCount"),
                channelCount = count("channelCount"),
                movieCount = count("movieCount"),
                seriesCount = count("seriesCount")
            )
        }
    }
}

/** A backup file that cannot be restored (missing metadata, wrong password). */
class BackupException(message: String) : IOException(message)
