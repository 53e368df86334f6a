/*
 * Value holder for a subscription's state: a subscribed flag, a product id, a purchase token and
 * an auto-renew flag. The constructor's mask argument can replace any of them with a default.
 * equals and hashCode use all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatus {
    public final boolean isAutoRenewing;
    public final boolean isSubscribed;
    public final String productId;
    public final String purchaseToken;

    public SubscriptionStatus(boolean isSubscribed, String productId, String purchaseToken, boolean isAutoRenewing, int mask) {
        // Each set bit in mask replaces one argument: 1 sets isSubscribed to false, 2 sets
        // productId to null, 4 sets purchaseToken to null and 16 sets isAutoRenewing to false. For
        // example, mask 6 keeps both flags but nulls both strings.
        isSubscribed = (mask & 1) != 0 ? false : isSubscribed;
        productId = (mask & 2) != 0 ? null : productId;
        purchaseToken = (mask & 4) != 0 ? null : purchaseToken;
        isAutoRenewing = (mask & 16) != 0 ? false : isAutoRenewing;
        this.isSubscribed = isSubscribed;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.isAutoRenewing = isAutoRenewing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatus)) {
            return false;
        }
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
        return this.isSubscribed == subscriptionStatus.isSubscribed && Intrinsics.areEqual(this.productId, subscriptionStatus.productId) && Intrinsics.areEqual(this.purchaseToken, subscriptionStatus.purchaseToken) && this.isAutoRenewing == subscriptionStatus.isAutoRenewing;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with factor 31, and null strings count as 0. The
        // purchase-token sum is scaled by 961, which is 31 squared, before the auto-renew hash is
        // added.
        int m = Boolean.hashCode(this.isSubscribed) * 31;
        String str = this.productId;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.purchaseToken;
        return Boolean.hashCode(this.isAutoRenewing) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 961);
    }

    @Override
    public final String toString() {
        // expiryTime always prints as the literal null, because the class stores no such value.
        return "SubscriptionStatus(isSubscribed=" + this.isSubscribed + ", productId=" + this.productId + ", purchaseToken=" + this.purchaseToken + ", expiryTime=null, isAutoRenewing=" + this.isAutoRenewing + ")";
    }
}
