package app.core;

import androidx.media3.common.ParserException;

/**
 * Name under which the copies use Media3's ParserException.
 */
public class MediaParseException extends ParserException {

    protected MediaParseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
