/*
 * Response record with a required success flag and five optional fields. The constructor takes a
 * presence bitmask from the serializer. equals, hashCode and toString cover all six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class RegisterMemberResponse {

    public static final RegisterMemberResponseCompanion Companion = new RegisterMemberResponseCompanion();

    public final String errorCode;
    public final String expiryTime;
    public final Integer memberId;
    public final String message;
    public final String subscriptionStatus;
    public final boolean success;

    /**
     * i marks which inputs were present: 1 success, 2 memberId, 4 message, 8 errorCode, 16
     * subscriptionStatus, 32 expiryTime. Any missing optional field becomes null. For example, i =
     * 5 keeps success and message and nulls the other four.
     */
    public RegisterMemberResponse(int i, boolean success, Integer num, String str, String str2, String str3, String str4) {
        if ((i & 1) == 0) {
            // A missing success bit is passed with the required mask 1 and the serializer's
            // descriptor. The following throw null means construction never continues past this
            // block.
            DbUtil.throwMissingFieldException(i, 1, RegisterMemberResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        if ((i & 2) == 0) {
            this.memberId = null;
        } else {
            this.memberId = num;
        }
        if ((i & 4) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
        if ((i & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = str2;
        }
        if ((i & 16) == 0) {
            this.subscriptionStatus = null;
        } else {
            this.subscriptionStatus = str3;
        }
        if ((i & 32) == 0) {
            this.expiryTime = null;
        } else {
            this.expiryTime = str4;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterMemberResponse)) {
            return false;
        }
        RegisterMemberResponse o = (RegisterMemberResponse) other;
        if (this.success != o.success) return false;
        if (!Intrinsics.areEqual(this.memberId, o.memberId)) return false;
        if (!Intrinsics.areEqual(this.message, o.message)) return false;
        if (!Intrinsics.areEqual(this.errorCode, o.errorCode)) return false;
        if (!Intrinsics.areEqual(this.subscriptionStatus, o.subscriptionStatus)) return false;
        if (!Intrinsics.areEqual(this.expiryTime, o.expiryTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31, and null fields count as 0. Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        int hash = (Boolean.hashCode(this.success)) * 31;
        Integer num = this.memberId;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.message;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorCode;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subscriptionStatus;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.expiryTime;
        return hash + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterMemberResponse(success=");
        sb.append(this.success);
        sb.append(", memberId=");
        sb.append(this.memberId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", subscriptionStatus=");
        sb.append(this.subscriptionStatus);
        sb.append(", expiryTime=");
        sb.append(this.expiryTime);
        sb.append(')');
        return sb.toString();
    }
}
