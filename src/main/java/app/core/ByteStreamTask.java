/*
 * Loads a whole resource into memory as a media chunk. load opens the data spec and reads
 * 16384-byte blocks into a buffer that grows as needed until the source ends or cancelLoad sets
 * the flag. It then keeps an exact-length copy in data. The source is closed on every exit.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStreamTask extends Chunk {
    /**
     * Must be non-null before load runs, since its length is read first; it keeps its grown size
     * between loads.
     */
    public byte[] buffer;
    /**
     * Volatile so a cancel from another thread is seen at the next loop check.
     */
    public volatile boolean cancelled;
    public byte[] data;

    public ByteStreamTask(DataSource dataSource, DataSpec dataSpec, int i, Format format, int i2, Object obj, long j, long j2) {
        super(dataSource, dataSpec, i, format, i2, obj, j, j2);
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int read = 0;
            int total = 0;
            // Read in 16 KiB chunks, growing the buffer when it cannot hold the next chunk
            while (read != -1 && !this.cancelled) {
                byte[] current = this.buffer;
                // Example: with a 16384-byte buffer and 10000 bytes read, 10000 + 16384 exceeds
                // 16384, so the buffer grows to 32768 before the next read.
                if (current.length < total + 16384) {
                    this.buffer = Arrays.copyOf(current, current.length + 16384);
                }
                read = this.dataSource.read(this.buffer, total, 16384);
                if (read != -1) {
                    total += read;
                }
            }
            // A cancelled load leaves data unchanged, null if it was never set.
            if (!this.cancelled) {
                this.data = Arrays.copyOf(this.buffer, total);
            }
        } finally {
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }
}
