/*
 * Carries the outcome of a plugin call, made up of a success flag, an error code, an optional
 * message and optional data, as a Parcelable built by IndexedParcelCreator(14). equals, hashCode
 * and toString cover all four fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.gk3;

public final class PluginResult implements Parcelable {
    public static final Parcelable.Creator<PluginResult> CREATOR = new IndexedParcelCreator(14);
    public final String data;
    public final int errorCode;
    public final String errorMessage;
    public final boolean success;

    /**
     * The parameter order differs from the field order: success comes last.
     */
    public PluginResult(int errorCode, String errorMessage, String data, boolean success) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginResult)) {
            return false;
        }
        PluginResult pluginResult = (PluginResult) obj;
        if (this.success != pluginResult.success || this.errorCode != pluginResult.errorCode || !gk3.e(this.errorMessage, pluginResult.errorMessage) || !gk3.e(this.data, pluginResult.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31, with null strings counting as 0. For example,
        // success true, code 5 and both strings null gives 1231*31+5 = 38166, then 1183146, then
        // 36677526.
        int iHashCode = (Boolean.hashCode(this.success) * 31) + this.errorCode;
        String str = this.errorMessage;
        int iHashCode2 = (iHashCode * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.data;
        return (iHashCode2 * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        String data = this.data;
        StringBuilder sb = new StringBuilder("PluginResult(success=");
        sb.append(success);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(", errorMessage=");
        return ProtoHelpers.appendFour(sb, errorMessage, ", data=", data, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        gk3.w(parcel, "dest");
        // success is written as the int 1 or 0, followed by the code, message and data. The
        // creator must read them back in exactly this order, and writeString accepts null for
        // either string.
        parcel.writeInt(this.success ? 1 : 0);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.errorMessage);
        parcel.writeString(this.data);
    }
}
