package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
 * The serializer the generator would write for a Java payload class with a field-mask
 * constructor: element n sets bit n of the mask; the first [required] elements must be present,
 * the others are optional and written only when set. [read] builds the value from the mask and the
 * decoded elements, [values] lists a value's elements in element order.
 */
abstract class MaskedSerializer<T>(
    serialName: String,
    private val elements: List<Pair<String, KSerializer<*>>>,
    private val required: Int,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        elements.forEachIndexed { i, (name, serializer) -> element(name, serializer.descriptor, isOptional = i >= required) }
    }

    protected abstract fun read(mask: Int, values: Array<Any?>): T
    protected abstract fun values(value: T): Array<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var mask = 0
        val values = arrayOfNulls<Any?>(elements.size)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in elements.indices) throw SerializationException("Unexpected index $index")
            values[index] = decodeNullableSerializableElement(descriptor, index, (elements[index].second as KSerializer<Any>).nullable, values[index])
            mask = mask or (1 shl index)
        }
        read(mask, values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        values(value).forEachIndexed { i, v ->
            val serializer = elements[i].second as KSerializer<Any>
            if (i < required) encodeSerializableElement(descriptor, i, serializer, v as Any)
            else if (v != null || shouldEncodeElementDefault(descriptor, i)) encodeNullableSerializableElement(descriptor, i, serializer.nullable, v)
        }
    }
}

private val text = String.serializer()
private val flag = Boolean.serializer()

/** DeviceInfo's serializer (sent inside the licence and trial requests); deviceIdentifier is required. */
object DeviceInfoSerializer : MaskedSerializer<DeviceInfo>(
    "com.cyritix.player.license.model.DeviceInfo",
    listOf(
        "deviceIdentifier" to text, "deviceIdentifierType" to text, "brand" to text, "model" to text,
        "deviceName" to text, "androidVersion" to text, "appVersion" to text, "fcmToken" to text,
        "deviceFingerprint" to text, "isRooted" to flag, "isEmulator" to flag, "deviceKeyId" to text,
        "devicePublicKey" to text, "isHardwareBackedKey" to flag, "macAddress" to text,
    ),
    1,
) {
    override fun read(mask: Int, values: Array<Any?>) = DeviceInfo(
        mask, values[0] as String?, values[1] as String?, values[2] as String?, values[3] as String?,
        values[4] as String?, values[5] as String?, values[6] as String?, values[7] as String?,
        values[8] as String?, values[9] as Boolean?, values[10] as Boolean?, values[11] as String?,
        values[12] as String?, values[13] as Boolean?, values[14] as String?,
    )

    override fun values(value: DeviceInfo): Array<Any?> = arrayOf(
        value.deviceIdentifier, value.deviceIdentifierType, value.brand, value.model, value.deviceName,
        value.androidVersion, value.appVersion, value.fcmToken, value.deviceFingerprint, value.isRooted,
        value.isEmulator, value.deviceKeyId, value.devicePublicKey, value.isHardwareBackedKey, value.macAddress,
    )
}

/** SecurityContext's serializer (the risk assessment in a trial request); every element is required. */
object SecurityContextSerializer : MaskedSerializer<SecurityContext>(
    "com.cyritix.player.license.model.SecurityContext",
    listOf(
        "isRooted" to flag, "isEmulator" to flag, "isDebuggerAttached" to flag, "isHookingDetected" to flag,
        "riskScore" to Int.serializer(), "isNativeSecurity" to flag,
    ),
    6,
) {
    override fun read(mask: Int, values: Array<Any?>): SecurityContext {
        if (mask and 63 != 63) throw SerializationException("SecurityContext lacks fields (mask $mask)")
        return SecurityContext(values[0] as Boolean, values[1] as Boolean, values[2] as Boolean, values[3] as Boolean, values[4] as Int, values[5] as Boolean)
    }

    override fun values(value: SecurityContext): Array<Any?> = arrayOf(
        value.isRooted, value.isEmulator, value.isDebuggerAttached, value.isHookingDetected, value.riskScore, value.isNativeSecurity,
    )
}

/** OdmVerifyRequest's serializer (the ODM licence check); macAddress is required. */
object OdmVerifyRequestSerializer : MaskedSerializer<OdmVerifyRequest>(
    "com.cyritix.player.license.model.OdmVerifyRequest",
    listOf("macAddress" to text, "deviceInfo" to DeviceInfoSerializer),
    1,
) {
    override fun read(mask: Int, values: Array<Any?>) = OdmVerifyRequest(mask, values[0] as String?, values[1] as DeviceInfo?)
    override fun values(value: OdmVerifyRequest): Array<Any?> = arrayOf(value.macAddress, value.deviceInfo)
}

/** RegisterSubscriptionRequest's serializer (a Play purchase sent to the backend); all three are required. */
object RegisterSubscriptionRequestSerializer : MaskedSerializer<RegisterSubscriptionRequest>(
    "com.cyritix.player.license.model.RegisterSubscriptionRequest",
    listOf("purchaseToken" to text, "productId" to text, "deviceInfo" to DeviceInfoSerializer),
    3,
) {
    override fun read(mask: Int, values: Array<Any?>) =
        RegisterSubscriptionRequest(mask, values[0] as String?, values[1] as String?, values[2] as DeviceInfo?)
    override fun values(value: RegisterSubscriptionRequest): Array<Any?> = arrayOf(value.purchaseToken, value.productId, value.deviceInfo)
}

/** RegisterMemberResponse's serializer (the backend's answer to a member registration); success is required. */
object RegisterMemberResponseSerializer : MaskedSerializer<RegisterMemberResponse>(
    "com.cyritix.player.license.model.RegisterMemberResponse",
    listOf(
        "success" to flag, "memberId" to Int.serializer(), "message" to text, "errorCode" to text,
        "subscriptionStatus" to text, "expiryTime" to text,
    ),
    1,
) {
    override fun read(mask: Int, values: Array<Any?>) = RegisterMemberResponse(
        mask, values[0] as Boolean? ?: false, values[1] as Int?, values[2] as String?, values[3] as String?,
        values[4] as String?, values[5] as String?,
    )
    override fun values(value: RegisterMemberResponse): Array<Any?> = arrayOf(
        value.success, value.memberId, value.message, value.errorCode, value.subscriptionStatus, value.expiryTime,
    )
}
