/*
 * Holds lists of available video qualities, audio tracks and subtitles, all starting as the shared
 * Kotlin empty list. Equality compares only those three lists. hashCode also folds fixed values
 * for play state, times and flags. toString prints such fixed values as literal text around the
 * lists.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.util.List;

public final class PlayerControlsState {
    public final List availableVideoQualities;
    public final List availableAudioTracks;
    public final List availableSubtitles;

    public PlayerControlsState() {
        List emptyList = EmptyList.INSTANCE;
        this.availableVideoQualities = emptyList;
        this.availableAudioTracks = emptyList;
        this.availableSubtitles = emptyList;
    }

    /**
     * Two objects with equal lists are equal, even if their list types differ, since List.equals
     * compares elements.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerControlsState)) {
            return false;
        }
        PlayerControlsState playerControlsState = (PlayerControlsState) obj;
        if (!this.availableVideoQualities.equals(playerControlsState.availableVideoQualities) || !this.availableAudioTracks.equals(playerControlsState.availableAudioTracks) || !this.availableSubtitles.equals(playerControlsState.availableSubtitles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Every input apart from the three lists is a constant, so objects with equal lists get
        // equal hashes, which keeps hashCode consistent with equals.
        return HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combineFlag(HashUtil.combineFlag(HashUtil.combineFlag(HashUtil.combineFlag(IntHashes.combineInt(0,
                StringFormat.combineLong(0L, StringFormat.combineLong(0L, Boolean.hashCode(false) * 31, 31), 31), 31), 31, true), 31, false), 31, false), 31,
                false), 31, this.availableVideoQualities), 31, this.availableAudioTracks), 29791, this.availableSubtitles);
    }

    public final String toString() {
        // Playing, position, visibility and selection values here are fixed text, not read from
        // any field.
        return "PlayerControlsState(isPlaying=false, currentPosition=0, duration=0, bufferedPercentage=0, areControlsVisible=true, isQualitySelectorVisible=false, isAudioTrackSelectorVisible=false, isSubtitleSelectorVisible=false, availableVideoQualities=" + this.availableVideoQualities + ", availableAudioTracks=" + this.availableAudioTracks + ", availableSubtitles=" + this.availableSubtitles + ", selectedVideoQualityId=null, selectedAudioTrackId=null, selectedSubtitleId=null)";
    }
}
