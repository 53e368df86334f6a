/*
 * Holds the eight fields of a direct trial request and is marked for kotlinx.serialization, with
 * the Companion returning DirectTrialRequestSerializer. There are two ways to build one: a
 * constructor that takes a bitmask of which decoded fields were present, and a plain constructor
 * that checks its required arguments by name. equals, hashCode and toString all cover every field,
 * so two requests that differ only in macAddress are unequal.
 */
package app.core;

import app.core.gk3;

@kotlinx.serialization.Serializable
public final class DirectTrialRequest {
    public static final Companion Companion = new Companion();
    public final String challenge;
    public final String challengeSignature;
    public final String deviceFingerprint;
    public final DeviceInfo deviceInfo;
    public final String deviceKeyId;
    public final String devicePublicKey;
    public final String macAddress;
    public final SecurityContext securityContext;

    /**
     * Builds a request from values that are already decoded. Unlike the public constructor, it
     * performs no per-argument gk3.w checks and relies only on the presence mask.
     */
    public DirectTrialRequest(int seenFields, String deviceKeyId, String devicePublicKey, String deviceFingerprint, String challenge, String challengeSignature, DeviceInfo deviceInfo, SecurityContext securityContext, String macAddress) {
        // The first seven fields are required; macAddress (bit 0x80) is optional.
        if (127 != (seenFields & 127)) {
            // When any of the low seven bits is clear, it passes the mask, the required mask 127
            // and the serializer's descriptor to nj9.C, and then throws, so no instance is built.
            nj9.C(seenFields, 127, DirectTrialRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceKeyId = deviceKeyId;
        this.devicePublicKey = devicePublicKey;
        this.deviceFingerprint = deviceFingerprint;
        this.challenge = challenge;
        this.challengeSignature = challengeSignature;
        this.deviceInfo = deviceInfo;
        this.securityContext = securityContext;
        // A passed macAddress is kept only when bit 128 is set. For example, 0xFF keeps it, 0x7F
        // stores null even if a value was passed, and 0x7E never reaches this point because a
        // required bit is clear.
        if ((seenFields & 128) == 0) {
            this.macAddress = null;
        } else {
            this.macAddress = macAddress;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectTrialRequest)) {
            return false;
        }
        DirectTrialRequest directTrialRequest = (DirectTrialRequest) obj;
        // Compares every field pairwise with gk3.e in declaration order. The first mismatch
        // short-circuits to false.
        if (gk3.e(this.deviceKeyId, directTrialRequest.deviceKeyId) && gk3.e(this.devicePublicKey, directTrialRequest.devicePublicKey) && gk3.e(this.deviceFingerprint, directTrialRequest.deviceFingerprint) && gk3.e(this.challenge, directTrialRequest.challenge) && gk3.e(this.challengeSignature, directTrialRequest.challengeSignature) && gk3.e(this.deviceInfo, directTrialRequest.deviceInfo) && gk3.e(this.securityContext, directTrialRequest.securityContext) && gk3.e(this.macAddress, directTrialRequest.macAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the first five strings through HashUtil.mixHash with factor 31, then mixes in
        // deviceInfo, securityContext and macAddress the same way. A null macAddress contributes
        // 0.
        int iHashCode = this.deviceInfo.hashCode() + HashUtil.mixHash(this.challengeSignature, HashUtil.mixHash(this.challenge, HashUtil.mixHash(this.deviceFingerprint, HashUtil.mixHash(this.devicePublicKey, this.deviceKeyId.hashCode() * 31, 31), 31), 31), 31);
        int iHashCode2 = this.securityContext.hashCode() + (iHashCode * 31);
        String str = this.macAddress;
        return (iHashCode2 * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the key, fingerprint, challenge and
        // signature values. A null macAddress appears as the text null.
        String deviceKeyId = this.deviceKeyId;
        String devicePublicKey = this.devicePublicKey;
        String deviceFingerprint = this.deviceFingerprint;
        String challenge = this.challenge;
        String challengeSignature = this.challengeSignature;
        DeviceInfo deviceInfo = this.deviceInfo;
        SecurityContext securityContext = this.securityContext;
        String macAddress = this.macAddress;
        StringBuilder sb = new StringBuilder("DirectTrialRequest(deviceKeyId=");
        sb.append(deviceKeyId);
        sb.append(", devicePublicKey=");
        sb.append(devicePublicKey);
        sb.append(", deviceFingerprint=");
        ShapeFactory.appendParts(sb, deviceFingerprint, ", challenge=", challenge, ", challengeSignature=");
        sb.append(challengeSignature);
        sb.append(", deviceInfo=");
        sb.append(deviceInfo);
        sb.append(", securityContext=");
        sb.append(securityContext);
        sb.append(", macAddress=");
        sb.append(macAddress);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Public constructor for building a request in code. gk3.w is called on the six required
     * arguments with their names, while securityContext and macAddress are stored without a check.
     */
    public DirectTrialRequest(String deviceKeyId, String devicePublicKey, String deviceFingerprint, String challenge, String challengeSignature, DeviceInfo deviceInfo, SecurityContext securityContext, String macAddress) {
        gk3.w(deviceKeyId, "deviceKeyId");
        gk3.w(devicePublicKey, "devicePublicKey");
        gk3.w(deviceFingerprint, "deviceFingerprint");
        gk3.w(challenge, "challenge");
        gk3.w(challengeSignature, "challengeSignature");
        gk3.w(deviceInfo, "deviceInfo");
        this.deviceKeyId = deviceKeyId;
        this.devicePublicKey = devicePublicKey;
        this.deviceFingerprint = deviceFingerprint;
        this.challenge = challenge;
        this.challengeSignature = challengeSignature;
        this.deviceInfo = deviceInfo;
        this.securityContext = securityContext;
        this.macAddress = macAddress;
    }

    /** What the serialization lookup finds: the request's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return DirectTrialRequestSerializer.INSTANCE;
        }
    }
}
