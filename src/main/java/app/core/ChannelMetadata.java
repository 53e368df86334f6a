package app.core;

import java.util.Map;

/**
 * The optional stream details of a channel (the metadata columns of the channels table).
 */
public final class ChannelMetadata {
    public final String country;
    public final String language;
    public final String resolution;
    public final Integer bitrate;
    public final String codec;
    public final String aspectRatio;
    public final String userAgent;
    public final String referer;
    public final Map customHeaders;

    public ChannelMetadata(String country, String language, String resolution, Integer bitrate, String codec, String aspectRatio, String userAgent, String referer, Map customHeaders) {
        this.country = country;
        this.language = language;
        this.resolution = resolution;
        this.bitrate = bitrate;
        this.codec = codec;
        this.aspectRatio = aspectRatio;
        this.userAgent = userAgent;
        this.referer = referer;
        this.customHeaders = customHeaders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelMetadata)) {
            return false;
        }
        ChannelMetadata o = (ChannelMetadata) other;
        return java.util.Objects.equals(country, o.country) && java.util.Objects.equals(language, o.language)
                && java.util.Objects.equals(resolution, o.resolution) && java.util.Objects.equals(bitrate, o.bitrate)
                && java.util.Objects.equals(codec, o.codec) && java.util.Objects.equals(aspectRatio, o.aspectRatio)
                && java.util.Objects.equals(userAgent, o.userAgent) && java.util.Objects.equals(referer, o.referer)
                && java.util.Objects.equals(customHeaders, o.customHeaders);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, customHeaders);
    }

    @Override
    public String toString() {
        return "ChannelMetadata(country=" + country + ", language=" + language + ", resolution=" + resolution + ", bitrate=" + bitrate
                + ", codec=" + codec + ", aspectRatio=" + aspectRatio + ", userAgent=" + userAgent + ", referer=" + referer
                + ", customHeaders=" + customHeaders + ")";
    }
}
