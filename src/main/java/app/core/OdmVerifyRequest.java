/*
 * Serializable request body carrying a required MAC address and optional device info, with value
 * equality. The bitmask constructor is for deserialization: bit 1 marks macAddress as present and
 * must be set, and bit 2 marks deviceInfo as present.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class OdmVerifyRequest {
   public final String macAddress;
   public final DeviceInfo deviceInfo;
   public static final OdmVerifyRequestCompanion Companion = new OdmVerifyRequestCompanion();

   public OdmVerifyRequest(int seenFields, String macAddress, DeviceInfo deviceInfo) {
      // A missing macAddress is reported by the helper. The throw null after it ends the branch,
      // so the constructor never goes on without that field.
      if (1 != (seenFields & 1)) {
         DbUtil.throwMissingFieldException(seenFields, 1, OdmVerifyRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.macAddress = macAddress;
      // If bit 2 is clear, deviceInfo is null even when a value was passed. seenFields 1 gives
      // null, and 3 keeps the value.
      if ((seenFields & 2) == 0) {
         this.deviceInfo = null;
      } else {
         this.deviceInfo = deviceInfo;
      }
   }

   public OdmVerifyRequest(String macAddress, DeviceInfo deviceInfo) {
      // This constructor rejects a null macAddress with NullPointerException, which keeps
      // hashCode's macAddress.hashCode() call from failing for these objects.
      Intrinsics.checkNotNullParameter(macAddress, "macAddress");
      this.macAddress = macAddress;
      this.deviceInfo = deviceInfo;
   }

   @Override
   public final boolean equals(Object b) {
      if (this == b) {
         return true;
      } else if (!(b instanceof OdmVerifyRequest)) {
         return false;
      } else if (!Intrinsics.areEqual(this.macAddress, ((OdmVerifyRequest)b).macAddress)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.deviceInfo, ((OdmVerifyRequest)b).deviceInfo)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int macHash = this.macAddress.hashCode();
      int deviceHash;
      // A missing deviceInfo adds 0, so the hash is the MAC address hash times 31.
      if (this.deviceInfo == null) {
         deviceHash = 0;
      } else {
         deviceHash = this.deviceInfo.hashCode();
      }

      return macHash * 31 + deviceHash;
   }

   @Override
   public final String toString() {
      return "OdmVerifyRequest(macAddress=" + this.macAddress + ", deviceInfo=" + this.deviceInfo + ")";
   }
}
