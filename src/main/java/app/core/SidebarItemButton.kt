package app.core

import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's NavigationDrawerItem under the name the drawer calls: d(label, selected, onClick,
 * modifier, icon, badge, colors, composer, changed), with the default shape and interaction source.
 */
object SidebarItemButton {
    @JvmStatic
    fun d(label: Any?, selected: Boolean, onClick: Any?, modifier: Any?, icon: Any?, badge: Any?, colors: Any?, composer: Any?, changed: Int) {
        AppHelpers.compose(composer) {
            NavigationDrawerItem(
                label = slot(label) ?: {},
                selected = selected,
                onClick = { (onClick as Function0<*>).invoke() },
                modifier = p21.real(modifier) as? Modifier ?: Modifier,
                icon = slot(icon),
                badge = slot(badge),
                colors = colors as NavigationDrawerItemColors,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as? Function2<Composer, Int, Any?>)?.let { fn -> @Composable { fn.invoke(androidx.compose.runtime.currentComposer, 0) } }
}

/**
 * The drawer item's colours (material3's default drawer item colours, as NavigationDrawerItemDefaults.colors
 * builds them): icon, text, container and badge colour, each chosen by selected.
 */
class NavItemColors(
    @JvmField val selectedIconColor: Long,
    @JvmField val unselectedIconColor: Long,
    @JvmField val selectedTextColor: Long,
    @JvmField val unselectedTextColor: Long,
    @JvmField val selectedContainerColor: Long,
    @JvmField val unselectedContainerColor: Long,
    @JvmField val selectedBadgeColor: Long,
    @JvmField val unselectedBadgeColor: Long,
) : NavigationDrawerItemColors {
    @Composable
    override fun iconColor(selected: Boolean): State<Color> =
        rememberUpdatedState(Color((if (selected) selectedIconColor else unselectedIconColor).toULong()))

    @Composable
    override fun textColor(selected: Boolean): State<Color> =
        rememberUpdatedState(Color((if (selected) selectedTextColor else unselectedTextColor).toULong()))

    @Composable
    override fun containerColor(selected: Boolean): State<Color> =
        rememberUpdatedState(Color((if (selected) selectedContainerColor else unselectedContainerColor).toULong()))

    @Composable
    override fun badgeColor(selected: Boolean): State<Color> =
        rememberUpdatedState(Color((if (selected) selectedBadgeColor else unselectedBadgeColor).toULong()))
}
