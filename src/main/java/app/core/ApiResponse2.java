/*
 * A generic response envelope for kotlinx.serialization. It has a required success flag and
 * optional data, error, message and timestamp. The static descriptor lists the five elements and
 * marks only success as required. The deserializing constructor takes a presence bitmask and
 * leaves any absent optional field null. equals, hashCode and toString use all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class ApiResponse2<T> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final boolean success;
    public final T data;
    public final String error;
    public final String message;
    public final String timestamp;

    static {
        // Element order sets the mask bit for each field: success 1, data 2, error 4, message 8,
        // timestamp 16.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.cyritix.player.license.model.ApiResponse", null, 5);
        // The false flag makes success the only element that is not optional.
        descriptorBuilder.addElement("success", false);
        descriptorBuilder.addElement("data", true);
        descriptorBuilder.addElement("error", true);
        descriptorBuilder.addElement("message", true);
        descriptorBuilder.addElement("timestamp", true);
        descriptor = descriptorBuilder;
    }

    public ApiResponse2(int i, boolean z, Object obj, String str, String str2, String str3) {
        // Bit 1 must be set, or the missing success field is reported through throwMissingField.
        // If that call returns, throw null raises a NullPointerException.
        if (1 != (i & 1)) {
            DbUtil.throwMissingField(i, 1, descriptor);
            throw null;
        }
        this.success = z;
        // For example, mask 5 sets success and error, so data, message and timestamp stay null
        // even if arguments were passed for them.
        if ((i & 2) == 0) {
            this.data = null;
        } else {
            // This cast is unchecked because of erasure, so the type of data is not verified here.
            this.data = (T) obj;
        }
        if ((i & 4) == 0) {
            this.error = null;
        } else {
            this.error = str;
        }
        if ((i & 8) == 0) {
            this.message = null;
        } else {
            this.message = str2;
        }
        if ((i & 16) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse2)) {
            return false;
        }
        ApiResponse2 apiResponse = (ApiResponse2) obj;
        if (this.success != apiResponse.success) {
            return false;
        }
        // data is compared through its own equals, with null handled by areEqual.
        areEqual = Intrinsics.areEqual(this.data, apiResponse.data);
        if (!areEqual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, apiResponse.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, apiResponse.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, apiResponse.timestamp);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with a multiplier of 31, and null fields count as 0, matching the
        // null-tolerant equals.
        int iHashCode = Boolean.hashCode(this.success) * 31;
        T t = this.data;
        int iHashCode2 = (iHashCode + (t == null ? 0 : t.hashCode())) * 31;
        String str = this.error;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.timestamp;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApiResponse(success=");
        builder.append(this.success);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", error=");
        ShapeFactory.appendPairs(builder, this.error, ", message=", this.message, ", timestamp=");
        return ShapeFactory.finishToString(builder, this.timestamp, ")");
    }
}
