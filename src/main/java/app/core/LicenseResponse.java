/*
 * A serializable license check result in which only isValid is required. The constructor receives
 * a bit mask saying which fields were present and sets every absent optional field to null.
 * equals, hashCode and toString cover all nine fields.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class LicenseResponse {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final boolean isValid;
    public final String expiresAt;
    public final String message;
    public final String errorCode;
    public final String offlineToken;
    public final String customerId;
    public final String licenseType;
    public final String licenseTier;
    public final Integer daysRemaining;

    public LicenseResponse(int masked, boolean isValid, String expiresAt, String message, String errorCode, String offlineToken, String customerId, String licenseType, String licenseTier, Integer daysRemaining) {
        // Bit 1 marks isValid as present. Without it, nj9.C is called with the mask, the required
        // bits and ModelSerializer's descriptor, and the throw that follows ends construction in
        // any case.
        if (1 != (masked & 1)) {
            nj9.C(masked, 1, ModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isValid = isValid;
        // Each later bit keeps its argument only when set: 2 expiresAt, 4 message, 8 errorCode, 16
        // offlineToken, 32 customerId, 64 licenseType, 128 licenseTier, 256 daysRemaining. With
        // masked 3, isValid and expiresAt are kept and the other seven fields are null.
        this.expiresAt = (2 & masked) == 0 ? null : expiresAt;
        this.message = (4 & masked) == 0 ? null : message;
        this.errorCode = (8 & masked) == 0 ? null : errorCode;
        this.offlineToken = (16 & masked) == 0 ? null : offlineToken;
        this.customerId = (32 & masked) == 0 ? null : customerId;
        this.licenseType = (64 & masked) == 0 ? null : licenseType;
        this.licenseTier = (128 & masked) == 0 ? null : licenseTier;
        this.daysRemaining = (256 & masked) == 0 ? null : daysRemaining;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the fields are compared in declaration
        // order, and the first difference returns false.
        if(this != o) {
            if(!(o instanceof LicenseResponse)) {
                return false;
            }
            if(this.isValid != ((LicenseResponse)o).isValid) {
                return false;
            }
            if(!gk3.e(this.expiresAt, ((LicenseResponse)o).expiresAt)) {
                return false;
            }
            if(!gk3.e(this.message, ((LicenseResponse)o).message)) {
                return false;
            }
            if(!gk3.e(this.errorCode, ((LicenseResponse)o).errorCode)) {
                return false;
            }
            if(!gk3.e(this.offlineToken, ((LicenseResponse)o).offlineToken)) {
                return false;
            }
            if(!gk3.e(this.customerId, ((LicenseResponse)o).customerId)) {
                return false;
            }
            if(!gk3.e(this.licenseType, ((LicenseResponse)o).licenseType)) {
                return false;
            }
            if(!gk3.e(this.licenseTier, ((LicenseResponse)o).licenseTier)) {
                return false;
            }
            return gk3.e(this.daysRemaining, ((LicenseResponse)o).daysRemaining);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain that starts from isValid's Boolean hash and covers the fields
        // equals compares, with each null field adding 0.
        int v = Boolean.hashCode(this.isValid);
        String expiresAt = this.expiresAt;
        int v1 = 0;
        int v2 = (v * 0x1F + (expiresAt == null ? 0 : expiresAt.hashCode())) * 0x1F;
        String message = this.message;
        int v3 = ((v2 + (message == null ? 0 : message.hashCode())) * 0x1F + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 0x1F;
        String offlineToken = this.offlineToken;
        int v4 = ((v3 + (offlineToken == null ? 0 : offlineToken.hashCode())) * 0x1F + (this.customerId == null ? 0 : this.customerId.hashCode())) * 0x1F;
        String licenseType = this.licenseType;
        int v5 = (v4 + (licenseType == null ? 0 : licenseType.hashCode())) * 0x1F;
        String licenseTier = this.licenseTier;
        int v6 = v5 + (licenseTier == null ? 0 : licenseTier.hashCode());
        Integer daysRemaining = this.daysRemaining;
        if(daysRemaining != null) {
            v1 = daysRemaining.hashCode();
        }
        return v6 * 0x1F + v1;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order; values appended directly print null as the text
        // null.
        StringBuilder builder = new StringBuilder("LicenseResponse(isValid=");
        builder.append(this.isValid);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", message=");
        ShapeFactory.w(builder, this.message, ", errorCode=", this.errorCode, ", offlineToken=");
        ShapeFactory.w(builder, this.offlineToken, ", customerId=", this.customerId, ", licenseType=");
        ShapeFactory.w(builder, this.licenseType, ", licenseTier=", this.licenseTier, ", daysRemaining=");
        builder.append(this.daysRemaining);
        builder.append(")");
        return builder.toString();
    }
}
