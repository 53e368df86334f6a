/*
 * A Writer that gathers characters into a buffer and ends the current line at each '\n', which is
 * never added to the buffer.
 */
package app.core;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
   public final StringBuilder buffer = new StringBuilder(128);

   // Takes the buffered line and clears the buffer; the line itself is not kept.
   public final void flushLine() {
      if(this.buffer.length() > 0) {
         StringBuilder buffer = this.buffer;
         buffer.toString();
         buffer.delete(0, buffer.length());
      }

   }

   public void close() {
      // close only ends the pending line; later writes still append to the buffer.
      this.flushLine();
   }

   public void flush() {
      this.flushLine();
   }

   public void write(char[] chars, int offset, int count) {
      int i = 0;

      for(StringBuilder buffer = this.buffer; i < count; ++i) {
         char c = chars[offset + i];
         if(c == '\n') {
            // A trailing partial line stays buffered until another '\n', flush or close.
            this.flushLine();
         } else {
            buffer.append(c);
         }
      }

   }
}
