/*
 * Protocol-buffer-style message with one optional integer field, number 1, whose presence is
 * tracked by bit 1 of bitField0_. It can be built from a builder, parsed from an input stream, or
 * taken as the empty DEFAULT_INSTANCE. Parsing keeps unrecognised fields in unknownFields so that
 * writing reproduces them. Serialized size and the initialization check are both memoized in
 * fields that start at -1, and d calls a first so the size is cached before any bytes are written.
 */
package app.core;

import java.io.IOException;

import app.core.ez2;
import app.core.iz2;
import app.core.l60;
import app.core.mk9;
import app.core.nw0;
import app.core.pk3;
import app.core.t2;
import app.core.ug2;
import app.core.w90;
import app.core.x90;

public final class VersionedMessage extends iz2 {
   public static final ParserFactory PARSER = new ParserFactory(12);
   public static final VersionedMessage DEFAULT_INSTANCE = new VersionedMessage();
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;
   public final x90 unknownFields;
   public int value_;
   /**
    * Bit 1 set means value_ was present, so an explicit 0 is still serialized while an absent
    * field is not.
    */
   public int bitField0_;

   static {
      DEFAULT_INSTANCE.value_ = 0;
   }

   public VersionedMessage(VersionedMessageBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.v;
   }

   public VersionedMessage(nw0 input, ug2 extensionRegistry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try {
         int done = 0;
         this.value_ = 0;
         w90 unknownFieldsOutput = new w90();
         l60 unknownFieldsStream = l60.u(unknownFieldsOutput, 1);
         try {
            while (done == 0) {
               try {
                  if (false) {
                     throw (pk3)null;
                  }

                  // A zero tag, or a tag that this.l does not accept, ends the loop. Tag 8 is
                  // field 1 shifted left by 3 with wire type 0.
                  int tag = input.n();
                  if (tag != 0) {
                     // Field 1: varint value
                     if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.value_ = input.k();
                        continue;
                     }

                     if (this.l(input, unknownFieldsStream, extensionRegistry, tag)) {
                        continue;
                     }
                  }

                  done = 1;
               } catch (pk3 e) {
                  // The partly parsed message is stored in the exception before it is rethrown.
                  // IOExceptions are wrapped into the same type, keeping their message.
                  e.v = this;
                  throw e;
               } catch (IOException e) {
                  pk3 wrapped = new pk3(e.getMessage());
                  wrapped.v = this;
                  throw wrapped;
               }
            }
         } finally {
            try {
               if (false) {
                  throw (IOException)null;
               }

               unknownFieldsStream.m();
            } catch (IOException ignored) {
            } finally {
               // Runs whether or not parsing failed, so the final unknownFields is always assigned
               // from what was collected, before this.k() is called.
               this.unknownFields = unknownFieldsOutput.g();
            }

            this.k();
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public VersionedMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = x90.v;
   }

   @Override
   public final t2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   // Serialized size, memoized after the first call
   @Override
   public final int a() {
      int size = this.memoizedSerializedSize;
      // The first computed size is returned from then on; later changes to value_ or bitField0_ do
      // not update it.
      if (size != -1) {
         return size;
      } else {
         int valueSize = 0;
         if ((this.bitField0_ & 1) == 1) {
            valueSize = l60.e(1, this.value_);
         }

         int withExtensions = this.h() + valueSize;
         this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
         return this.memoizedSerializedSize;
      }
   }

   @Override
   public final ez2 b() {
      return new VersionedMessageBuilder();
   }

   @Override
   public final ez2 c() {
      VersionedMessageBuilder builder = new VersionedMessageBuilder();
      builder.h(this);
      return builder;
   }

   @Override
   public final void d(l60 output) {
      this.a();
      mk9 extensionWriter = new mk9(this);
      if ((this.bitField0_ & 1) == 1) {
         output.F(1, this.value_);
      }

      extensionWriter.M(200, output);
      output.K(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.g()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Never returns: the unchecked cast lets a checked Throwable escape, and the caller's throw
      // statement only satisfies flow analysis.
      throw (T)thrown;
   }
}
