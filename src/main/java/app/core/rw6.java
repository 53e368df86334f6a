package app.core;

/** The trailer link of a provider's YouTube value (see {@link TrailerLinks}). */
public final class rw6 {
    private rw6() {
    }

    public static String normalizeYoutube(String trailer) {
        return TrailerLinks.normalizeUrl(trailer);
    }

    /** A Stalker programme as an EpgProgram of the given channel (StalkerMappers.toEpgProgram). */
    public static EpgProgram n(EpgEntry entry, String channelId, String epgChannelId) {
        try {
            return StalkerMappers.toEpgProgram(entry, channelId, epgChannelId);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
