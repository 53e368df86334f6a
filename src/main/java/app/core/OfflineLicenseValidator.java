/*
 * Checks a locally stored, signed license token without going online. parseToken splits the token,
 * base64url-decodes both parts, verifies the signature with SHA256withECDSA against an embedded
 * public key, and only then parses the payload as JSON claims. storeToken accepts only tokens that
 * pass parseToken, saves them in lazily opened SharedPreferences, and resets the cache and the
 * grace period. validate turns the stored token into a result by checking device binding, license
 * expiry and offline-token expiry with a three-day grace period, then caches that result for 30
 * seconds in two volatile fields.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.core.cw7;
import app.core.gk3;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;

public final class OfflineLicenseValidator {
   public final Context context;
   public final DeviceKeyManager deviceKeyManager;
   public final Lazy prefs$delegate;
   /**
    * Volatile so that a result cached on one thread is visible to validate on others. A null value
    * forces the next validate to recompute.
    */
   public volatile OfflineLicenseResult cachedResult;
   public volatile long lastCheckTime;

   public OfflineLicenseValidator(Context context, DeviceKeyManager deviceKeyManager) {
      super();
      gk3.w(deviceKeyManager, "deviceKeyManager");
      this.context = context;
      this.deviceKeyManager = deviceKeyManager;
      this.prefs$delegate = LazyKt.lazy(new DispatchingThunk(this, 22));
   }

   // Token format: base64url(payload) + "." + base64url(signature)
   public static JSONObject parseToken(String token) {
      try {
         List parts = cw7.n0(token, new String[]{"."}, 0, 6);
         // Anything but exactly two parts is logged and rejected with null.
         if (parts.size() != 2) {
            Object[] args = new Object[1];
            args[0] = "Invalid token format: expected 2 parts";
            Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 1));
            return null;
         }

         // Flag 10 is Base64.URL_SAFE (8) | NO_WRAP (2), matching the base64url encoding of both
         // parts. Malformed input throws and is caught below.
         byte[] payload = Base64.decode((String)parts.get(0), 10);
         byte[] signature = Base64.decode((String)parts.get(1), 10);
         gk3.r(payload);
         gk3.r(signature);
         // The signature is checked against the raw payload bytes before the JSON is parsed, so
         // claims are only read from verified payloads.
         if (!verifySignature(payload, signature)) {
            Object[] args = new Object[1];
            args[0] = "Token signature verification failed";
            Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 1));
            return null;
         }

         return new JSONObject(new String(payload, Charsets.UTF_8));
      } catch (Exception e) {
         Object[] args = new Object[2];
         args[0] = "Failed to parse token";
         args[1] = e;
         Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 2));
         return null;
      }
   }

   public static boolean verifySignature(byte[] payload, byte[] signature) {
      try {
         // The key is decoded with flag 0 (standard Base64) and rebuilt on every call. Any
         // exception, such as a key or algorithm failure, makes the result false rather than
         // propagating.
         byte[] keyBytes = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEqObgBERjcI3IGH5Wm1u8K7rsBRZco4Qg+OdWHxd0qlEUbe95VEC3whzD/WyfR8yBG2qomuznIiK1lrnHnEmtTA==", 0);
         X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
         PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(keySpec);
         Signature verifier = Signature.getInstance("SHA256withECDSA");
         verifier.initVerify(publicKey);
         verifier.update(payload);
         return verifier.verify(signature);
      } catch (Exception e) {
         Object[] args = new Object[2];
         args[0] = "Signature verification error";
         args[1] = e;
         Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 2));
         return false;
      }
   }

   public final SharedPreferences getPrefs() {
      // The preferences are created on first access by the lazy delegate and reused afterwards.
      return (SharedPreferences)this.prefs$delegate.getValue();
   }

   public final void storeToken(String token) {
      gk3.w(token, "token");

      label29: {
         try {
            // The token is verified before anything is written, so an invalid token leaves the
            // stored one and the cache untouched.
            if (parseToken(token) == null) {
               Object[] args = new Object[1];
               args[0] = "Invalid token format, not storing";
               Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 1));
               return;
            }

            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            this.getPrefs().edit().putString("license_token", token).apply();
            // Clearing the cache and zeroing lastCheckTime make the next validate evaluate the new
            // token. Removing grace_period_start below gives the new token a fresh grace period.
            this.cachedResult = null;
            this.lastCheckTime = 0L;
            this.updateLastOnlineCheck();
            this.getPrefs().edit().remove("grace_period_start").apply();
            Object[] args = new Object[1];
            args[0] = "License token stored successfully";
            Logger2.INSTANCE.info("OfflineLicenseValidator", Arrays.copyOf(args, 1));
         } catch (Exception e) {
            Object[] args = new Object[2];
            args[0] = "Failed to store license token";
            args[1] = e;
            Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 2));
            break label29;
         }

         return;
      }
   }

   public final void updateLastOnlineCheck() {
      this.getPrefs().edit().putLong("last_online_check", System.currentTimeMillis()).apply();
   }

   public final OfflineLicenseResult validate() {
      long now = System.currentTimeMillis();
      OfflineLicenseResult cached = this.cachedResult;
      // A result is reused for 30 seconds
      if (cached != null && now - this.lastCheckTime < 30000L) {
         return cached;
      }

      OfflineLicenseResult result;
      try {
         String token = this.getPrefs().getString("license_token", (String)null);
         if (token == null) {
            result = NoLicense.INSTANCE;
         } else {
            JSONObject claims = parseToken(token);
            if (claims == null) {
               result = new InvalidLicense("Invalid token format");
            } else {
               // An empty deviceKeyId, including a missing claim, leaves the token unbound, so it
               // is accepted on any device.
               String boundKeyId = claims.optString("deviceKeyId", "");
               String deviceKeyId = this.deviceKeyManager.computeDeviceKeyId();
               gk3.r(boundKeyId);
               if (boundKeyId.length() > 0 && !boundKeyId.equals(deviceKeyId)) {
                  Object[] args = new Object[1];
                  args[0] = "Device key mismatch - license bound to different device";
                  Logger2.INSTANCE.warn("OfflineLicenseValidator", Arrays.copyOf(args, 1));
                  result = new InvalidLicense("License bound to different device");
               } else {
                  // Claims are in epoch seconds while now is in milliseconds. An expiresAt of 0,
                  // or a missing claim, means the license never expires here.
                  long nowSeconds = now / (long)1000;
                  long expiresAt = claims.optLong("expiresAt", 0L);
                  if (expiresAt > 0L && nowSeconds > expiresAt) {
                     result = new InvalidLicense("License expired");
                  } else {
                     long tokenExpiresAt = claims.optLong("tokenExpiresAt", 0L);
                     String type = claims.optString("type", "SUBSCRIPTION");
                     String tier = claims.optString("licenseTier", "FULL");
                     // tokenExpiresAt bounds the offline period separately from expiresAt; a value
                     // of 0, or a missing claim, disables this check.
                     if (tokenExpiresAt > 0L && nowSeconds > tokenExpiresAt) {
                        // Offline token expired: a 3-day grace period starts on first detection
                        long graceStart = this.getPrefs().getLong("grace_period_start", 0L);
                        if (graceStart == 0L) {
                           this.getPrefs().edit().putLong("grace_period_start", now).apply();
                           Object[] args = new Object[1];
                           args[0] = "Offline token expired, starting grace period";
                           Logger2.INSTANCE.warn("OfflineLicenseValidator", Arrays.copyOf(args, 1));
                           result = new GracePeriodLicense(3, "Offline period ended. Please connect to internet to continue using the app.");
                        } else {
                           // Counts whole days since the grace start, rounded down: 1.5 days
                           // elapsed gives 1, so 2 days remain. From 3 full days on, the result is
                           // ExpiredLicense.
                           long graceDays = (now - graceStart) / 86400000L;
                           if (graceDays >= 3L) {
                              Object[] args = new Object[1];
                              args[0] = "Grace period exceeded";
                              Logger2.INSTANCE.warn("OfflineLicenseValidator", Arrays.copyOf(args, 1));
                              gk3.r(type);
                              gk3.r(tier);
                              // expiresAt is converted back to milliseconds; a missing claim gives
                              // 0.
                              result = new ExpiredLicense(expiresAt * (long)1000, type, tier);
                           } else {
                              result = new GracePeriodLicense((int)(3L - graceDays), "Please connect to internet to verify license");
                           }
                        }
                     } else {
                        // A token still inside its offline window clears any running grace period,
                        // so a later expiry starts a new full three days.
                        this.getPrefs().edit().remove("grace_period_start").apply();
                        long secondsLeft = Long.MAX_VALUE;
                        if (tokenExpiresAt > 0L) {
                           secondsLeft = tokenExpiresAt - nowSeconds;
                        }

                        // Seconds are floored to whole days: 200,000 seconds left gives 2.
                        int daysLeft = (int)(secondsLeft / (long)86400);
                        if (daysLeft < 0) {
                           daysLeft = 0;
                        }

                        Object[] args = new Object[1];
                        StringBuilder message = new StringBuilder("Offline validation successful. Token expires in ");
                        message.append(daysLeft);
                        message.append(" days");
                        args[0] = message.toString();
                        Logger2.INSTANCE.info("OfflineLicenseValidator", Arrays.copyOf(args, 1));
                        gk3.r(type);
                        gk3.r(tier);
                        result = new ValidLicense(type, tier, expiresAt * (long)1000, tokenExpiresAt * (long)1000, daysLeft);
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         // Errors become an InvalidLicense carrying the exception message. Like every other
         // outcome, it is cached for 30 seconds below.
         Object[] args = new Object[2];
         args[0] = "Offline validation error";
         args[1] = e;
         Logger2.INSTANCE.error("OfflineLicenseValidator", Arrays.copyOf(args, 2));
         String message = ShapeFactory.concat("Validation error: ", e.getMessage());
         result = new InvalidLicense(message);
      }

      this.cachedResult = result;
      this.lastCheckTime = now;
      return result;
   }
}
