/*
 * Converts DirectTrialRequest to and from the kotlinx.serialization encoder and decoder model as
 * eight indexed elements. Indexes 0 to 4 are strings, 5 is device info, 6 is a security context,
 * and 7 is an optional nullable MAC address. The static initializer builds the single descriptor,
 * and INSTANCE exposes it. The descriptor indexes, the childSerializers order and the switch cases
 * in deserialize all use the same numbering and must change together. deserialize accepts elements
 * in any order the decoder yields and records which ones arrived in a bit mask that it passes to
 * the constructor. serialize writes every required element and writes the MAC only when needed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DirectTrialRequestSerializer implements GeneratedSerializer {
   public static final int $stable;
   public static final DirectTrialRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      DirectTrialRequestSerializer serializer = new DirectTrialRequestSerializer();
      INSTANCE = serializer;
      // The element count of 8 must match the number of addElement calls below.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.cyritix.player.license.model.DirectTrialRequest", serializer, 8);
      elements.addElement("deviceKeyId", false);
      elements.addElement("devicePublicKey", false);
      elements.addElement("deviceFingerprint", false);
      elements.addElement("challenge", false);
      elements.addElement("challengeSignature", false);
      elements.addElement("deviceInfo", false);
      elements.addElement("securityContext", false);
      // The second argument marks optionality: only macAddress is optional, and the seven elements
      // before it are required.
      elements.addElement("macAddress", true);
      descriptor = elements;
      $stable = 8;
   }

   private DirectTrialRequestSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // Wrapping the string serializer as nullable lets element 7 carry an explicit null.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
      return new KSerializer[]{string, string, string, string, string, DeviceInfoSerializer.INSTANCE, SecurityContextSerializer.INSTANCE, nullableString};
   }

   @Override
   public DirectTrialRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      // Every beginStructure must be paired with the endStructure call after the loop.
      CompositeDecoder structure = decoder.beginStructure(desc);
      int index = 0;
      boolean running = true;
      // Bit n is set once element n has been read.
      int mask = 0;
      // Fields stay null until their element is decoded, so an element that is absent leaves null
      // and its mask bit clear.
      String deviceKeyId = null;
      String devicePublicKey = null;
      String deviceFingerprint = null;
      String challenge = null;
      String challengeSignature = null;
      DeviceInfo deviceInfo = null;
      SecurityContext securityContext = null;
      String macAddress = null;

      while (running) {
         // The decoder returns -1 when no elements remain, which ends the loop.
         index = structure.decodeElementIndex(desc);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               deviceKeyId = structure.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               devicePublicKey = structure.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               deviceFingerprint = structure.decodeStringElement(desc, 2);
               mask |= 4;
               break;
            case 3:
               challenge = structure.decodeStringElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               challengeSignature = structure.decodeStringElement(desc, 4);
               mask |= 16;
               break;
            case 5:
               // The value already held is passed as the old value, so a repeated element replaces
               // it.
               deviceInfo = (DeviceInfo)structure.decodeSerializableElement(desc, 5, DeviceInfoSerializer.INSTANCE, deviceInfo);
               mask |= 32;
               break;
            case 6:
               securityContext = (SecurityContext)structure.decodeSerializableElement(desc, 6, SecurityContextSerializer.INSTANCE, securityContext);
               mask |= 64;
               break;
            case 7:
               macAddress = (String)structure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, macAddress);
               mask |= 128;
               break;
            // Any index outside 0 to 7 is rejected with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      structure.endStructure(desc);
      // With all seven required elements read and no MAC, the mask is 1+2+4+8+16+32+64 = 127;
      // reading the MAC as well makes it 255.
      return new DirectTrialRequest(mask, deviceKeyId, devicePublicKey, deviceFingerprint, challenge, challengeSignature, deviceInfo, securityContext, macAddress);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // This generic entry point casts its argument, so a value of any other type throws
      // ClassCastException.
      serialize(encoder, (DirectTrialRequest)value);
   }

   public final void serialize(Encoder encoder, DirectTrialRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      String deviceKeyId = value.deviceKeyId;
      String macAddress = value.macAddress;
      output.encodeStringElement(desc, 0, deviceKeyId);
      output.encodeStringElement(desc, 1, value.devicePublicKey);
      output.encodeStringElement(desc, 2, value.deviceFingerprint);
      output.encodeStringElement(desc, 3, value.challenge);
      output.encodeStringElement(desc, 4, value.challengeSignature);
      output.encodeSerializableElement(desc, 5, DeviceInfoSerializer.INSTANCE, value.deviceInfo);
      output.encodeSerializableElement(desc, 6, SecurityContextSerializer.INSTANCE, value.securityContext);
      // The optional MAC address is written only when set or when defaults are encoded.
      if (output.shouldEncodeElementDefault(desc, 7) || macAddress != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, macAddress);
      }
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // DirectTrialRequest has no type parameters, so the array is empty.
      return new KSerializer[0];
   }
}
