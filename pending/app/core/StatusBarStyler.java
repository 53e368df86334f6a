/*
 * Applies system-bar styling to a window: it turns fullscreen off, picks the status-bar scrim from
 * the contrast flag, gives the navigation bar its dark scrim, then has a controller chosen by API
 * level set the light-bar appearance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler extends LayoutInflaterUtils {
    public StatusBarStyler() {
        super();
    }

    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean isStatusBarContrastEnforced, boolean navigationBarIsDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        PlayerHelpers.setFullscreen(window, false);
        // With contrast enforced the dark scrim is used and light bars are turned off below;
        // otherwise the light scrim goes with light bars.
        window.setStatusBarColor(isStatusBarContrastEnforced ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        // The controller is chosen by SDK level: 35 and up, 30 to 34, 26 to 29, else the base one;
        // for example, SDK 31 picks Api30Controller.
        InsetsHelper ph = new InsetsHelper(view);
        (Build.VERSION.SDK_INT >= 35
                ? new Api35Controller(window, ph)
                : Build.VERSION.SDK_INT >= 30
                ? new Api30Controller(window, ph)
                : Build.VERSION.SDK_INT >= 26
                ? new Api26Controller(window, ph)
                : new BaseController(window, ph)).setAppearanceLightBars(!isStatusBarContrastEnforced);
    }
}
