/*
 * Adapts a cache snapshot entry into a response body. It exposes the stored length and media-type
 * text parsed on demand, plus a buffered stream over the snapshot's second source. Invalid or
 * missing header text yields -1 or null rather than an exception.
 */
package app.core;

import java.util.regex.Pattern;

public final class HttpResponseBody extends ApiError
{
    public final String lengthText;
    public final String mediaTypeText;
    public final CacheSnapshot parent;
    public final SourceStream source;

    public HttpResponseBody(final CacheSnapshot parent, final String mediaTypeText, final String lengthText) {
        this.parent = parent;
        this.mediaTypeText = mediaTypeText;
        this.lengthText = lengthText;
        // The source is built once, here in the constructor, from sources index 1 wrapped in
        // ErrorCapture. Every getSource call returns that same buffered stream.
        this.source = StreamBuffers.buffered(new ErrorCapture((StreamSource)parent.sources.get(1), this));
    }

    @Override
    public final long getContentLength() {
        final String lengthText = this.lengthText;
        // -1 is returned when the length text is absent or not a valid long, e.g. "12a" gives -1
        // and "512" gives 512.
        long length = -1L;
        if (lengthText != null) {
            final byte[] bytes = HttpUtil.BYTES;
            try {
                length = Long.parseLong(lengthText);
            }
            catch (NumberFormatException ex) {}
        }
        return length;
    }

    @Override
    public final ContentMediaType getContentType() {
        final String mediaTypeText = this.mediaTypeText;
        ContentMediaType mediaType;
        if (mediaTypeText != null) {
            final Pattern pattern = ContentMediaType.PATTERN;
            try {
                // A malformed media type makes parseMediaType throw IllegalArgumentException,
                // which is turned into null so callers never see the exception.
                mediaType = AppIcons.parseMediaType(mediaTypeText);
            }
            catch (IllegalArgumentException ex) {
                mediaType = null;
            }
        }
        else {
            mediaType = null;
        }
        return mediaType;
    }

    @Override
    public final BufferedInput getSource() {
        return this.source;
    }
}
