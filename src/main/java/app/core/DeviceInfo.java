/*
 * Serializable record describing the device and app install: identifiers, hardware and OS names, a
 * push token, a fingerprint, root and emulator flags, key data and a MAC address. The public
 * constructor fills the identifier type and app version with fixed strings and the model from
 * Build.MODEL, and takes everything else from its arguments. The masked constructor is what the
 * serializer calls. A bitmask there says which fields were present; a missing deviceIdentifier
 * throws, a missing type falls back to the same default, and any other missing field becomes null.
 */
package app.core;

import android.os.Build;

@Serializable2
public final class DeviceInfo {
    /**
     * The only required field: the public constructor rejects null and the masked constructor
     * refuses a mask without bit 1.
     */
    public final String deviceIdentifier;
    /**
     * Always "android_id" from the public constructor; after deserialization it keeps the decoded
     * value when one was present.
     */
    public final String deviceIdentifierType;
    public final String brand;
    public final String model;
    public final String deviceName;
    public final String androidVersion;
    public final String appVersion;
    public final String fcmToken;
    public final String deviceFingerprint;
    /**
     * Boolean wrappers so that an unknown state is null, distinct from false.
     */
    public final Boolean isRooted;
    public final Boolean isEmulator;
    public final String deviceKeyId;
    public final String devicePublicKey;
    public final Boolean isHardwareBackedKey;
    public final String macAddress;
    /**
     * Single shared instance created when the class loads.
     */
    public static final DeviceInfoCompanion Companion = new DeviceInfoCompanion();

    /**
     * deviceIdentifierType, model and appVersion are not parameters; this constructor sets them
     * itself.
     */
    public DeviceInfo(String deviceIdentifier, String brand, String deviceName, String androidVersion, String fcmToken, String deviceFingerprint, Boolean isRooted, Boolean isEmulator, String deviceKeyId, String devicePublicKey, Boolean isHardwareBackedKey, String macAddress) {
        Checks.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        this.deviceIdentifier = deviceIdentifier;
        this.deviceIdentifierType = "android_id";
        this.brand = brand;
        // Taken from the running device, so two instances built on different devices differ here
        // even with equal arguments.
        this.model = Build.MODEL;
        this.deviceName = deviceName;
        this.androidVersion = androidVersion;
        // A fixed string, so every instance built by this constructor reports the same app
        // version.
        this.appVersion = "1.3.5 (27)";
        this.fcmToken = fcmToken;
        this.deviceFingerprint = deviceFingerprint;
        this.isRooted = isRooted;
        this.isEmulator = isEmulator;
        this.deviceKeyId = deviceKeyId;
        this.devicePublicKey = devicePublicKey;
        this.isHardwareBackedKey = isHardwareBackedKey;
        this.macAddress = macAddress;
    }

    // Deserialization constructor: each bit of i marks a field that was present.
    public DeviceInfo(int i, String deviceIdentifier, String deviceIdentifierType, String brand, String model, String deviceName, String androidVersion, String appVersion, String fcmToken, String deviceFingerprint, Boolean isRooted, Boolean isEmulator, String deviceKeyId, String devicePublicKey, Boolean isHardwareBackedKey, String macAddress) {
        // When bit 1 is clear, DbUtil.throwMissingFields reports the gap against the serializer's
        // descriptor; the throw null that follows ensures the constructor never finishes even if
        // that call returns.
        if (1 != (i & 1)) {
            DbUtil.throwMissingFields(i, 1, DeviceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceIdentifier = deviceIdentifier;
        // A clear bit 2 restores the "android_id" default rather than null; for example i = 1
        // yields an instance with only deviceIdentifier and deviceIdentifierType set.
        if ((i & 2) == 0) {
            this.deviceIdentifierType = "android_id";
        } else {
            this.deviceIdentifierType = deviceIdentifierType;
        }
        // Bits 4 through 16384 each gate one remaining field in declaration order, and a clear bit
        // gives null whatever argument was passed; with i = 7 brand is kept and every later field
        // is null.
        if ((i & 4) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        // Unlike the public constructor, a missing model or appVersion (bit 64) becomes null here,
        // not Build.MODEL or the fixed version string.
        if ((i & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((i & 16) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((i & 32) == 0) {
            this.androidVersion = null;
        } else {
            this.androidVersion = androidVersion;
        }
        if ((i & 64) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((i & 128) == 0) {
            this.fcmToken = null;
        } else {
            this.fcmToken = fcmToken;
        }
        if ((i & 256) == 0) {
            this.deviceFingerprint = null;
        } else {
            this.deviceFingerprint = deviceFingerprint;
        }
        if ((i & 512) == 0) {
            this.isRooted = null;
        } else {
            this.isRooted = isRooted;
        }
        if ((i & 1024) == 0) {
            this.isEmulator = null;
        } else {
            this.isEmulator = isEmulator;
        }
        if ((i & 2048) == 0) {
            this.deviceKeyId = null;
        } else {
            this.deviceKeyId = deviceKeyId;
        }
        if ((i & 4096) == 0) {
            this.devicePublicKey = null;
        } else {
            this.devicePublicKey = devicePublicKey;
        }
        if ((i & 8192) == 0) {
            this.isHardwareBackedKey = null;
        } else {
            this.isHardwareBackedKey = isHardwareBackedKey;
        }
        if ((i & 16384) == 0) {
            this.macAddress = null;
        } else {
            this.macAddress = macAddress;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) other;
        // Compares all fifteen fields with the null-tolerant Checks.areEqual, including the ones
        // the public constructor fills itself.
        if (!Checks.areEqual(this.deviceIdentifier, deviceInfo.deviceIdentifier) || !Checks.areEqual(this.deviceIdentifierType, deviceInfo.deviceIdentifierType) || !Checks.areEqual(this.brand, deviceInfo.brand) || !Checks.areEqual(this.model, deviceInfo.model) || !Checks.areEqual(this.deviceName, deviceInfo.deviceName) || !Checks.areEqual(this.androidVersion, deviceInfo.androidVersion) || !Checks.areEqual(this.appVersion, deviceInfo.appVersion) || !Checks.areEqual(this.fcmToken, deviceInfo.fcmToken) || !Checks.areEqual(this.deviceFingerprint, deviceInfo.deviceFingerprint) || !Checks.areEqual(this.isRooted, deviceInfo.isRooted) || !Checks.areEqual(this.isEmulator, deviceInfo.isEmulator) || !Checks.areEqual(this.deviceKeyId, deviceInfo.deviceKeyId) || !Checks.areEqual(this.devicePublicKey, deviceInfo.devicePublicKey) || !Checks.areEqual(this.isHardwareBackedKey, deviceInfo.isHardwareBackedKey) || !Checks.areEqual(this.macAddress, deviceInfo.macAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from deviceIdentifier's hash times 31 and passes deviceIdentifierType to
        // HashUtil.hashString; each later field is then added, null counting as 0, and multiplied
        // by 31 in declaration order.
        int hash = HashUtil.hashString(this.deviceIdentifierType, this.deviceIdentifier.hashCode() * 31, 31);
        String str = this.brand;
        int hash1 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.model;
        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deviceName;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.androidVersion;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.appVersion;
        int hash5 = (hash4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.fcmToken;
        int hash6 = (hash5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.deviceFingerprint;
        int hash7 = (hash6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.isRooted;
        int hash8 = (hash7 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isEmulator;
        int hash9 = (hash8 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str8 = this.deviceKeyId;
        int hash10 = (hash9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.devicePublicKey;
        int hash11 = (hash10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Boolean bool3 = this.isHardwareBackedKey;
        int hash12 = (hash11 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str10 = this.macAddress;
        // macAddress is added last without a multiply, matching the equals field set so equal
        // instances hash alike.
        return hash12 + (str10 != null ? str10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in field order: HashUtil.newBuilder starts it, ShapeFactory.appendPair
        // adds two values with their labels per call, and appendLast adds macAddress and the
        // closing parenthesis and returns the string.
        StringBuilder builder = HashUtil.newBuilder("DeviceInfo(deviceIdentifier=", this.deviceIdentifier, ", deviceIdentifierType=", this.deviceIdentifierType, ", brand=");
        ShapeFactory.appendPair(builder, this.brand, ", model=", this.model, ", deviceName=");
        ShapeFactory.appendPair(builder, this.deviceName, ", androidVersion=", this.androidVersion, ", appVersion=");
        ShapeFactory.appendPair(builder, this.appVersion, ", fcmToken=", this.fcmToken, ", deviceFingerprint=");
        builder.append(this.deviceFingerprint);
        builder.append(", isRooted=");
        builder.append(this.isRooted);
        builder.append(", isEmulator=");
        builder.append(this.isEmulator);
        builder.append(", deviceKeyId=");
        builder.append(this.deviceKeyId);
        builder.append(", devicePublicKey=");
        builder.append(this.devicePublicKey);
        builder.append(", isHardwareBackedKey=");
        builder.append(this.isHardwareBackedKey);
        builder.append(", macAddress=");
        return ShapeFactory.appendLast(builder, this.macAddress, ")");
    }
}
