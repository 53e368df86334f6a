package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The video quality tier: the largest picture the player selects from a stream's variants. The
 * names are stored as the saved quality.
 */
public enum ProfileConfig {
    LOW(854, 480),
    MEDIUM(1280, 720),
    HIGH(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public static final List<ProfileConfig> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int maxWidth;
    public final int maxHeight;

    /** The text a chip shows for the tier (its name). */
    public final String label = name();

    ProfileConfig(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
