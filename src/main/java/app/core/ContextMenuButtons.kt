package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One entry of the context menu (EntryRegistry's list): its optional leading icon, given the menu's
 * icon colour, then its label; a click runs the entry's action.
 */
object ContextMenuButtons {
    @Composable
    fun Item(label: String, colors: ContextMenuColors, modifier: Modifier, leadingIcon: Function3<Any?, Any?, Any?, Any?>?, onClick: () -> Unit) {
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .sizeIn(minWidth = 112.dp, minHeight = 48.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                // A composable lambda takes Compose's own composer; the project's lambdas take its wrapper.
                val composer: Any = if (leadingIcon is androidx.compose.runtime.internal.ComposableLambda) currentComposer else p21.of(currentComposer)
                leadingIcon.invoke(colors.iconColor, composer, 0)
            }
            Text(label, color = Color(colors.textColor.toULong()), maxLines = 1)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(label: String, colors: ContextMenuColors, modifier: Modifier?, leadingIcon: Any?, onClick: Callback, composer: Any?, changed: Int) {
        AppHelpers.compose(composer) {
            Item(label, colors, modifier ?: Modifier, leadingIcon as Function3<Any?, Any?, Any?, Any?>?) { onClick.invoke() }
        }
    }
}
