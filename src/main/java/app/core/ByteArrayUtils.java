/*
 * Reads a whole InputStream into one byte array. It collects chunks that grow from 128 bytes, then
 * joins them with combineBuffers. The total is capped at 2147483639 bytes, and any byte beyond
 * that raises OutOfMemoryError.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteArrayUtils {

    static {
        new ByteArrayDefaults();
    }

    /**
     * totalLength must not exceed the bytes held in the deque; only the last chunk may be partly
     * filled. An empty deque gives a zero-length array. If the first chunk alone is exactly
     * totalLength, that same array is returned without copying.
     */
    public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        if (first.length == totalLength) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int remaining = totalLength - first.length;
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.remove();
            int count = Math.min(remaining, next.length);
            // Example: a full 128-byte first chunk plus 200 bytes in a 512-byte chunk, with total
            // 328. copyOf gives 328 bytes, and then 200 bytes are copied to offset 128.
            System.arraycopy(next, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque buffers = new ArrayDeque(20);
        int total = 0;
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, 2 * Integer.highestOneBit(0)));
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            buffers.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return combineBuffers(buffers, total);
                }
                offset += read;
                total += read;
            }
            // Sizes go 128, 512, 2048, 8192 (times four below 4096), then double. The product is
            // computed in long before FlowUtils.b0, so it cannot wrap as an int.
            bufferSize = FlowUtils.b0((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // The loop ends only with exactly 2147483639 bytes read. One more readable byte means the
        // input does not fit.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return combineBuffers(buffers, 2147483639);
    }
}
