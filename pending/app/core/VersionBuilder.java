/*
 * Builds VersionInfo messages field by field, tracking in a bit mask which of six fields have been
 * set. Merging from a message copies only the fields whose bits are set there. Parsing from an
 * input builds a VersionInfo and merges it in, and on a parse failure merges any partial result
 * before rethrowing. buildPartial copies every value into a new message but carries over only the
 * set bits, and build and clone both go through it.
 */
package app.core;

public final class VersionBuilder extends BuilderBase implements VersionInfoOrBuilder {
    public int patch;
    public int build;
    public VersionKind languageVersion;
    /**
     * Presence mask: 1 major, 2 minor, 4 level, 8 patch, 16 build, 32 languageVersion.
     */
    public int bitField;
    public int major;
    public int minor;
    public ErrorLevel level;

    /**
     * level and languageVersion start at ERROR and LANGUAGE_VERSION, so a fresh builder never
     * copies null into them.
     */
    public static VersionBuilder newBuilder() {
        VersionBuilder builder = new VersionBuilder();
        builder.level = ErrorLevel.ERROR;
        builder.languageVersion = VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    /**
     * The isInitialized result is not used; build returns the same message buildPartial produced.
     */
    public final t2 build() {
        VersionInfo result = buildPartial();
        result.isInitialized();
        return result;
    }

    public final BuilderBase mergeFrom(nw0 input, ResultCache extensionRegistry) throws pk3 {
        VersionInfo parsedMessage = null;
        VersionInfo message;
        try {
            try {
                VersionInfo.PARSER.getClass();
                message = new VersionInfo(input);
            } catch (pk3 e) {
                // When parsing fails partway, the VersionInfo carried by the exception is merged
                // into this builder before the failure propagates, so fields read so far are kept.
                parsedMessage = (VersionInfo) e.v;
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            throw th;
        }
        mergeFrom(message);
        return this;
    }

    public final Object clone() {
        VersionBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final BuilderBase mergeFrom(lz2 message) {
        mergeFrom((VersionInfo) message);
        return this;
    }

    /**
     * Every value is copied even when its bit is clear; the bits decide which fields count as
     * present. Example: bitField 5 gives a result with bitField 5, major and level present, and
     * the other four holding builder values.
     */
    public final VersionInfo buildPartial() {
        VersionInfo result = new VersionInfo(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        result.major = this.major;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.minor = this.minor;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.level = this.level;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.patch = this.patch;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        result.build = this.build;
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        result.languageVersion = this.languageVersion;
        result.bitField = to_bitField;
        return result;
    }

    // copies only the fields whose presence bits are set in other
    public final void mergeFrom(VersionInfo other) {
        // Merging the shared default instance does nothing, skipping both the field checks and the
        // unknown-field merge.
        if (other == VersionInfo.DEFAULT_INSTANCE) {
            return;
        }
        int otherBitField = other.bitField;
        if ((otherBitField & 1) == 1) {
            int value = other.major;
            this.bitField |= 1;
            this.major = value;
        }
        if ((otherBitField & 2) == 2) {
            int value2 = other.minor;
            this.bitField |= 2;
            this.minor = value2;
        }
        if ((otherBitField & 4) == 4) {
            ErrorLevel newLevel = other.level;
            // getClass throws NullPointerException if level is null, before any builder state
            // changes.
            newLevel.getClass();
            this.bitField |= 4;
            this.level = newLevel;
        }
        if ((otherBitField & 8) == 8) {
            int newPatch = other.patch;
            this.bitField |= 8;
            this.patch = newPatch;
        }
        if ((otherBitField & 16) == 16) {
            int newBuild = other.build;
            this.bitField |= 16;
            this.build = newBuild;
        }
        if ((otherBitField & 32) == 32) {
            VersionKind newLanguageVersion = other.languageVersion;
            newLanguageVersion.getClass();
            this.bitField |= 32;
            this.languageVersion = newLanguageVersion;
        }
        this.unknownFields = this.unknownFields.d(other.unknownFields);
    }
}
