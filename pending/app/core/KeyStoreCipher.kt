/*
 * One handler class implements many interfaces and branches on kind, plus a companion that manages
 * a device key. For kind, areEquivalent, toString and createComponent switch on it, and convert
 * handles response bodies. The descriptor queries return empty lists and lock/unlock do nothing.
 * getDeviceKey reads a ciphertext and IV from shared preferences and decrypts them with an AES-GCM
 * key from the Android Keystore. getBackupSecretKey creates that key on first use, and
 * storeNewDeviceKey replaces the stored pair whenever the pair is missing or cannot be decrypted.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Shared handler whose behaviour is selected by [kind]. It also keeps the backup
 * device key, encrypted with an AES key held in the Android Keystore.
 */
open class KeyStoreCipher(@JvmField val kind: Int) : ClassPartsProvider, FlexibleTypeFactory, BodyConverter,
    EqualityPolicy, SimpleLockable, NeighborProvider, ComponentCreator, BundleParser, OffsetRangeResolver,
    BrandSource, SharedHandler, VariantHandler {

    /**
     * Kind 20 compares by identity, so two distinct objects that are equal never match. Every
     * other kind uses equals, which also treats two nulls as equivalent.
     */
    override fun areEquivalent(p0: Any?, p1: Any?): Boolean {
        return when (kind) {
            20 -> p0 === p1
            else -> p0 == p1
        }
    }

    /**
     * Throws for every kind, so no caller may route flexible-type creation through this class.
     */
    override fun createFlexible(proto: TypeProto, flexibleId: String, lowerBound: BoundType, upperBound: BoundType): TypeRef {
        throw IllegalArgumentException("This method should not be used.")
    }

    /**
     * Only kinds 17, 20 and 23 have fixed names. Every other kind falls back to the default Object
     * representation.
     */
    override fun toString(): String {
        when (kind) {
            17 -> return "NoDeclaredBrand"
            20 -> return "ReferentialEqualityPolicy"
            23 -> return "StructuralEqualityPolicy"
            else -> return super.toString()
        }
    }

    /**
     * This and the other descriptor queries return an empty list for every kind and never read
     * their arguments.
     */
    override fun functionNamesOf(p0: ClassDesc): Collection<Any> {
        return emptyList<Any>()
    }

    override fun functionsOf(name: DeclarationName, classDescriptor: ClassDesc): Collection<Any> {
        return emptyList<Any>()
    }

    /**
     * Both lock and unlock have empty bodies for every kind.
     */
    override fun lock() {
    }

    override fun unlock() {
    }

    /**
     * Casts the scope's result to TextLayoutSnapshot, so any other result type throws
     * ClassCastException. It then finds the boundary start and end around offset p1 in the plain
     * text and packs both into one Long range.
     */
    override fun rangeAt(p0: GesturePredicateScope, p1: Int): Long {
        val intrinsicSize = (p0.result as TextLayoutSnapshot).layoutInput.annotatedText.plainText
        return packTextRange(
            findBoundaryStart(intrinsicSize, p1),
            findBoundaryEnd(intrinsicSize, p1)
        )
    }

    override fun supertypesOf(classDescriptor: ClassDesc): Collection<Any> {
        return emptyList<Any>()
    }

    override fun constructorsOf(p0: ClassDesc): Collection<Any> {
        return emptyList<Any>()
    }

    /**
     * KEY_4 and KEY_26 are instances of other handler classes, and every other KEY_n is a
     * KeyStoreCipher built with kind n.
     */
    companion object {
        @JvmField
        var dispatcher: AppDispatcher? = null

        @JvmField val KEY_1 = KeyStoreCipher(1)
        @JvmField val KEY_2 = KeyStoreCipher(2)
        @JvmField val KEY_3 = KeyStoreCipher(3)
        @JvmField val KEY_4 = StandaloneHandler()
        @JvmField val KEY_5 = KeyStoreCipher(5)
        @JvmField val KEY_6 = KeyStoreCipher(6)
        @JvmField val KEY_7 = KeyStoreCipher(7)
        @JvmField val KEY_8 = KeyStoreCipher(8)
        @JvmField val KEY_9 = KeyStoreCipher(9)
        @JvmField val KEY_10 = KeyStoreCipher(10)
        @JvmField val KEY_11 = KeyStoreCipher(11)
        @JvmField val KEY_12 = KeyStoreCipher(12)
        @JvmField val KEY_13 = KeyStoreCipher(13)
        @JvmField val KEY_14 = KeyStoreCipher(14)
        @JvmField val KEY_15 = KeyStoreCipher(15)
        @JvmField val KEY_16 = KeyStoreCipher(16)

        @JvmField val KEY_17 = KeyStoreCipher(17)

        @JvmField val KEY_18 = KeyStoreCipher(18)
        @JvmField val KEY_19 = KeyStoreCipher(19)
        @JvmField val KEY_20 = KeyStoreCipher(20)

        @JvmField val KEY_21 = KeyStoreCipher(21)
        @JvmField val KEY_22 = KeyStoreCipher(22)
        @JvmField val KEY_23 = KeyStoreCipher(23)
        @JvmField val KEY_24 = KeyStoreCipher(24)
        @JvmField val KEY_25 = KeyStoreCipher(25)
        @JvmField val KEY_26 = MultiHandler(24)
        @JvmField val KEY_27 = KeyStoreCipher(27)

        @JvmStatic
        fun getBackupSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android Keystore must be loaded, with a null parameter, before any alias lookup.
            keyStore.load(null)
            // The key is generated only when the alias is absent. It persists in the Keystore, so
            // later calls and later app runs reuse the same key.
            if (!keyStore.containsAlias("CyriTixBackupKey")) {
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                // Limits the key to GCM with no padding, which matches the "AES/GCM/NoPadding"
                // transformation used by both decrypt and store.
                val spec = KeyGenParameterSpec.Builder("CyriTixBackupKey",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build()
                keyGen.init(spec)
                keyGen.generateKey()
            }
            // The cast throws if the alias holds an entry that is not a secret key.
            val secretKeyEntry = keyStore.getEntry("CyriTixBackupKey", null) as KeyStore.SecretKeyEntry
            return secretKeyEntry.secretKey
        }

        @JvmStatic
        fun decryptDeviceKey(encryptedKeyStr: String, ivStr: String): String {
            val secretKey = getBackupSecretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val iv = Base64.decode(ivStr, Base64.NO_WRAP)
            // Uses a 128-bit authentication tag. doFinal throws if the ciphertext or IV was
            // altered or the Keystore key changed since encryption, and getDeviceKey catches that.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
            val plainBytes = cipher.doFinal(Base64.decode(encryptedKeyStr, Base64.NO_WRAP))
            // Uses the platform default charset, which matches toByteArray in storeNewDeviceKey.
            return String(plainBytes)
        }

        @JvmStatic
        fun storeNewDeviceKey(prefs: SharedPreferences): String {
            // 32 random bytes encode with Base64 NO_WRAP to 44 characters: 11 groups of 4, the
            // last ending in one '='.
            val deviceKeyBytes = ByteArray(32)
            SecureRandom().nextBytes(deviceKeyBytes)
            val newDeviceKey = Base64.encodeToString(deviceKeyBytes, Base64.NO_WRAP)

            val secretKey = getBackupSecretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is supplied, so the provider generates one. It is read back from cipher.iv and
            // must be stored, because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val iv = cipher.iv
            // The 44-byte plaintext yields 60 bytes of output: 44 bytes of ciphertext plus the
            // 16-byte GCM tag.
            val encryptedBytes = cipher.doFinal(newDeviceKey.toByteArray())

            // Both entries are written in one edit. apply persists them asynchronously, but the
            // returned key is usable at once.
            prefs.edit()
                .putString("ws", Base64.encodeToString(encryptedBytes, Base64.NO_WRAP))
                .putString("wi", Base64.encodeToString(iv, Base64.NO_WRAP))
                .apply()

            return newDeviceKey
        }
    }

    /**
     * Returns the stored device key, or creates and stores a new one when none is
     * stored or the stored one can no longer be decrypted.
     */
    @Synchronized
    fun getDeviceKey(context: Context): String {
        // @Synchronized serializes calls on the same instance, so concurrent callers on one
        // instance cannot each generate a different key.
        val prefs = context.getSharedPreferences("slbackup_device_key", Context.MODE_PRIVATE)
        
        val encStr = prefs.getString("ws", null)
        val ivStr = prefs.getString("wi", null)

        // If only one of the two entries exists, a new key is generated and both entries are
        // overwritten.
        if (encStr != null && ivStr != null) {
            try {
                return decryptDeviceKey(encStr, ivStr)
            } catch (e: Exception) {
                // Any decryption failure replaces the stored key with a fresh one, so the previous
                // device key value is lost.
                return storeNewDeviceKey(prefs)
            }
        }

        return storeNewDeviceKey(prefs)
    }

    override fun neighborsOf(p0: Any?): Iterable<*> {
        // p0 must be a ClassDesc. Each supertype is mapped to its class lazily through the
        // sequence.
        val descriptor = p0 as ClassDesc
        return descriptor.typeConstructor.supertypes.asSequence()
            .map(DescriptorMappers.SUPERTYPE_TO_CLASS)
            .asIterable()
    }

    override fun createComponent(p0: AppCheckClient): Any {
        // Kind 8 takes the executor registered under PrimaryExecutorQualifier, and every other
        // kind takes the one registered under FallbackExecutorQualifier.
        if (kind == 8) {
            val suprv = p0.get(QualifiedKey(PrimaryExecutorQualifier::class.java, Executor::class.java))
            return ExecutorWrapper(suprv as Executor)
        } else {
            val suprv = p0.get(QualifiedKey(FallbackExecutorQualifier::class.java, Executor::class.java))
            return ExecutorWrapper(suprv as Executor)
        }
    }

    override fun convert(_obj: Any?): Any? {
        when (kind) {
            2 -> {
                val _objc = _obj as ApiError
                try {
                    // Read the whole body into memory so it stays usable after closing.
                    val buffer = ResponseBuffer()
                    _objc.source().readAll(buffer)
                    return BufferedBody(_objc.contentType(), _objc.contentLength(), buffer, 1)
                } finally {
                    // Runs whether or not reading succeeds, so the original body is always closed
                    // and only the buffered copy survives.
                    _objc.close()
                }
            }
            else -> {
                // Every kind other than 2 closes and discards the body and yields null.
                val _obj = _obj as ApiError
                _obj.close()
                return null
            }
        }
    }
    
    override fun parseBundle(jw: BundleCarrier): Any? {
        // The payload must be a Bundle. The result is null when it holds no Intent under
        // "notification_data".
        val data = (jw.payload() as Bundle).getParcelable<Intent>("notification_data")
        if (data != null) {
            return FailureHolder(data)
        }
        return null
    }
}
