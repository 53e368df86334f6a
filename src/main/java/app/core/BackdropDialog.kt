package app.core

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3's ModalNavigationDrawer under this name, in a form the Java composables call:
 * render(drawerContent, modifier, state, gesturesEnabled, scrimColor, content, composer, changed).
 * The slots are the project's composable lambdas; a null modifier and a 0L scrim colour take the
 * defaults.
 */
object BackdropDialog {
    @JvmStatic
    fun render(drawerContent: Any?, modifier: Any?, state: BackdropState, gesturesEnabled: Boolean, scrimColor: Long, content: Any?, composer: Any?, changed: Int) {
        val m = p21.real(modifier) as? Modifier ?: Modifier
        AppHelpers.compose(composer) {
            ModalNavigationDrawer(
                drawerContent = slot(drawerContent),
                modifier = m,
                drawerState = state.drawerState,
                gesturesEnabled = gesturesEnabled,
                scrimColor = if (scrimColor == 0L) DrawerDefaults.scrimColor else Color(scrimColor.toULong()),
                content = slot(content),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): @Composable () -> Unit {
        val fn = content as Function2<Composer, Int, Any?>
        val body: @Composable () -> Unit = { fn.invoke(currentComposer, 0) }
        return body
    }
}
