package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DeviceTypeProviders {
    public static final PaletteProvider deviceTypeLocal;
    public static final PaletteProvider tvLocal;
    public static final PaletteProvider tabletLocal;

    static {
        IndexedSupplier deviceTypePlaceholder = new IndexedSupplier(23);
        deviceTypeLocal = new PaletteProvider(deviceTypePlaceholder);

        IndexedSupplier tvPlaceholder = new IndexedSupplier(24);
        tvLocal = new PaletteProvider(tvPlaceholder);

        IndexedSupplier tabletPlaceholder = new IndexedSupplier(25);
        tabletLocal = new PaletteProvider(tabletPlaceholder);
    }

    /** Key (D-pad) navigation is on where the device is a TV. */
    public static final PaletteProvider localKeyNavigation = tvLocal;

    /** The search panel's close button is shown where the device is a tablet (as the voice search panel's). */
    public static final PaletteProvider showClose = tabletLocal;

    public static PaletteProvider getLocalDeviceType() {
        return deviceTypeLocal;
    }

    /** Compact mode: the sidebar starts collapsed (a tablet). */
    public static PaletteProvider getLocalCompactMode() {
        return tabletLocal;
    }

    public static PaletteProvider getDeviceTypeLocal() {
        return deviceTypeLocal;
    }

    public static PaletteProvider getTabletLocal() {
        return tabletLocal;
    }
}
