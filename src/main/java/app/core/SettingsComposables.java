package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Grab-bag of static helpers (others add their members): here the safe-parcel section writers of SafeParcelData. */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    /**
     * Opens a section: the id with the long-size marker, then a size filled in by finishSection.
     * Returns where the section's content starts (as SafeParcelWriter.beginObjectHeader, id 20293).
     */
    public static int beginSection(Parcel dest, int id) {
        dest.writeInt(id | 0xFFFF0000);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** A field header: the id in the low 16 bits and the size in the high ones, or the long form for 65535 and more. */
    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 65535) {
            dest.writeInt(id | 0xFFFF0000);
            dest.writeInt(size);
        } else {
            dest.writeInt(id | (size << 16));
        }
    }

    /** Closes the section opened at start, writing its size back. */
    public static void finishSection(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    // The file browser's rows, buttons and storage labels (FileBrowserContent).

    /**
     * A focusable list row with an icon, a title and an optional subtitle line (null for none).
     * onClick runs on a click or the centre key; onUp/onDown (null for none) run on the up and down
     * keys, and focusRequester (null for none) is attached to the row. Colours come from the theme.
     */
    public static void IconSettingRow(Object icon, String title, String subtitle, Callback onClick, Object focusRequester,
            Callback onUp, Callback onDown, p21 composer, int changed) {
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeIconRow(icon, title, subtitle, onClick, focusRequester, onUp, onDown, colors,
                composer.composer, 0);
        composer.refresh();
    }

    /**
     * A dialog button: text, onClick, primary (filled with the primary colour), an unused flag that
     * every caller leaves at its default, enabled, focusRequester, onLeft/onRight (the left and right
     * keys), modifier. defaults holds a bit per parameter left out: 4 primary (false), 8 the flag,
     * 16 enabled (true), 32 focusRequester, 64 onLeft, 128 onRight (none), 256 modifier (the plain
     * Modifier).
     */
    public static void GroupSelectionDialog(String text, Callback onClick, boolean primary, boolean flag, boolean enabled,
            Object focusRequester, Callback onLeft, Callback onRight, androidx.compose.ui.Modifier modifier, p21 composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0) {
            primary = false;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            focusRequester = null;
        }
        if ((defaults & 64) != 0) {
            onLeft = null;
        }
        if ((defaults & 128) != 0) {
            onRight = null;
        }
        androidx.compose.ui.Modifier buttonModifier = (defaults & 256) != 0 || modifier == null
                ? androidx.compose.ui.Modifier.Companion : ComposeModifier.unwrap(modifier);
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeDialogButton(text, onClick, primary, enabled, focusRequester, onLeft, onRight,
                buttonModifier, colors, composer.composer, 0);
        composer.refresh();
    }

    /**
     * The label of a storage root in the file browser's path bar: the primary shared storage (the
     * volume Environment.getExternalStorageDirectory gives, or any non-removable one) or a removable
     * volume, named after its folder under /storage.
     */
    public static String storageLabel(java.io.File root) {
        String path = root.getAbsolutePath();
        java.io.File primary = android.os.Environment.getExternalStorageDirectory();
        if (primary != null && path.startsWith(primary.getAbsolutePath())) {
            return "Internal storage";
        }
        boolean removable;
        try {
            removable = android.os.Environment.isExternalStorageRemovable(root);
        } catch (IllegalArgumentException notAVolume) {
            removable = false;
        }
        if (!removable) {
            return "Internal storage";
        }
        String volume = root.getName();
        if (path.startsWith("/storage/")) {
            int end = path.indexOf('/', "/storage/".length());
            volume = end < 0 ? path.substring("/storage/".length()) : path.substring("/storage/".length(), end);
        }
        return "SD card " + volume;
    }
}
