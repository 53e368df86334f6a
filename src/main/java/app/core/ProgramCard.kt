package app.core

import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyritix.player.R
import java.util.Date

/**
 * The channel list's guide button: the first commit's ProgramInfoDialog over the list, the card of
 * the chosen channel's programme on air (else its next one). Its switch-channel button (or Enter)
 * closes the card and plays the channel through [onSwitchChannel]; Back or the close button closes
 * it. Closing takes the card out of its parent, as the first commit's guide panel does (DispatchTask
 * 10). Nothing shows while the channel's guide holds no programme from now on.
 */
fun ChannelListView.showProgramCard(state: ChannelListUiState, onSwitchChannel: (Channel) -> Unit): ProgramInfoDialog? {
    val channel = state.selectedChannel ?: return null
    val now = Date()
    val programs = state.programs[channel.id].orEmpty()
    val program = programs.firstOrNull { !it.startTime.after(now) && it.endTime.after(now) }
        ?: programs.firstOrNull { it.startTime.after(now) } ?: return null
    val card = ProgramInfoDialog(context)
    fun color(id: Int) = context.getColor(id)
    card.applyTheme(
        ProgramInfoColors(
            color(R.color.cyritix_dialog_background), color(R.color.cyritix_text_primary), color(R.color.cyritix_accent),
            color(R.color.cyritix_text_secondary), color(R.color.cyritix_text_primary), color(R.color.cyritix_error),
            color(R.color.cyritix_primary), color(R.color.cyritix_rating), color(R.color.cyritix_text_on_primary),
        ),
        isRtl, true, uiScale,
    )
    val close = {
        (card.parent as? ViewGroup)?.removeView(card)
        epgButton.requestFocus()
    }
    card.setOnDismiss { close() }
    card.setOnSwitchChannel {
        close()
        onSwitchChannel(channel)
    }
    addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    card.showProgram(program, channel, false)
    return card
}
