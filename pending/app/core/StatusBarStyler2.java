/*
 * Clears the status and navigation bar colors so the window's content can draw behind them, then
 * passes the two contrast flags to a bar controller chosen for the running Android version.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler2 extends t62 {
    @Override
    public void setSystemBarStyle(z08 statusBarStyle, z08 navigationBarStyle, Window window, View view, boolean isStatusBarContrastEnforced, boolean isNavigationBarContrastEnforced) {
        gk3.w(statusBarStyle, "statusBarStyle");
        gk3.w(navigationBarStyle, "navigationBarStyle");
        gk3.w(window, "window");
        gk3.w(view, "view");
        s17.r(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        iw0.n(window);
        iw0.y(window);
        ph7 viewWrapper = new ph7(view);
        // Uses the first threshold the device meets: w09 from API 35, v09 from 30, u09 from 26,
        // and t09 below 26.
        i27 controller = Build.VERSION.SDK_INT >= 35 ? new w09(window, viewWrapper) : Build.VERSION.SDK_INT >= 30 ? new v09(window, viewWrapper) : Build.VERSION.SDK_INT >= 26 ? new u09(window, viewWrapper) : new t09(window, viewWrapper);
        // Both flags are inverted before they are passed, so an enforced contrast of true reaches
        // r and q as false.
        controller.r(!isStatusBarContrastEnforced);
        controller.q(!isNavigationBarContrastEnforced);
    }
}
