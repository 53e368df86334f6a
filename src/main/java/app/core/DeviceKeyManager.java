/*
 * Creates, checks and uses the device signing key held in the Android key store. generateDeviceKey
 * tries a StrongBox-backed key on API 28+ and falls back to a key without that flag, removing any
 * entry the failed attempt left. ensureDeviceKey confirms the entry exists and that both halves
 * can be read, and it regenerates through resetDeviceKey when they cannot. The public key is
 * exported as single-line Base64, and computeDeviceKeyId hashes that text into a 16-character ID.
 * The key store is loaded lazily once and shared by all methods; the lookup and signing methods
 * log errors and return null or false instead of throwing.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns one EC P-256 signing key in AndroidKeyStore under the alias "cyritix_device_key". Every
 * method reads, replaces or deletes that single entry.
 */
public final class DeviceKeyManager {

   /**
    * Lazy holder of the loaded key store; every method reaches it through getKeyStore, so the
    * first such call performs the load.
    */
   public final kotlin.Lazy keyStore;

   /**
    * Only registers the loader; no key store access happens here, and a later load failure
    * surfaces from getKeyStore as an IllegalStateException wrapping the cause.
    */
   public DeviceKeyManager(Context context) {
      this.keyStore = LazyFactory.of(() -> {
         // The platform key store, loaded on first use.
         try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before any query; the Android provider takes no stream or
            // password, hence null.
            store.load(null);
            return store;
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      });
   }

   /**
    * Prefers StrongBox on API 28+. When that attempt throws, it clears the alias and generates
    * with the same parameters but without the StrongBox flag. Exceptions from this fallback
    * generation propagate to the caller; ensureDeviceKey and resetDeviceKey catch them.
    */
   public final void generateDeviceKey()
         throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
      if (Build.VERSION.SDK_INT >= 28) {
         try {
            generateStrongBoxKey();
            Logger2.instance.info("DeviceKeyManager", new Object[]{"Generated key with StrongBox"});
            return;
         } catch (Exception e) {
            Logger2.instance.warning("DeviceKeyManager", new Object[]{ShapeFactory.concat(
                  "StrongBox not available or failed, falling back to TEE: ", e.getMessage())});

            // Clears whatever entry the failed StrongBox attempt may have left, so the fallback
            // starts from an empty alias. A failure here is only logged, and the fallback still
            // runs.
            try {
               if (this.getKeyStore().containsAlias("cyritix_device_key")) {
                  this.getKeyStore().deleteEntry("cyritix_device_key");
               }
            } catch (Exception deleteError) {
               Logger2.instance.warning("DeviceKeyManager", new Object[]{ShapeFactory.concat(
                     "Error deleting partial key: ", deleteError.getMessage())});
            }
         }
      }

      KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
      // Same parameters as generateStrongBoxKey minus the StrongBox flag: P-256, SHA-256 digests,
      // sign and verify, usable without user authentication and kept across biometric enrollment.
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("cyritix_device_key",
            KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
            .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
            .setDigests("SHA-256").setUserAuthenticationRequired(false)
            .setInvalidatedByBiometricEnrollment(false);
      keyPairGenerator.initialize(builder.build());
      // The returned pair is discarded; callers read the keys back from the key store by alias.
      keyPairGenerator.generateKeyPair();
      Logger2.instance.info("DeviceKeyManager", new Object[]{"Generated key with TEE"});
   }

   /**
    * Returns null when there is no public key or on any error. It hashes the UTF-8 bytes of the
    * Base64 text rather than the raw encoded key, then renders the first 8 digest bytes as
    * two-digit lowercase hex. For example, a digest starting 0x0a 0xff gives an ID starting
    * "0aff", 16 characters in all.
    */
   public final String computeDeviceKeyId() {
      try {
         String publicKeyEncoded = this.getPublicKeyEncoded();
         if (publicKeyEncoded == null) {
            return null;
         } else {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] input = publicKeyEncoded.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] rawHash = digest.digest(input);

            // The ID is built from the first 8 bytes of the hash
            List<Byte> characters;
            // A SHA-256 digest is 32 bytes, so this branch runs and keeps bytes 0 to 7; the other
            // branch keeps a digest of 8 bytes or fewer whole.
            if (8 < rawHash.length) {
               ArrayList<Byte> firstBytes = new ArrayList<>(8);
               int count = 0;
               for (int index = 0; index < rawHash.length; index++) {
                  firstBytes.add(Byte.valueOf(rawHash[index]));
                  if (++count == 8) {
                     break;
                  }
               }
               characters = firstBytes;
            } else {
               characters = kotlin.collections.ArraysKt.toList(rawHash);
            }
            // No separator, so each byte adds exactly two characters; %02x on a negative Byte
            // prints its unsigned value, so -1 becomes "ff".
            return CollectionHelpers.joinToString((Iterable) characters, "", null, null,
                  (Object b) -> String.format("%02x", b), 30);
         }
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error generating device key ID", e});
         return null;
      }
   }

   /**
    * Throws IllegalStateException below API 28 before touching the key store. On a device without
    * StrongBox, generation throws, which generateDeviceKey catches to fall back.
    */
   public static void generateStrongBoxKey()
         throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
      if (Build.VERSION.SDK_INT < 28) {
         throw new IllegalStateException("StrongBox requires API 28+");
      } else {
         KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
         KeyGenParameterSpec.Builder builder = (
               (new KeyGenParameterSpec.Builder(
                     "cyritix_device_key",
                     KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
               ))
                     .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                     .setDigests("SHA-256")
                     .setUserAuthenticationRequired(false)
                     .setInvalidatedByBiometricEnrollment(false)
         ).setIsStrongBoxBacked(true);
         keyPairGenerator.initialize(builder.build());
         keyPairGenerator.generateKeyPair();
      }
   }

   /**
    * The first call loads the store and may throw IllegalStateException if loading fails.
    */
   public final KeyStore getKeyStore() {
      Object value = this.keyStore.getValue();
      return (KeyStore) value;
   }

   public final PrivateKey getPrivateKey() {
      try {
         // No password is needed for this provider; a missing alias yields null, which fails the
         // instanceof check.
         Key key = this.getKeyStore().getKey("cyritix_device_key", null);
         if (key instanceof PrivateKey) {
            return (PrivateKey) key;
         }
         return null;
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error getting private key", e});
         return null;
      }
   }

   public final PublicKey getPublicKey() {
      try {
         // The public half is read from the certificate the key store keeps beside the pair; it is
         // null when the alias is absent.
         Certificate certificate = this.getKeyStore().getCertificate("cyritix_device_key");
         if (certificate != null) {
            return certificate.getPublicKey();
         }
         return null;
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error getting public key", e});
         return null;
      }
   }

   public final String getPublicKeyEncoded() {
      try {
         Key publicKey = this.getPublicKey();
         if (publicKey == null) {
            return null;
         }
         // Flag 2 is Base64.NO_WRAP, giving one line with no line breaks. The device key ID hashes
         // this exact text, so changing the flags would change every ID.
         return Base64.encodeToString(publicKey.getEncoded(), 2);
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error getting public key", e});
         return null;
      }
   }

   /**
    * Checks presence only, not whether the entry is usable; a key store error counts as absent.
    */
   public final boolean hasDeviceKey() {
      try {
         return this.getKeyStore().containsAlias("cyritix_device_key");
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error checking device key", e});
         return false;
      }
   }

   /**
    * Returns true when a usable key exists at the end. With no entry it generates one; with an
    * entry it checks both halves and resets on failure. Any exception during generation leads to
    * one resetDeviceKey attempt, whose result is returned.
    */
   public final boolean ensureDeviceKey() {
      boolean result;
      try {
         if (!this.hasDeviceKey()) {
            this.generateDeviceKey();
            Logger2.instance.info("DeviceKeyManager", new Object[]{"Generated new device key"});
         } else {
            // Leaving "invalid" by break falls into the reset path below; "break validated" skips
            // it and returns true.
            validated: {
               invalid: {
                  try {
                     if (!this.hasDeviceKey()) {
                        break invalid;
                     }
                     PublicKey publicKey = this.getPublicKey();
                     PrivateKey privateKey = this.getPrivateKey();
                     // A null from either getter means the entry cannot serve as a key pair, so it
                     // is treated as corrupt.
                     if (publicKey == null || privateKey == null) {
                        break invalid;
                     }
                  } catch (Exception e) {
                     Logger2.instance.error("DeviceKeyManager", new Object[]{"Device key is invalid or corrupted", e});
                     break invalid;
                  }

                  Logger2.instance.info("DeviceKeyManager", new Object[]{"Device key already exists and is valid"});
                  break validated;
               }

               Logger2.instance.warning("DeviceKeyManager", new Object[]{"Device key exists but is invalid, resetting..."});
               // resetDeviceKey reports failure by returning false rather than throwing.
               if (!this.resetDeviceKey()) {
                  Logger2.instance.error("DeviceKeyManager", new Object[]{"Failed to reset corrupted device key"});
                  return false;
               }
            }

            return true;
         }

         result = true;
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Failed to initialize device key", e});

         try {
            Logger2.instance.warning("DeviceKeyManager", new Object[]{"Attempting to reset device key after failure..."});
            result = this.resetDeviceKey();
         } catch (Exception resetError) {
            Logger2.instance.error("DeviceKeyManager", new Object[]{"Failed to reset device key", resetError});
            return false;
         }
      }

      return result;
   }

   /**
    * Returns false when there is no private key or on any error. Below API 31 it uses
    * isInsideSecureHardware; from 31 on it accepts either of the two hardware security levels.
    */
   public final boolean isHardwareBacked() {
      try {
         KeyStore store = this.getKeyStore();
         Key privateKey = null;
         Key storedKey = store.getKey("cyritix_device_key", null);
         if (storedKey instanceof PrivateKey) {
            privateKey = storedKey;
         }

         if (privateKey != null) {
            // KeyInfo is obtained from the AndroidKeyStore KeyFactory for the key's own algorithm,
            // EC here.
            KeyInfo info = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore")
                  .getKeySpec(privateKey, KeyInfo.class);

            if (Build.VERSION.SDK_INT < 31) {
               return info.isInsideSecureHardware();
            }

            // 1 is the trusted environment, 2 is StrongBox
            if (info.getSecurityLevel() == 1 || info.getSecurityLevel() == 2) {
               return true;
            }
         }
         return false;
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error checking hardware backing", e});
         return false;
      }
   }

   /**
    * Deletes, then regenerates. If generation fails after the delete, false is returned and the
    * alias is left with no key.
    */
   public final boolean resetDeviceKey() {
      try {
         if (this.getKeyStore().containsAlias("cyritix_device_key")) {
            this.getKeyStore().deleteEntry("cyritix_device_key");
            Logger2.instance.info("DeviceKeyManager", new Object[]{"Deleted existing device key"});
         }
         this.generateDeviceKey();
         Logger2.instance.info("DeviceKeyManager", new Object[]{"Regenerated device key"});
         return true;
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Failed to reset device key", e});
         return false;
      }
   }

   /**
    * Signs the UTF-8 bytes with SHA256withECDSA and returns the DER-encoded signature as
    * single-line Base64. Returns null when there is no private key or signing fails. A null
    * challenge throws NullPointerException before the try.
    */
   public final String signChallenge(String challenge) {
      byte[] challengeBytes = challenge.getBytes(java.nio.charset.StandardCharsets.UTF_8);

      byte[] signatureBytes;
      try {
         signatureBytes = null;

         PrivateKey privateKey = this.getPrivateKey();
         if (privateKey != null) {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey);
            signature.update(challengeBytes);
            signatureBytes = signature.sign();
         }
      } catch (Exception e) {
         Logger2.instance.error("DeviceKeyManager", new Object[]{"Error signing challenge", e});

         signatureBytes = null;
      }

      return signatureBytes == null ? null : Base64.encodeToString(signatureBytes, 2);
   }
}
