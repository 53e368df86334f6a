/*
 * Protocol-buffer message with one repeated message field, number 1, holding ItemMessage entries,
 * plus the unknown fields met while parsing. The parsing constructor reads tags until the input
 * ends. It puts items into a list that is made unmodifiable at the end, and it copies unrecognised
 * fields into an UnknownFieldSet. isInitialized and getSerializedSize cache their results in
 * fields, where -1 means not yet computed. writeTo calls getSerializedSize first so the size is
 * cached before the items are written.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends GeneratedMessage {
   public List items;
   /**
    * Holds -1 while unknown, 0 for not initialized and 1 for initialized.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSerializedSize = -1;
   public final UnknownFieldSet unknownFields;
   public static final ParserFactory parser = new ParserFactory(10);
   public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

   public ProtoMessage(ProtoBuilder builder) {
      super();
      this.unknownFields = builder.unknownFields;
   }

   public ProtoMessage() {
      super();
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   public ProtoMessage(CodedReader input, ResultCache extensionRegistry) {
      try {
         // Starts as the shared empty list, so a message with no items allocates no list. The
         // first item replaces it with an ArrayList.
         this.items = Collections.emptyList();
         UnknownFieldSetBuilder unknownFieldSet = new UnknownFieldSetBuilder();
         CodedWriter unknownFieldsCodedOutput = CodedWriter.newInstance(unknownFieldSet, 1);
         int mutableItems = 0;
         boolean done = false;

         try {
            while (!done) {
               try {
                  int tag = input.readTag();
                  // A tag of 0 means the input has no more fields.
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     if (mutableItems != 1) {
                        this.items = new ArrayList();
                        mutableItems = 1;
                     }

                     this.items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                  } else if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               } catch (ProtoParseException exception) {
                  // Attaches the partly built message to the exception before it is rethrown, so
                  // callers can see what was parsed up to the failure.
                  exception.unfinishedMessage = this;
                  throw exception;
               } catch (IOException ioException) {
                  ProtoParseException exception = new ProtoParseException(ioException.getMessage());
                  exception.unfinishedMessage = this;
                  throw exception;
               }
            }
         } finally {
            // Runs on success and on failure alike, so even a partly parsed message ends up with
            // an unmodifiable item list and a built unknown-field set.
            if (mutableItems == 1) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
               // In the inner finally, so the final field unknownFields is assigned even when
               // flush throws.
               this.unknownFields = unknownFieldSet.build();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows checked and unchecked failures unchanged, without declaring them on the
         // constructor.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // An item that is not initialized caches 0 and returns at once. Only after every item
         // passes is 1 cached.
         for(int i = 0; i < this.items.size(); ++i) {
            if (!((ItemMessage)this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedWriter output) {
      // Called only so the size gets cached; the returned value is not used here.
      this.getSerializedSize();

      for(int i = 0; i < this.items.size(); ++i) {
         // Writes each item as field 1, in list order, followed by the raw unknown fields.
         output.writeMessage(1, (ProtoValue)this.items.get(i));
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int serialized = 0;

         // Adds up the encoded size of each item as field 1, then the size of the unknown fields.
         // The total is cached and returned unchanged on later calls.
         for(int i = 0; i < this.items.size(); ++i) {
            serialized += CodedWriter.computeMessageSize(1, (ProtoValue)this.items.get(i));
         }

         serialized += this.unknownFields.size();
         this.memoizedSerializedSize = serialized;
         return serialized;
      }
   }

   @Override
   public final MessageBuilder newBuilder() {
      ProtoBuilder builder = new ProtoBuilder(0);
      builder.items = Collections.emptyList();
      return builder;
   }

   @Override
   public final MessageBuilder toBuilder() {
      // Starts from an empty item list and then merges this message's contents into the builder.
      ProtoBuilder builder = new ProtoBuilder(0);
      builder.items = Collections.emptyList();
      builder.mergeFrom(this);
      return builder;
   }

   // Rethrows parse failures without declaring them on the constructor.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // The no-argument constructor leaves items null, so the default instance gets the empty list
      // here, after it has been created.
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }
}
