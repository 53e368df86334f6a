/*
 * A serializable request body that carries a purchase token, a product id and device info. The
 * deserializing constructor requires all three presence bits. The direct constructor checks the
 * token and product id for null but stores deviceInfo without a check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class RegisterSubscriptionRequest {
    public static final RegisterSubscriptionRequestCompanion Companion = new RegisterSubscriptionRequestCompanion();
    public final String purchaseToken;
    public final String productId;
    public final DeviceInfo deviceInfo;

    public RegisterSubscriptionRequest(int i, String str, String str2, DeviceInfo deviceInfo) {
        // Mask 7 covers all three fields. For example, mask 3, with deviceInfo absent, is reported
        // through throwMissingField; throw null is only reached if that call returns.
        if (7 != (i & 7)) {
            DbUtil.throwMissingField(i, 7, RegisterSubscriptionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.purchaseToken = str;
        this.productId = str2;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterSubscriptionRequest)) {
            return false;
        }
        RegisterSubscriptionRequest registerSubscriptionRequest = (RegisterSubscriptionRequest) obj;
        // All three fields are compared with null-tolerant areEqual.
        return Intrinsics.areEqual(this.purchaseToken, registerSubscriptionRequest.purchaseToken) && Intrinsics.areEqual(this.productId, registerSubscriptionRequest.productId) && Intrinsics.areEqual(this.deviceInfo, registerSubscriptionRequest.deviceInfo);
    }

    @Override
    public final int hashCode() {
        // deviceInfo.hashCode is called directly, so a non-null deviceInfo is needed here, unlike
        // in equals.
        return this.deviceInfo.hashCode() + StringHelpers.hashCombine(this.productId, this.purchaseToken.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.startBuilder("RegisterSubscriptionRequest(purchaseToken=", this.purchaseToken, ", productId=", this.productId, ", deviceInfo=").append(this.deviceInfo).append(")").toString();
    }

    /**
     * Only purchaseToken and productId are checked for null.
     */
    public RegisterSubscriptionRequest(String str, String str2, DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(str, "purchaseToken");
        Intrinsics.checkNotNullParameter(str2, "productId");
        this.purchaseToken = str;
        this.productId = str2;
        this.deviceInfo = deviceInfo;
    }
}
