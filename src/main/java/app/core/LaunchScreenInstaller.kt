package app.core

import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup
import com.cyritix.player.MainActivity

/** A splash screen installer, as the hierarchy listener receives it. */
interface SplashController

/**
 * Installs the splash screen on the launching activity: once the splash has been shown, the
 * activity takes the theme that its launch theme names in postSplashScreenTheme (when it names
 * one).
 */
open class LaunchScreenInstaller(val activity: Activity, val kind: Int) : SplashController {

    open fun install() {
        setPostSplashScreenTheme()
    }

    protected fun setPostSplashScreenTheme() {
        val attr = activity.resources.getIdentifier("postSplashScreenTheme", "attr", activity.packageName)
        if (attr == 0) {
            return
        }
        val value = TypedValue()
        if (activity.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}

/**
 * From API 31 the system draws the splash itself; the activity additionally watches its decor view
 * for the system's splash view.
 */
class LaunchScreenInstallerApi31(activity: Activity) : LaunchScreenInstaller(activity, 3) {
    override fun install() {
        super.install()
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(
            HierarchyChangeListener(this, activity as MainActivity)
        )
    }
}
