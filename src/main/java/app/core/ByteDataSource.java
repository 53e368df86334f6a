package app.core;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

/**
 * A source of bytes that is opened on a DataSpec, read, and closed (the copy of Media3's
 * DataSource that CountingDataSource wraps).
 */
public interface ByteDataSource {

    void addTransferListener(SettingsMarker transferListener);

    long open(DataSpec dataSpec)
            throws MediaSourceException, ChannelException, StreamIoException, TransferFailureException;

    int read(byte[] buffer, int offset, int readLength)
            throws MediaSourceException, ChannelException, StreamIoException, ReadFailureException,
            TransferFailureException, SourceReadException;

    Uri getUri();

    Map getResponseHeaders();

    void close();
}
