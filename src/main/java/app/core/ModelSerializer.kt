package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * LicenseResponse's serializer (the backend's licence answer; LicenseResponse.Companion hands it
 * out). Element n sets bit n of the mask LicenseResponse's constructor checks: isValid (bit 0) is
 * required, the other eight are optional and written only when set.
 */
class ModelSerializer private constructor() : KSerializer<LicenseResponse> {
    private val optionalString = String.serializer().nullable
    private val optionalInt = Int.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.cyritix.player.license.model.LicenseResponse") {
        element("isValid", Boolean.serializer().descriptor)
        for (name in NAMES) element(name, optionalString.descriptor, isOptional = true)
        element("daysRemaining", optionalInt.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LicenseResponse = decoder.decodeStructure(descriptor) {
        var mask = 0
        var isValid = false
        val strings = arrayOfNulls<String>(NAMES.size)
        var daysRemaining: Int? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when {
                index == CompositeDecoder.DECODE_DONE -> break
                index == 0 -> isValid = decodeBooleanElement(descriptor, 0)
                index in 1..NAMES.size -> strings[index - 1] = decodeNullableSerializableElement(descriptor, index, optionalString, strings[index - 1])
                index == NAMES.size + 1 -> daysRemaining = decodeNullableSerializableElement(descriptor, index, optionalInt, daysRemaining)
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
            mask = mask or (1 shl index)
        }
        LicenseResponse(mask, isValid, strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], daysRemaining)
    }

    override fun serialize(encoder: Encoder, value: LicenseResponse) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.isValid)
        val strings = arrayOf(value.expiresAt, value.message, value.errorCode, value.offlineToken, value.customerId, value.licenseType, value.licenseTier)
        strings.forEachIndexed { i, s ->
            if (s != null || shouldEncodeElementDefault(descriptor, i + 1)) encodeNullableSerializableElement(descriptor, i + 1, optionalString, s)
        }
        if (value.daysRemaining != null || shouldEncodeElementDefault(descriptor, NAMES.size + 1)) {
            encodeNullableSerializableElement(descriptor, NAMES.size + 1, optionalInt, value.daysRemaining)
        }
    }

    companion object {
        /** The optional text fields, in declaration order after isValid. */
        private val NAMES = listOf("expiresAt", "message", "errorCode", "offlineToken", "customerId", "licenseType", "licenseTier")

        @JvmField
        val INSTANCE = SerializerBase(ModelSerializer())
    }
}
