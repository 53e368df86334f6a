package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

/**
 * Material3's ModalNavigationDrawer under this name, in a form the Java composables call:
 * render(drawerContent, modifier, state, gesturesEnabled, scrimColor, content, composer, changed).
 * The slots are the project's composable lambdas; a null modifier and a 0L scrim colour take the
 * defaults. The drawer's content shows while the drawer opens, is open or closes: it takes the focus
 * and Back closes it; a closed drawer holds only its width, so the D-pad does not reach its entries.
 */
object BackdropDialog {
    @JvmStatic
    fun render(drawerContent: Any?, modifier: Any?, state: BackdropState, gesturesEnabled: Boolean, scrimColor: Long, content: Any?, composer: Any?, changed: Int) {
        val m = p21.real(modifier) as? Modifier ?: Modifier
        AppHelpers.compose(composer) {
            val sheet = slot(drawerContent)
            ModalNavigationDrawer(
                drawerContent = { OpenSheet(state.drawerState, sheet) },
                modifier = m,
                drawerState = state.drawerState,
                gesturesEnabled = gesturesEnabled,
                scrimColor = if (scrimColor == 0L) DrawerDefaults.scrimColor else Color(scrimColor.toULong()),
                content = slot(content),
            )
        }
    }

    @Composable
    private fun OpenSheet(state: DrawerState, sheet: @Composable () -> Unit) {
        if (state.currentValue == DrawerValue.Closed && state.targetValue == DrawerValue.Closed) {
            Spacer(Modifier.width(DrawerDefaults.MaximumDrawerWidth))
            return
        }
        val focus = remember { FocusRequester() }
        val scope = rememberCoroutineScope()
        BackHandler { scope.launch { state.close() } }
        Box(Modifier.focusRequester(focus)) { sheet() }
        LaunchedEffect(Unit) { focus.requestFocus() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): @Composable () -> Unit {
        val fn = content as Function2<Composer, Int, Any?>
        val body: @Composable () -> Unit = { fn.invoke(currentComposer, 0) }
        return body
    }
}
