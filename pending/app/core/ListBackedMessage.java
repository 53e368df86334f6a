/*
 * Defines a message type that holds one repeated field of ItemMessage entries, read through
 * getItemsList and getItemsCount. The framework calls dispatch with a method number, which is
 * mapped through MethodTable.ORDINALS, to get a new instance, a builder, schema info, the shared
 * default or the parser. The default instance is built once in the static initializer and
 * registered with FieldType under this class.
 */
package app.core;

import java.util.List;

public final class ListBackedMessage extends FieldType {
   private ProtoList items;
   private static final ListBackedMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   public ListBackedMessage() {
      // Starts with the shared empty list, so a new message reports zero items.
      this.items = ArrayProtoList.EMPTY;
   }

   public final List getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   @Override
   public final Object dispatch(final int method) {
      // Method numbers are 1-based, so 1 is subtracted before indexing the ordinal table; any
      // ordinal outside 1 to 7 throws.
      switch (MethodTable.ORDINALS[method - 1]) {
         case 1:
            return new ListBackedMessage();
         case 2:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", ItemMessage.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser parser = PARSER;
            MessageParser result = parser;
            if (parser == null) {
               synchronized (ListBackedMessage.class) {
                  parser = PARSER;
                  result = parser;
                  if (parser == null) {
                     // The parser is created lazily under the class lock. The second null read
                     // inside the lock stops two threads from each installing one, and the
                     // volatile PARSER field publishes it fully built.
                     result = new IndexedParser(23);
                     PARSER = result;
                  }
               }
            }

            return result;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static ListBackedMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The default must exist before registration, since getDefaultInstance and dispatch cases 2
      // to 4 hand out this same object.
      ListBackedMessage defaultInstance = new ListBackedMessage();
      DEFAULT_INSTANCE = defaultInstance;
      FieldType.registerDefault(ListBackedMessage.class, defaultInstance);
   }
}
