package app.core;

import androidx.compose.material3.DrawerState;

/**
 * Material3's DrawerState under this name (DrawerState is final, so this holds one): the open or
 * closed state of the app's drawer, which BackdropDialog hands on to ModalNavigationDrawer.
 */
public final class BackdropState {
    public final DrawerState drawerState;

    public BackdropState(DrawerState drawerState) {
        this.drawerState = drawerState;
    }
}
