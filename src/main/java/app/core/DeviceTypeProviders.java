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

    public static PaletteProvider getDeviceTypeLocal() {
        return deviceTypeLocal;
    }

    public static PaletteProvider getTabletLocal() {
        return tabletLocal;
    }
}
