package app.core;

import java.util.regex.Pattern;

/**
 * The type/subtype pattern of a media type ("application/json"), as OkHttp's MediaType parses it.
 */
public final class MediaTypes {
    public static final Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private MediaTypes() {
    }
}
