/*
 * Gson adapter that reads a JSON value as a LazilyParsedNumber and writes it back through gp3.P.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import com.google.gson.internal.LazilyParsedNumber;

public class StringWrapperTypeAdapter extends ug8 {
   @Override
   public final Object read(wo3 reader) {
      Object result;
      // A NULL token is consumed by S() and read as null.
      if (reader.W() == JsonToken.NULL) {
         reader.S();
         result = null;
      } else {
         result = new LazilyParsedNumber(reader.U());
      }

      return result;
   }

   @Override
   public final void write(gp3 writer, Object value) {
      // A value that is not a LazilyParsedNumber throws ClassCastException here.
      writer.P((LazilyParsedNumber)value);
   }
}
