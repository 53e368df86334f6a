/*
 * A function that binds a snapshot of player state onto an InfoBarView. It wires the six callbacks
 * and reapplies the theme only when the selected index changes. It then fills the channel header,
 * the current and next program, the stream info chips, the caption and audio indicators, and the
 * info button. Every part except the callbacks, program texts and info button is skipped while
 * view.theme is null. It returns EmptyResult.instance.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PlayerInfoBinder implements UnaryFunction, ex2 {
    public final Callback onShowEventInfo;
    public final Callback onShowSources;
    public final Callback onShowChannelList;
    public final Callback onShowEpg;
    public final Callback onShowQuickMenu;
    public final Callback onClose;
    /**
     * Keeps the index from the last bind that applied the theme; each invoke compares it with
     * selectedIndex.
     */
    public final StateHolder selectedIndexState;
    public final int selectedIndex;
    public final InfoBarTheme channelColors;
    public final boolean isLive;
    public final boolean isCatchup;
    public final float scale;
    public final Channel channelInfo;
    public final EpgProgram currentProgram;
    public final EpgProgram nextProgram;
    public final StreamInfo streamInfo;
    public final String sourceName;
    public final String subtitle;
    /**
     * Must be non-null: an empty list hides the favorites badge.
     */
    public final List favoriteGroups;
    /**
     * Must be non-null. Its label is always shown as a chip, and Off makes the tune chip show the
     * "off" text.
     */
    public final EffectOption videoEffect;
    /**
     * Dereferenced only when videoEffect is not Off.
     */
    public final ProfileConfig qualityLevel;
    public final boolean hasCaptions;
    public final boolean captionsActive;
    public final boolean hasAudioTrack;
    public final boolean audioActive;

    public PlayerInfoBinder(float scale, int selectedIndex, String sourceName, String subtitle, List favoriteGroupNames, Channel channelInfo, EpgProgram currentProgram, EpgProgram nextProgram, EffectOption videoEffect, Callback onShowEventInfo, Callback onShowSources, Callback onShowChannelList, Callback onShowEpg, Callback onShowQuickMenu, Callback onClose, InfoBarTheme channelColors, StateHolder selectedIndexState, ProfileConfig qualityLevel, StreamInfo streamInfo, boolean isLive, boolean isCatchup, boolean hasCaptions, boolean captionsActive, boolean hasAudioTrack, boolean audioActive) {
        this.onShowEventInfo = onShowEventInfo;
        this.onShowSources = onShowSources;
        this.onShowChannelList = onShowChannelList;
        this.onShowEpg = onShowEpg;
        this.onShowQuickMenu = onShowQuickMenu;
        this.onClose = onClose;
        this.selectedIndexState = selectedIndexState;
        this.selectedIndex = selectedIndex;
        this.channelColors = channelColors;
        this.isLive = isLive;
        this.isCatchup = isCatchup;
        this.scale = scale;
        this.channelInfo = channelInfo;
        this.currentProgram = currentProgram;
        this.nextProgram = nextProgram;
        this.streamInfo = streamInfo;
        this.sourceName = sourceName;
        this.subtitle = subtitle;
        this.favoriteGroups = favoriteGroupNames;
        this.videoEffect = videoEffect;
        this.qualityLevel = qualityLevel;
        this.hasCaptions = hasCaptions;
        this.captionsActive = captionsActive;
        this.hasAudioTrack = hasAudioTrack;
        this.audioActive = audioActive;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an InfoBarView, or the cast throws.
        InfoBarView view = (InfoBarView) obj;
        view.setOnShowEventInfo(onShowEventInfo);
        view.setOnShowSources(onShowSources);
        view.setOnShowChannelList(this.onShowChannelList);
        view.setOnShowEpg(this.onShowEpg);
        view.setOnShowQuickMenu(onShowQuickMenu);
        view.setOnClose(onClose);
        // For example, with 2 stored and selectedIndex 2 nothing is reapplied. With selectedIndex
        // 3, or with no stored value yet, the state becomes 3 and applyTheme runs with the colors,
        // live and catch-up flags, and scale.
        StateHolder stateHolder = selectedIndexState;
        Integer num = (Integer) stateHolder.getValue();
        int index = selectedIndex;
        // The theme is only reapplied when the selected index changes
        if (num == null || num.intValue() != index) {
            stateHolder.setValue(index);
            view.applyTheme(channelColors, isLive, isCatchup, scale);
        }
        List favoriteGroupNames = this.favoriteGroups;
        EffectOption videoEffect = this.videoEffect;
        ProfileConfig qualityLevel = this.qualityLevel;
        TextView favoriteGroupName = view.favoriteGroupName;
        View favoriteGroupBadge = view.favoriteGroupBadge;
        TextView categoryBadge = view.categoryBadge;
        TextView sourceCategory = view.sourceCategory;
        TextView channelNumber = view.channelNumber;
        ImageView channelLogo = view.channelLogo;
        InfoBarTheme infoBarTheme2 = view.theme;
        // The channel section reads view.theme rather than channelColors, so nothing here is
        // filled until the view has a theme.
        if (infoBarTheme2 != null) {
            Channel channel = this.channelInfo;
            String logoUrl = channel.logoUrl;
            // A blank URL is treated the same as a missing one.
            if (logoUrl == null || TextChecks.isBlank(logoUrl)) {
                logoUrl = null;
            }
            if (logoUrl != null) {
                view.channelLogoContainer.setVisibility(View.VISIBLE);
                // Tint, alpha, padding and scale type are reset to plain values before the request
                // is queued, so the loaded logo is drawn without earlier styling.
                channelLogo.setImageTintList(null);
                channelLogo.setImageAlpha(255);
                channelLogo.setPadding(0, 0, 0, 0);
                channelLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                coil.ImageLoader pictureLoader = coil.Coil.imageLoader(channelLogo.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(channelLogo.getContext());
                imageRequestBuilder.data(logoUrl);
                imageRequestBuilder.target(channelLogo);
                imageRequestBuilder.listener(new ViewLambda(10, view, infoBarTheme2, false));
                // The image request runs asynchronously and targets the logo view; the listener
                // receives the request callbacks.
                pictureLoader.enqueue(imageRequestBuilder.build());
            } else {
                // With no logo URL, the live badge is applied instead of loading an image.
                InfoBarView.applyLiveBadge(view, infoBarTheme2);
            }
            // The sort order serves as the channel number, and the number is hidden when the sort
            // order is null.
            Integer sortOrder = channel.getSortOrder();
            if (sortOrder != null) {
                channelNumber.setVisibility(View.VISIBLE);
                channelNumber.setText(sortOrder.toString());
            } else {
                channelNumber.setVisibility(View.GONE);
            }
            view.channelName.setText(channel.name);
            String sourceName = this.sourceName;
            if (!TextChecks.isBlank(sourceName)) {
                sourceCategory.setVisibility(View.VISIBLE);
                sourceCategory.setText(sourceName);
            } else {
                sourceCategory.setVisibility(View.GONE);
            }
            String subtitle = this.subtitle;
            if (!TextChecks.isBlank(subtitle)) {
                categoryBadge.setVisibility(View.VISIBLE);
                categoryBadge.setText(subtitle);
            } else {
                categoryBadge.setVisibility(View.GONE);
            }
            // The group names are joined with a comma and a space, for example "News, Sports".
            // Both the icon and the text then take the theme's favorite color.
            if (!((Collection) favoriteGroupNames).isEmpty()) {
                favoriteGroupBadge.setVisibility(View.VISIBLE);
                favoriteGroupName.setText(CollectionUtils3.joinToString((Iterable) favoriteGroupNames, ", ", null, null, null, 62));
                InfoBarTheme infoBarTheme3 = view.theme;
                if (infoBarTheme3 != null) {
                    int color = infoBarTheme3.favoriteColor;
                    view.favoriteGroupIcon.setColorFilter(color);
                    favoriteGroupName.setTextColor(color);
                }
            } else {
                favoriteGroupBadge.setVisibility(View.GONE);
            }
        }
        TextView nextTitle = view.nextTitle;
        TextView nextTime = view.nextTime;
        TextView nowTitle = view.nowTitle;
        TextView nowTimeRange = view.nowTimeRange;
        View progressContainer = view.progressContainer;
        DateFormat timeFormat = view.timeFormat;
        TextView nextDescription = view.nextDescription;
        TextView nowDescription = view.nowDescription;
        // This placeholder title stands in for a missing current program or next program.
        String string = view.getContext().getString(com.cyritix.player.R.string.player_no_program_info);
        EpgProgram epgProgram = this.currentProgram;
        if (epgProgram != null) {
            Date endTime = epgProgram.endTime;
            Date startTime = epgProgram.startTime;
            nowTimeRange.setText(timeFormat.format(startTime) + " - " + timeFormat.format(endTime));
            nowTitle.setText(epgProgram.getDisplayTitle());
            if (epgProgram.isAiringNow()) {
                progressContainer.setVisibility(View.VISIBLE);
                int progress;
                if (!epgProgram.isAiringNow()) {
                    progress = 0;
                } else {
                    long time = new Date().getTime();
                    long durationMillis = epgProgram.getDurationMillis();
                    // Elapsed time as a share of the duration, using double division and
                    // truncating to a whole percent. For example, 30 minutes into a 60-minute
                    // program gives 1,800,000 / 3,600,000 * 100 = 50.
                    progress = (int) ((double) (time - startTime.getTime()) / durationMillis * 100);
                }
                view.nowProgressBar.setProgress(progress);
                Long remaining;
                if (!epgProgram.isAiringNow()) {
                    remaining = null;
                } else {
                    remaining = endTime.getTime() - new Date().getTime();
                }
                if (remaining != null) {
                    long remainingMillis = remaining.longValue();
                    TextView nowTimeRemaining = view.nowTimeRemaining;
                    // For example, 95 minutes left gives 1 hour and 35 minutes and the
                    // hours-and-minutes text. 45 minutes gives the minutes text, and less than one
                    // minute gives the under-a-minute text.
                    int hours = (int) TimeUnit.MILLISECONDS.toHours(remainingMillis);
                    int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60);
                    String remainingText;
                    if (hours > 0) {
                        remainingText = view.getContext().getString(com.cyritix.player.R.string.player_time_hours_minutes_left, Integer.valueOf(hours), Integer.valueOf(minutes));
                    } else if (minutes > 0) {
                        remainingText = view.getContext().getString(com.cyritix.player.R.string.player_time_minutes_left, Integer.valueOf(minutes));
                    } else {
                        remainingText = view.getContext().getString(com.cyritix.player.R.string.player_time_less_minute_left);
                    }
                    nowTimeRemaining.setText(remainingText);
                }
            } else {
                progressContainer.setVisibility(View.GONE);
            }
            // The translated description wins over the original. A missing or blank description
            // hides the field.
            String description = epgProgram.translatedDescription;
            if (description == null) {
                description = epgProgram.description;
            }
            if (description == null || TextChecks.isBlank(description)) {
                nowDescription.setVisibility(View.GONE);
            } else {
                nowDescription.setVisibility(View.VISIBLE);
                nowDescription.setText(description);
            }
        } else {
            // With no current program the time range is cleared, the placeholder title is shown,
            // and the progress and description are hidden.
            nowTimeRange.setText("");
            nowTitle.setText(string);
            progressContainer.setVisibility(View.GONE);
            nowDescription.setVisibility(View.GONE);
        }
        EpgProgram epgProgram2 = this.nextProgram;
        if (epgProgram2 != null) {
            nextTime.setText(timeFormat.format(epgProgram2.startTime));
            nextTitle.setText(epgProgram2.getDisplayTitle());
            // Uses the same preference and blank check as the current program's description.
            String nextDesc = epgProgram2.translatedDescription;
            if (nextDesc == null) {
                nextDesc = epgProgram2.description;
            }
            if (nextDesc == null || TextChecks.isBlank(nextDesc)) {
                nextDescription.setVisibility(View.GONE);
            } else {
                nextDescription.setVisibility(View.VISIBLE);
                nextDescription.setText(nextDesc);
            }
        } else {
            nextTime.setText("");
            nextTitle.setText(string);
            nextDescription.setVisibility(View.GONE);
        }
        // Chips are cleared on every bind so that repeated binds do not stack duplicates.
        view.streamInfoContainer.removeAllViews();
        InfoBarTheme infoBarTheme4 = view.theme;
        if (infoBarTheme4 != null) {
            view.getContext().getString(com.cyritix.player.R.string.player_unknown);
            // The tune chip shows this "off" text unless an effect other than Off is active.
            String tuneLabel = view.getContext().getString(com.cyritix.player.R.string.player_off);
            StreamInfo streamInfo = this.streamInfo;
            if (streamInfo != null) {
                String quality = streamInfo.quality;
                if (quality != null) {
                    view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_high_quality, quality, infoBarTheme4);
                }
                String videoCodec = streamInfo.videoCodec;
                if (videoCodec != null) {
                    view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_videocam, videoCodec, infoBarTheme4);
                }
                String audioCodec = streamInfo.audioCodec;
                if (audioCodec != null) {
                    view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_volume, audioCodec, infoBarTheme4);
                }
                Number frameRate = streamInfo.frameRate;
                if (frameRate != null) {
                    // The frame rate is truncated, not rounded: 29.97 becomes "29fps".
                    view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_speed, ((int) frameRate.floatValue()) + "fps", infoBarTheme4);
                }
                Number bitrate = streamInfo.bitrate;
                if (bitrate != null) {
                    long bitsPerSecond = bitrate.longValue();
                    // Integer division picks the largest unit that fits. 4,500,000 shows as
                    // "4Mbps", 800,000 as "800Kbps", and 999 as "999bps".
                    view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_network, bitsPerSecond >= 1000000 ? (bitsPerSecond / 1000000) + "Mbps" : bitsPerSecond >= 1000 ? (bitsPerSecond / 1000) + "Kbps" : bitsPerSecond + "bps", infoBarTheme4);
                }
            }
            // The effect chip and the tune chip are added whenever a theme exists, even when
            // streamInfo is null.
            view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_auto_fix, videoEffect.label, infoBarTheme4);
            if (videoEffect != EffectOption.Off) {
                tuneLabel = qualityLevel.label;
            }
            view.addStreamChip(com.cyritix.player.R.drawable.ic_info_bar_tune, tuneLabel, infoBarTheme4);
        }
        ImageView subtitleIndicatorIcon = view.subtitleIndicatorIcon;
        InfoBarTheme infoBarTheme5 = view.theme;
        if (infoBarTheme5 != null) {
            // With no captions the icon is hidden. Otherwise it is tinted with the active color
            // when captions are on, and with the inactive color when they are off.
            if (!this.hasCaptions) {
                subtitleIndicatorIcon.setVisibility(View.GONE);
            } else {
                subtitleIndicatorIcon.setVisibility(View.VISIBLE);
                subtitleIndicatorIcon.setColorFilter(this.captionsActive ? infoBarTheme5.activeColor : infoBarTheme5.inactiveColor);
            }
        }
        ImageView audioIndicatorIcon = view.audioIndicatorIcon;
        InfoBarTheme infoBarTheme6 = view.theme;
        if (infoBarTheme6 != null) {
            // Follows the same rule as the caption icon, based on the audio track flags.
            if (!this.hasAudioTrack) {
                audioIndicatorIcon.setVisibility(View.GONE);
            } else {
                audioIndicatorIcon.setVisibility(View.VISIBLE);
                audioIndicatorIcon.setColorFilter(this.audioActive ? infoBarTheme6.activeColor : infoBarTheme6.inactiveColor);
            }
        }
        // 0 and 8 are the VISIBLE and GONE values. The button shows only when the controls are
        // visible and a current program exists.
        view.btnInfo.setVisibility((view.controlsVisible && epgProgram != null) ? 0 : 8);
        return EmptyResult.instance;
    }
}
