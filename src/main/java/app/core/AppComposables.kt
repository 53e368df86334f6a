package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Composables of the start path that the first commit calls but does not hold (AppHelpers.ErrorDialog,
 * AppHelpers.SyncingIndicator, the back label of ComposeEffectsKt.iconButton). The Java callers reach
 * them through AppHelpers with the real composer.
 */

/** The app's theme colours (ThemeLocals.colors), or null outside the theme. */
@Composable
private fun appColors(): ActionHandler? = ThemeLocals.colors.current as? ActionHandler

private fun color(value: Long?, fallback: Color): Color = if (value == null) fallback else Color(value.toULong())

/**
 * A full-screen status message: icon, title, message, an optional detail line, an optional action
 * button (actionLabel with onAction) and, when showClose is set, a close button running onClose.
 * The first button takes the focus, so a remote's Enter presses it.
 */
@Composable
fun StatusDialog(
    icon: androidx.compose.ui.graphics.vector.ImageVector?,
    title: String,
    message: String,
    detail: String?,
    actionLabel: String?,
    onAction: (() -> Any?)?,
    showClose: Boolean,
    onClose: (() -> Any?)?,
    modifier: Modifier = Modifier,
) {
    val colors = appColors()
    val background = color(colors?.background, Color(0xFF0B0F1A))
    val surface = color(colors?.surface, Color(0xFF161C2C))
    val primary = color(colors?.primary, Color(0xFF3D8BFF))
    val onPrimary = color(colors?.onPrimary, Color.White)
    val textPrimary = color(colors?.textPrimary, Color.White)
    val textSecondary = color(colors?.textSecondary, Color(0xFFB8C0D0))
    val focusRequester = remember { FocusRequester() }
    val hasAction = actionLabel != null && onAction != null
    val hasClose = showClose && onClose != null
    Box(modifier.fillMaxSize().background(background), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 560.dp).background(surface, RoundedCornerShape(16.dp)).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(64.dp), tint = primary)
                Spacer(Modifier.height(16.dp))
            }
            Text(title, color = textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            Text(message, color = textSecondary, fontSize = 16.sp, textAlign = TextAlign.Center)
            if (detail != null) {
                Spacer(Modifier.height(8.dp))
                Text(detail, color = textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            if (hasAction || hasClose) {
                Spacer(Modifier.height(24.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    val buttonColors = ButtonDefaults.buttonColors(containerColor = primary, contentColor = onPrimary)
                    if (hasAction) {
                        Button(onClick = { onAction?.invoke() }, modifier = Modifier.focusRequester(focusRequester), colors = buttonColors) {
                            Text(actionLabel!!)
                        }
                    }
                    if (hasClose) {
                        val closeModifier = if (hasAction) Modifier else Modifier.focusRequester(focusRequester)
                        Button(onClick = { onClose?.invoke() }, modifier = closeModifier, colors = buttonColors) {
                            Text("Close")
                        }
                    }
                }
                LaunchedEffect(Unit) {
                    runCatching { focusRequester.requestFocus() }
                }
            }
        }
    }
}

/** A small "Syncing…" badge with a spinner, shown while sources sync. */
@Composable
fun SyncingBadge(modifier: Modifier = Modifier) {
    val colors = appColors()
    val surface = color(colors?.surface, Color(0xFF161C2C))
    val primary = color(colors?.primary, Color(0xFF3D8BFF))
    val textPrimary = color(colors?.textPrimary, Color.White)
    Row(
        modifier.background(surface.copy(alpha = 0.9f), RoundedCornerShape(20.dp)).padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(16.dp), color = primary, strokeWidth = 2.dp)
        Spacer(Modifier.width(8.dp))
        Text("Syncing…", color = textPrimary, fontSize = 13.sp)
    }
}

/** The word on the back button of the nested routes (the button has no icon). */
@Composable
fun BackLabel() {
    val colors = appColors()
    Text("Back", color = color(colors?.textPrimary, Color.White), fontSize = 14.sp)
}

/**
 * The app drawer's sheet (AppHelpers.content): the sidebar's entries (SidebarMenu.items, in their
 * order and with their labels), the one whose id is selectedId marked. A click on "exit_app" runs
 * onExit; any other entry hands its id to onNavigate.
 */
@Composable
fun AppDrawerSheet(selectedId: String?, onNavigate: (String) -> Unit, onExit: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material3.ModalDrawerSheet(modifier) {
        Spacer(Modifier.height(16.dp))
        for (entry in SidebarMenu.items) {
            val item = entry as SidebarItem
            androidx.compose.material3.NavigationDrawerItem(
                label = { Text(androidx.compose.ui.res.stringResource(item.labelRes)) },
                selected = item.id == selectedId,
                onClick = { if (item.id == "exit_app") onExit() else onNavigate(item.id) },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }
    }
}
