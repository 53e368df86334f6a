/*
 * Runs device integrity checks, builds a device identifier and hashes the app's signing
 * certificate. Each check calls NativeSecurity first when its library is loaded, and otherwise
 * uses Java checks on Build fields, files and installed packages. computeDeviceId calls
 * getSigningCertHash for its cert part. Results are computed on each call and are not cached.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.cyritix.player.license.NativeSecurity;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EnvironmentChecker {
    public final Context context;
    public final NativeSecurity nativeSecurity;

    public EnvironmentChecker(final Context context, final NativeSecurity nativeSecurity) {
        this.context = context;
        this.nativeSecurity = nativeSecurity;
        // Anti-debug hooks are skipped for debuggable builds and when the native library is not
        // loaded.
        if (!this.isDebuggable() && NativeSecurity.Companion.isLoaded()) {
            nativeSecurity.installAntiDebugHooks();
        }
    }

    public final String computeDeviceId() {
        try {
            final NativeSecurity nativeSecurity = this.nativeSecurity;
            if (NativeSecurity.Companion.isLoaded()) {
                final String generateFingerprint = nativeSecurity.generateFingerprint(this.context);
                // An empty native fingerprint is not returned. The Java path is used instead, and
                // that path may still hash with the native sha256.
                if (generateFingerprint.length() > 0) {
                    return generateFingerprint;
                }
            }
            final List<String> parts = new ArrayList<>();
            final String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            // Each part starts with a tag such as "aid:" or "cert:". A missing Android ID becomes
            // "unknown", so that part is always present.
            parts.add("aid:".concat(androidId == null ? "unknown" : androidId));
            parts.add("bf:" + Build.FINGERPRINT);
            String serial = "unavailable";
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    serial = Build.getSerial();
                }
                else {
                    serial = Build.SERIAL;
                }
            }
            catch (SecurityException ex) {}
            parts.add("ser:" + serial);
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            final String device = Build.DEVICE;
            // Gives "dev:" followed by manufacturer, model and device, separated by colons.
            parts.add(HashUtils.concatToBuilder("dev:", manufacturer, ":", model, ":").append(device).toString());
            final DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            // The screen part combines density and width with the "scr:" prefix and ":"
            // separators, then appends the height last.
            parts.add(StringFormat.formatToBuilder(displayMetrics.densityDpi, displayMetrics.widthPixels, "scr:", ":", ":").append(displayMetrics.heightPixels).toString());
            final String[] supportedAbis = Build.SUPPORTED_ABIS;
            parts.add("abi:".concat(hs.o0(supportedAbis, ",", null, null, null, 62)));
            // getSigningCertHash can return "unknown" or "error". Those words then become part of
            // the hashed input.
            parts.add("cert:".concat(this.getSigningCertHash()));
            // The parts are joined in the order they were added, with "|" between them. Changing
            // that order or any tag changes the final ID.
            final String joined = xw0.I0(parts, "|", null, null, null, 62);
            if (NativeSecurity.Companion.isLoaded()) {
                return nativeSecurity.sha256(joined);
            }
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = joined.getBytes(xs0.a);
            final byte[] digest = instance.digest(bytes);
            // The Java fallback hashes the UTF-8-style bytes (xs0.a) with SHA-256. It then renders
            // the digest as a string and passes it through cw7.C0 with 32.
            return cw7.C0(32, hs.n0(digest, "", new NavGraphLambda(10), 30));
        }
        catch (Throwable thrown) {
            // Any failure, including checked exceptions from MessageDigest, is rethrown unchanged
            // and is not wrapped or swallowed.
            throw sneakyThrow(thrown);
        }
    }

    public final String getSigningCertHash() {
        final NativeSecurity nativeSecurity = this.nativeSecurity;
        if (NativeSecurity.Companion.isLoaded()) {
            final String signatureHash = nativeSecurity.getSignatureHash(this.context);
            if (signatureHash.length() > 0) {
                return signatureHash;
            }
        }
        try {
            final int sdkInt = Build.VERSION.SDK_INT;
            final PackageInfo packageInfo;
            // On API 28 and later, the certificate data lives in signingInfo. Older releases fill
            // the signatures array instead.
            if (sdkInt >= 28) {
                packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            }
            else {
                packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);
            }
            Signature[] apkContentsSigners;
            if (sdkInt >= 28) {
                final SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo != null) {
                    apkContentsSigners = signingInfo.getApkContentsSigners();
                }
                else {
                    apkContentsSigners = null;
                }
            }
            else {
                apkContentsSigners = packageInfo.signatures;
            }
            // A missing signer array, or no first element, yields "unknown" and not an exception.
            if (apkContentsSigners == null) {
                return "unknown";
            }
            final Signature firstOrNull = (Signature) hs.g0(apkContentsSigners);
            if (firstOrNull == null) {
                return "unknown";
            }
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // Only the first signer's certificate bytes are hashed. Other signers do not affect
            // the result.
            instance.update(firstOrNull.toByteArray());
            final byte[] digest = instance.digest();
            // Same rendering as the device ID, but passed to cw7.C0 with 16 instead of 32.
            return cw7.C0(16, hs.n0(digest, "", new NavGraphLambda(11), 30));
        }
        catch (Exception ex) {
            final Object[] array = { ex };
            // Every exception in the Java path is logged and turned into the fixed result "error".
            b98.a.A("Error getting signing certificate", Arrays.copyOf(array, array.length));
            return "error";
        }
    }

    public final boolean hasHookingFramework() {
        final NativeSecurity nativeSecurity = this.nativeSecurity;
        if (NativeSecurity.Companion.isLoaded()) {
            // When the native library is loaded, its answer is final and the package lookup below
            // never runs.
            return nativeSecurity.hasHookingFrameworks(this.context);
        }
        for (final String packageName : (List<String>) yw0.d0(new String[] { "de.robv.android.xposed.installer", "de.robv.android.xposed", "com.saurik.substrate", "re.frida.server" })) {
            try {
                // The lookup succeeds only for an installed package. A NameNotFoundException means
                // "not present", so the loop goes on to the next name.
                this.context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            }
            catch (PackageManager.NameNotFoundException ex) {}
        }
        return false;
    }

    public final boolean isDebuggable() {
        try {
            final ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0);
            // 0x2 is ApplicationInfo.FLAG_DEBUGGABLE. A failed lookup counts as not debuggable.
            if ((applicationInfo.flags & 0x2) != 0x0) {
                return true;
            }
        }
        catch (Exception ex) {}
        return false;
    }

    /**
     * Returns true as soon as any marker matches. The markers are fingerprint, model,
     * manufacturer, brand together with device, product and hardware. It returns false only when
     * none match.
     */
    public static boolean isEmulator() {
        final String fingerprint = Build.FINGERPRINT;
        if (!jw7.H(fingerprint, "generic", false) && !jw7.H(fingerprint, "unknown", false)) {
            final String model = Build.MODEL;
            if (!cw7.L(model, "google_sdk", false) && !cw7.L(model, "Emulator", false) && !cw7.L(model, "Android SDK built for x86", false)) {
                final String manufacturer = Build.MANUFACTURER;
                if (!cw7.L(manufacturer, "Genymotion", false)) {
                    final String brand = Build.BRAND;
                    // Brand and device must both match "generic". One alone is not enough.
                    if (jw7.H(brand, "generic", false)) {
                        final String device = Build.DEVICE;
                        if (jw7.H(device, "generic", false)) {
                            return true;
                        }
                    }
                    // A product equal to "google_sdk" skips the hardware test and falls through to
                    // true.
                    if (!"google_sdk".equals(Build.PRODUCT)) {
                        final String hardware = Build.HARDWARE;
                        if (!cw7.L(hardware, "goldfish", false) && !cw7.L(hardware, "ranchu", false)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean isEmulatorDetected() {
        final NativeSecurity nativeSecurity = this.nativeSecurity;
        // A native "no" does not end the check. The Java checks still run, so either one can
        // report an emulator.
        if (NativeSecurity.Companion.isLoaded() && nativeSecurity.isEmulator()) {
            return true;
        }
        return isEmulator();
    }

    public final boolean isRooted() {
        // The first su binary or root file found ends the search, and its path is logged.
        for (final String path : (List<String>) yw0.d0(new String[] { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/magisk/.core" })) {
            if (new File(path).exists()) {
                final String message = ShapeFactory.concat("Root indicator found: ", path);
                b98.a.F(message, new Object[0]);
                return true;
            }
        }
        // Known root manager apps are checked only if no root file was found.
        for (final String packageName : (List<String>) yw0.d0(new String[] { "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.noshufou.android.su" })) {
            try {
                this.context.getPackageManager().getPackageInfo(packageName, 0);
                final String message = "Root app detected: " + packageName;
                b98.a.F(message, new Object[0]);
                return true;
            }
            catch (PackageManager.NameNotFoundException ex) {}
        }
        final String tags = Build.TAGS;
        // A build signed with test keys is the last indicator. Null TAGS is treated as no match.
        if (tags != null && cw7.L(tags, "test-keys", false)) {
            b98.a.F("Test-keys build detected", new Object[0]);
            return true;
        }
        return false;
    }

    public final boolean isRootedOrCompromised() {
        final NativeSecurity nativeSecurity = this.nativeSecurity;
        // A native true wins at once. Otherwise the Java checks decide, so native and Java results
        // are combined with OR.
        if (NativeSecurity.Companion.isLoaded() && nativeSecurity.isRooted(this.context)) {
            return true;
        }
        return this.isRooted();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
