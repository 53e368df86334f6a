/*
 * Chooses which subtitle track starts when playback begins, then writes it to
 * selectedSubtitleTrackId and subtitleSelection. A channel preference is checked first and can end
 * the search, global settings come next, and caption formats in the player's own text groups come
 * last. Each stage runs only when the earlier ones picked nothing.
 */
package app.core

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// Picks the initial subtitle track: saved channel preference first, then the global
// preference, and for non-Enigma2 sources falls back to embedded CEA-608/708 captions.
internal suspend fun PlayerViewModel.applyInitialSubtitleSelection(
    tracks: List<TrackInfo>,
    allTracks: List<TrackInfo>
) {
    // Stays null when the channel has no saved language or none of the tracks match it.
    var selected: TrackInfo? = null
    val channelId = currentChannel.value?.id
    if (channelId != null) {
        val preference = contentRepository.getSubtitlePreference(profileId, channelId)
        if (preference != null) {
            val enabled = preference.subtitlesEnabled
            val language = preference.subtitleLanguage
            // An enabled preference without a language falls through to the global settings. Label
            // and language are matched first, then language alone: a saved de with label SDH picks
            // a de SDH track, otherwise any de track.
            if (enabled && language != null && tracks.isNotEmpty()) {
                selected = tracks.firstOrNull {
                    it.language == language &&
                        (preference.subtitleLabel == null || it.label == preference.subtitleLabel)
                } ?: tracks.firstOrNull { it.language == language }
                if (selected != null) {
                    AppLog.d("PlayerViewModel", "Applied saved subtitle preference: ${selected.language}")
                }
            } else if (!enabled) {
                // A disabled channel preference overrides every later stage, and unlike the global
                // case it also sets subtitleSelection to disabled.
                selectedSubtitleTrackId.value = null
                subtitleSelection.value = "disabled"
                AppLog.d("PlayerViewModel", "Subtitles disabled by channel preference")
                return
            }
        }
    }

    if (selected == null && tracks.isNotEmpty()) {
        val globalEnabled = settings.subtitlesEnabled.first()
        val preferredLanguage = settings.subtitleLanguage.first()
        if (!globalEnabled) {
            selectedSubtitleTrackId.value = null
            AppLog.d("PlayerViewModel", "Subtitles disabled by global preference")
            return
        }
        // A lowercase substring test: a preference of en matches en, eng and en-US; system or
        // blank skips it.
        if (preferredLanguage != "system" && !preferredLanguage.isBlank()) {
            selected = tracks.firstOrNull {
                val language = it.language ?: return@firstOrNull false
                language.lowercase().contains(preferredLanguage.lowercase(), false)
            }
        }
        if (selected == null) {
            // This always picks a track when tracks is non-empty, so the caption step below only
            // runs when tracks is empty.
            selected = tracks.firstOrNull { it.isDefault } ?: tracks.first()
        }
        AppLog.d("PlayerViewModel", "Auto-enabled subtitle: ${selected.label ?: selected.language}")
    }

    val autoSelectCaptions = settings.autoSelectClosedCaptions.first()
    val channel = currentChannel.value
    if (autoSelectCaptions && channel != null && selected == null) {
        val source = sourceRepository.getSource(channel.sourceId)
        if (source != null && source.type != SourceType.ENIGMA2) {
            val exoPlayer = player
            // Stops at the first CEA-608 or CEA-708 format in any text group; the override clears
            // other text overrides and re-enables the text type.
            for (group in exoPlayer.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_TEXT) continue
                for (index in 0 until group.length) {
                    val mimeType = group.getTrackFormat(index).sampleMimeType
                    if (mimeType != "application/cea-608" && mimeType != "application/cea-708") continue
                    val override = TrackSelectionOverride(group.mediaTrackGroup, index)
                    exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                        .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        .addOverride(override)
                        .build()
                    AppLog.d("PlayerViewModel", "Auto-selected CC subtitle for IPTV channel")
                    // The id comes from the first caption entry in allTracks, not from the group
                    // index just chosen; with none, only the player override changes.
                    val captionTrack = allTracks.firstOrNull {
                        it.mimeType == "application/cea-608" || it.mimeType == "application/cea-708"
                    }
                    if (captionTrack != null) {
                        selectedSubtitleTrackId.value = captionTrack.id
                        subtitleSelection.value = captionTrack.id
                    }
                    return
                }
            }
        }
    }

    if (selected != null) {
        selectedSubtitleTrackId.value = selected.id
        subtitleSelection.value = selected.id
    }
}
