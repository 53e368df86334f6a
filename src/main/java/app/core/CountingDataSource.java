/*
 * Wraps another ByteDataSource and delegates every call to it. It adds up the bytes that each read
 * returns in bytesRead and records the uri and response headers of the last open. open sets uri to
 * the requested DataSpec uri and clears the headers first. After the upstream open, even one that
 * throws, it replaces uri with the upstream's uri if that is non-null and copies the upstream's
 * headers.
 */
package app.core;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements ByteDataSource {
   public long bytesRead;
   public final ByteDataSource upstream;
   public Uri uri;
   public Map responseHeaders;

   public CountingDataSource(ByteDataSource upstream) {
      // getClass() rejects a null upstream with NullPointerException before it is stored.
      upstream.getClass();
      this.upstream = upstream;
      this.uri = Uri.EMPTY;
      this.responseHeaders = Collections.EMPTY_MAP;
   }

   @Override
   public final void addTransferListener(SettingsMarker transferListener) {
      transferListener.getClass();
      this.upstream.addTransferListener(transferListener);
   }

   @Override
   public final void close() {
      this.upstream.close();
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final long open(DataSpec dataSpec)
         throws MediaSourceException, ChannelException, StreamIoException, TransferFailureException {
      this.uri = dataSpec.uri;
      this.responseHeaders = Collections.EMPTY_MAP;

      try {
         return this.upstream.open(dataSpec);
      } finally {
         Uri resolvedUri = this.upstream.getUri();
         if (resolvedUri != null) {
            this.uri = resolvedUri;
         }

         this.responseHeaders = this.upstream.getResponseHeaders();
      }
   }

   @Override
   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public final int read(byte[] buffer,int offset,int readLength)
         throws MediaSourceException, ChannelException, StreamIoException, ReadFailureException,
         TransferFailureException, SourceReadException {
      int read = this.upstream.read(buffer,offset,readLength);
      // A result of -1 marks the end of input and is not counted; open never resets bytesRead, so
      // it totals across opens, and reads of 100 then -1 add exactly 100.
      if (read != -1) {
         this.bytesRead += read;
      }

      return read;
   }
}
