package app.core;

import androidx.media3.common.C;

import java.util.UUID;

/** The DRM scheme UUIDs that the first commit reads under this name: media3's own constants. */
public final class UuidConstants {
    /** The common PSSH UUID (entries under it sort last in SchemeDataList). */
    public static final UUID COMMON_UUID = C.COMMON_PSSH_UUID;

    private UuidConstants() {
    }
}
