/*
 * Immutable snapshot of every value the settings screen shows. The constructor passes each object
 * argument through gk3.w, stores the values, then copies several of them into second fields under
 * the shorter names SettingsUi reads, so both names always hold the same value. copy$default
 * yields a new state that takes each field either from the arguments or from an existing state
 * according to a bit mask. equals, hashCode and toString work only on the primary fields, since
 * each alias always matches its source.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SettingsUiState {
    /**
     * Declared first but passed last to the constructor, together with categorySortOption and
     * playerMaxRetries; callers must follow the constructor's argument order, not the field order.
     */
    public final ChannelListStyle channelListStyle;
    public final CategorySort categorySortOption;
    /**
     * No range is enforced; any int, including zero or a negative value, is stored and copied as
     * is.
     */
    public final int playerMaxRetries;
    public final ThemeMode theme;
    public final VideoQuality videoQuality;
    public final BufferSize bufferSize;
    public final AspectRatio aspectRatio;
    /**
     * Booleans and ints are not passed to gk3.w, since as primitives they can never be null.
     */
    public final boolean parentalControlEnabled;
    public final boolean autoPlayNextEpisode;
    public final boolean showAdultContent;
    /**
     * Stored unchecked and exposed again as epgDays; bit 128 in copy$default keeps the existing
     * value.
     */
    public final int epgDaysToLoad;
    /**
     * Stored as given with no bounds check; its copy$default bit is 256.
     */
    public final float uiScale;
    public final int syncIntervalDays;
    public final AppLanguage2 appLanguage;
    public final AppLanguage2 subtitleLanguage;
    public final AppLanguage2 epgLanguage;
    public final AppLanguage2 voiceLanguage;
    /**
     * copy$default never changes this field, so only the constructor can give it a new value.
     */
    public final AppLanguage2 voiceLanguageSecondary;
    public final SubtitleSize subtitleSize;
    public final SubtitleFont subtitleFont;
    public final SubtitleColor subtitleTextColor;
    public final SubtitleBackground subtitleBackground;
    public final boolean closedCaptionEnabled;
    public final boolean aiTranslationEnabled;
    /**
     * Mirrored in aiTranslationAvailable; both fields are assigned from the same argument.
     */
    public final boolean hasAiTranslationAvailable;
    public final AiLanguage aiTranslationLanguage;
    /**
     * Raw Set stored by reference, so the state shares the set object with whoever built it and
     * with the excludedLanguages alias; changes to that set after construction show up in both
     * fields and in equals and hashCode.
     */
    public final Set aiTranslationExcludedLanguages;
    public final EpgFontSize epgFontSize;
    public final StartupScreen startupScreen;
    // The same values under the names the settings list (SettingsUi) reads.
    public final boolean autoplayNext;
    public final CategorySort categorySort;
    public final boolean closedCaptions;
    public final int epgDays;
    /**
     * The same Set object as aiTranslationExcludedLanguages, not a copy.
     */
    public final Set excludedLanguages;
    public final int maxRetries;
    public final boolean parentalEnabled;
    public final boolean showAdult;
    public final SubtitleColor subtitleColor;
    public final AiLanguage translationLanguage;
    // hasAiTranslationAvailable under the name SettingsUi reads.
    public final boolean aiTranslationAvailable;
    /**
     * Takes every primary value with nothing defaulted; to change one field of an existing state,
     * callers go through copy$default instead.
     */
    public SettingsUiState(ThemeMode theme, VideoQuality videoQuality, BufferSize bufferSize, AspectRatio aspectRatio, boolean parentalControlEnabled, boolean autoPlayNextEpisode, boolean showAdultContent, int epgDaysToLoad, float uiScale, int syncIntervalDays, AppLanguage2 appLanguage, AppLanguage2 subtitleLanguage, AppLanguage2 epgLanguage, AppLanguage2 voiceLanguage, AppLanguage2 voiceLanguageSecondary, SubtitleSize subtitleSize, SubtitleFont subtitleFont, SubtitleColor subtitleTextColor, SubtitleBackground subtitleBackground, boolean closedCaptionEnabled, boolean aiTranslationEnabled, boolean hasAiTranslationAvailable, AiLanguage aiTranslationLanguage, Set aiTranslationExcludedLanguages, EpgFontSize epgFontSize, StartupScreen startupScreen, ChannelListStyle channelListStyle, CategorySort categorySortOption, int playerMaxRetries) {
        // Every object-typed argument goes to gk3.w with its parameter name before any field is
        // written, in parameter order.
        gk3.w(theme, "theme");
        gk3.w(videoQuality, "videoQuality");
        gk3.w(bufferSize, "bufferSize");
        gk3.w(aspectRatio, "aspectRatio");
        gk3.w(appLanguage, "appLanguage");
        gk3.w(subtitleLanguage, "subtitleLanguage");
        gk3.w(epgLanguage, "epgLanguage");
        gk3.w(voiceLanguage, "voiceLanguage");
        gk3.w(voiceLanguageSecondary, "voiceLanguageSecondary");
        gk3.w(subtitleSize, "subtitleSize");
        gk3.w(subtitleFont, "subtitleFont");
        gk3.w(subtitleTextColor, "subtitleTextColor");
        gk3.w(subtitleBackground, "subtitleBackground");
        gk3.w(aiTranslationLanguage, "aiTranslationLanguage");
        gk3.w(aiTranslationExcludedLanguages, "aiTranslationExcludedLanguages");
        gk3.w(epgFontSize, "epgFontSize");
        gk3.w(startupScreen, "startupScreen");
        gk3.w(channelListStyle, "channelListStyle");
        gk3.w(categorySortOption, "categorySortOption");
        this.theme = theme;
        this.videoQuality = videoQuality;
        this.bufferSize = bufferSize;
        this.aspectRatio = aspectRatio;
        this.parentalControlEnabled = parentalControlEnabled;
        this.autoPlayNextEpisode = autoPlayNextEpisode;
        this.showAdultContent = showAdultContent;
        this.epgDaysToLoad = epgDaysToLoad;
        this.uiScale = uiScale;
        this.syncIntervalDays = syncIntervalDays;
        this.appLanguage = appLanguage;
        this.subtitleLanguage = subtitleLanguage;
        this.epgLanguage = epgLanguage;
        this.voiceLanguage = voiceLanguage;
        this.voiceLanguageSecondary = voiceLanguageSecondary;
        this.subtitleSize = subtitleSize;
        this.subtitleFont = subtitleFont;
        this.subtitleTextColor = subtitleTextColor;
        this.subtitleBackground = subtitleBackground;
        this.closedCaptionEnabled = closedCaptionEnabled;
        this.aiTranslationEnabled = aiTranslationEnabled;
        this.hasAiTranslationAvailable = hasAiTranslationAvailable;
        // Set beside its source so the alias matches hasAiTranslationAvailable from construction
        // on.
        this.aiTranslationAvailable = hasAiTranslationAvailable;
        this.aiTranslationLanguage = aiTranslationLanguage;
        this.aiTranslationExcludedLanguages = aiTranslationExcludedLanguages;
        this.epgFontSize = epgFontSize;
        this.startupScreen = startupScreen;
        this.channelListStyle = channelListStyle;
        this.categorySortOption = categorySortOption;
        this.playerMaxRetries = playerMaxRetries;
        // Alias assignments read the parameters, not other fields, so each alias holds exactly
        // what its primary field holds.
        this.autoplayNext = autoPlayNextEpisode;
        this.categorySort = categorySortOption;
        this.closedCaptions = closedCaptionEnabled;
        this.epgDays = epgDaysToLoad;
        this.excludedLanguages = aiTranslationExcludedLanguages;
        this.maxRetries = playerMaxRetries;
        this.parentalEnabled = parentalControlEnabled;
        this.showAdult = showAdultContent;
        this.subtitleColor = subtitleTextColor;
        this.translationLanguage = aiTranslationLanguage;
    }
    // Each set bit in mask keeps the value from state instead of the given argument; voiceLanguageSecondary is always kept.
    public static SettingsUiState copy$default(SettingsUiState state, ThemeMode theme, VideoQuality videoQuality, BufferSize bufferSize, AspectRatio aspectRatio, boolean parentalControlEnabled, boolean autoPlayNextEpisode, boolean showAdultContent, int epgDaysToLoad, float uiScale, int syncIntervalDays, AppLanguage2 appLanguage, AppLanguage2 subtitleLanguage, AppLanguage2 epgLanguage, AppLanguage2 voiceLanguage, SubtitleSize subtitleSize, SubtitleFont subtitleFont, SubtitleColor subtitleTextColor, SubtitleBackground subtitleBackground, boolean closedCaptionEnabled, boolean aiTranslationEnabled, boolean hasAiTranslationAvailable, AiLanguage aiTranslationLanguage, LinkedHashSet aiTranslationExcludedLanguages, EpgFontSize epgFontSize, StartupScreen startupScreen, ChannelListStyle channelListStyle, CategorySort categorySortOption, int playerMaxRetries, int mask) {
        // Bit values follow parameter order, doubling each time: 1 theme, 2 videoQuality, 4
        // bufferSize, up to 8192 for voiceLanguage, then 32768 for subtitleSize onward to
        // 268435456 for playerMaxRetries; bit 16384 is read by nothing. Example: mask 129 (1 +
        // 128) keeps theme and epgDaysToLoad from state and takes every other field from the
        // arguments.
        ThemeMode newTheme;
        if ((mask & 1) != 0) {
            newTheme = state.theme;
        } else {
            newTheme = theme;
        }
        VideoQuality newVideoQuality = (mask & 2) != 0 ? state.videoQuality : videoQuality;
        BufferSize newBufferSize = (mask & 4) != 0 ? state.bufferSize : bufferSize;
        AspectRatio newAspectRatio = (mask & 8) != 0 ? state.aspectRatio : aspectRatio;
        boolean newParentalControlEnabled = (mask & 16) != 0 ? state.parentalControlEnabled : parentalControlEnabled;
        boolean newAutoPlayNextEpisode = (mask & 32) != 0 ? state.autoPlayNextEpisode : autoPlayNextEpisode;
        boolean newShowAdultContent = (mask & 64) != 0 ? state.showAdultContent : showAdultContent;
        int newEpgDaysToLoad = (mask & 128) != 0 ? state.epgDaysToLoad : epgDaysToLoad;
        float newUiScale = (mask & 256) != 0 ? state.uiScale : uiScale;
        int newSyncIntervalDays = (mask & 512) != 0 ? state.syncIntervalDays : syncIntervalDays;
        AppLanguage2 newAppLanguage = (mask & 1024) != 0 ? state.appLanguage : appLanguage;
        AppLanguage2 newSubtitleLanguage = (mask & 2048) != 0 ? state.subtitleLanguage : subtitleLanguage;
        AppLanguage2 newEpgLanguage = (mask & 4096) != 0 ? state.epgLanguage : epgLanguage;
        AppLanguage2 newVoiceLanguage = (mask & 8192) != 0 ? state.voiceLanguage : voiceLanguage;
        // state is read here whatever the mask, so passing a null state throws
        // NullPointerException even when mask is 0.
        AppLanguage2 newVoiceLanguageSecondary = state.voiceLanguageSecondary;
        SubtitleSize newSubtitleSize = (mask & 32768) != 0 ? state.subtitleSize : subtitleSize;
        SubtitleFont newSubtitleFont = (mask & 65536) != 0 ? state.subtitleFont : subtitleFont;
        SubtitleColor newSubtitleTextColor = (mask & 131072) != 0 ? state.subtitleTextColor : subtitleTextColor;
        SubtitleBackground newSubtitleBackground = (mask & 262144) != 0 ? state.subtitleBackground : subtitleBackground;
        boolean newClosedCaptionEnabled = (mask & 524288) != 0 ? state.closedCaptionEnabled : closedCaptionEnabled;
        boolean newAiTranslationEnabled = (mask & 1048576) != 0 ? state.aiTranslationEnabled : aiTranslationEnabled;
        boolean newHasAiTranslationAvailable = (mask & 2097152) != 0 ? state.hasAiTranslationAvailable : hasAiTranslationAvailable;
        AiLanguage newAiTranslationLanguage = (mask & 4194304) != 0 ? state.aiTranslationLanguage : aiTranslationLanguage;
        // The argument is typed LinkedHashSet, while a kept value can be any Set from state;
        // either is stored as given without copying.
        Set newExcludedLanguages = (mask & 8388608) != 0 ? state.aiTranslationExcludedLanguages : aiTranslationExcludedLanguages;
        EpgFontSize newEpgFontSize = (mask & 16777216) != 0 ? state.epgFontSize : epgFontSize;
        StartupScreen newStartupScreen = (mask & 33554432) != 0 ? state.startupScreen : startupScreen;
        ChannelListStyle newChannelListStyle = (mask & 67108864) != 0 ? state.channelListStyle : channelListStyle;
        CategorySort newCategorySortOption = (mask & 134217728) != 0 ? state.categorySortOption : categorySortOption;
        // 268435456 is 1 << 28, the highest bit read; mask bits above it have no effect.
        int newPlayerMaxRetries = (mask & 268435456) != 0 ? state.playerMaxRetries : playerMaxRetries;
        state.getClass();
        // The merged object values go through the same named gk3.w calls that the constructor
        // repeats on them.
        gk3.w(newTheme, "theme");
        gk3.w(newVideoQuality, "videoQuality");
        gk3.w(newBufferSize, "bufferSize");
        gk3.w(newAspectRatio, "aspectRatio");
        gk3.w(newAppLanguage, "appLanguage");
        gk3.w(newSubtitleLanguage, "subtitleLanguage");
        gk3.w(newEpgLanguage, "epgLanguage");
        gk3.w(newVoiceLanguage, "voiceLanguage");
        gk3.w(newVoiceLanguageSecondary, "voiceLanguageSecondary");
        gk3.w(newSubtitleSize, "subtitleSize");
        gk3.w(newSubtitleFont, "subtitleFont");
        gk3.w(newSubtitleTextColor, "subtitleTextColor");
        gk3.w(newSubtitleBackground, "subtitleBackground");
        gk3.w(newAiTranslationLanguage, "aiTranslationLanguage");
        gk3.w(newExcludedLanguages, "aiTranslationExcludedLanguages");
        gk3.w(newEpgFontSize, "epgFontSize");
        gk3.w(newStartupScreen, "startupScreen");
        gk3.w(newChannelListStyle, "channelListStyle");
        gk3.w(newCategorySortOption, "categorySortOption");
        // The new instance derives its aliases from these merged values, so copy$default never
        // sets them itself.
        return new SettingsUiState(newTheme, newVideoQuality, newBufferSize, newAspectRatio, newParentalControlEnabled, newAutoPlayNextEpisode, newShowAdultContent, newEpgDaysToLoad, newUiScale, newSyncIntervalDays, newAppLanguage, newSubtitleLanguage, newEpgLanguage, newVoiceLanguage, newVoiceLanguageSecondary, newSubtitleSize, newSubtitleFont, newSubtitleTextColor, newSubtitleBackground, newClosedCaptionEnabled, newAiTranslationEnabled, newHasAiTranslationAvailable, newAiTranslationLanguage, newExcludedLanguages, newEpgFontSize, newStartupScreen, newChannelListStyle, newCategorySortOption, newPlayerMaxRetries);
    }
    /**
     * Compares the primary fields in constructor order and returns false at the first difference;
     * object fields use reference comparison except the excluded-language set, which goes to
     * gk3.e. Alias fields are not compared since they always equal their sources.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) other;
        if (this.theme != settingsUiState.theme) {
            return false;
        }
        if (this.videoQuality != settingsUiState.videoQuality) {
            return false;
        }
        if (this.bufferSize != settingsUiState.bufferSize) {
            return false;
        }
        if (this.aspectRatio != settingsUiState.aspectRatio) {
            return false;
        }
        if (this.parentalControlEnabled != settingsUiState.parentalControlEnabled) {
            return false;
        }
        if (this.autoPlayNextEpisode != settingsUiState.autoPlayNextEpisode) {
            return false;
        }
        if (this.showAdultContent != settingsUiState.showAdultContent) {
            return false;
        }
        if (this.epgDaysToLoad != settingsUiState.epgDaysToLoad) {
            return false;
        }
        // Float.compare instead of != makes a NaN scale equal to itself, keeping equals reflexive,
        // and treats 0.0f and -0.0f as different.
        if (Float.compare(this.uiScale, settingsUiState.uiScale) != 0) {
            return false;
        }
        if (this.syncIntervalDays != settingsUiState.syncIntervalDays) {
            return false;
        }
        if (this.appLanguage != settingsUiState.appLanguage) {
            return false;
        }
        if (this.subtitleLanguage != settingsUiState.subtitleLanguage) {
            return false;
        }
        if (this.epgLanguage != settingsUiState.epgLanguage) {
            return false;
        }
        if (this.voiceLanguage != settingsUiState.voiceLanguage) {
            return false;
        }
        // This field takes part in equality even though copy$default cannot change it.
        if (this.voiceLanguageSecondary != settingsUiState.voiceLanguageSecondary) {
            return false;
        }
        if (this.subtitleSize != settingsUiState.subtitleSize) {
            return false;
        }
        if (this.subtitleFont != settingsUiState.subtitleFont) {
            return false;
        }
        if (this.subtitleTextColor != settingsUiState.subtitleTextColor) {
            return false;
        }
        if (this.subtitleBackground != settingsUiState.subtitleBackground) {
            return false;
        }
        if (this.closedCaptionEnabled != settingsUiState.closedCaptionEnabled) {
            return false;
        }
        if (this.aiTranslationEnabled != settingsUiState.aiTranslationEnabled) {
            return false;
        }
        if (this.hasAiTranslationAvailable != settingsUiState.hasAiTranslationAvailable) {
            return false;
        }
        if (this.aiTranslationLanguage != settingsUiState.aiTranslationLanguage) {
            return false;
        }
        if (!gk3.e(this.aiTranslationExcludedLanguages, settingsUiState.aiTranslationExcludedLanguages)) {
            return false;
        }
        if (this.epgFontSize != settingsUiState.epgFontSize) {
            return false;
        }
        if (this.startupScreen != settingsUiState.startupScreen) {
            return false;
        }
        if (this.channelListStyle != settingsUiState.channelListStyle) {
            return false;
        }
        if (this.categorySortOption != settingsUiState.categorySortOption) {
            return false;
        }
        if (this.playerMaxRetries != settingsUiState.playerMaxRetries) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the primary fields in constructor order, from theme innermost to playerMaxRetries
        // outermost, multiplying by 31 between steps; booleans, ints and the float go through
        // HashUtil and ProtoHelpers helpers while object fields call hashCode directly. It covers
        // the same fields equals compares and leaves out the aliases.
        return Integer.hashCode(this.playerMaxRetries) + ((this.categorySortOption.hashCode() + ((this.channelListStyle.hashCode()
                + ((this.startupScreen.hashCode() + ((this.epgFontSize.hashCode() + ((this.aiTranslationExcludedLanguages.hashCode()
                + ((this.aiTranslationLanguage.hashCode() + HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(
                (this.subtitleBackground.hashCode() + ((this.subtitleTextColor.hashCode() + ((this.subtitleFont.hashCode()
                + ((this.subtitleSize.hashCode() + ((this.voiceLanguageSecondary.hashCode() + ((this.voiceLanguage.hashCode()
                + ((this.epgLanguage.hashCode() + ((this.subtitleLanguage.hashCode() + ((this.appLanguage.hashCode()
                + ProtoHelpers.hashInt(this.syncIntervalDays, ProtoHelpers.hashFloat(this.uiScale, ProtoHelpers.hashInt(this.epgDaysToLoad,
                HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((this.aspectRatio.hashCode()
                + ((this.bufferSize.hashCode() + ((this.videoQuality.hashCode() + (this.theme.hashCode() * 31)) * 31)) * 31)) * 31,
                31, this.parentalControlEnabled), 31, this.autoPlayNextEpisode), 31, this.showAdultContent), 31), 31), 31))
                * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.closedCaptionEnabled), 31,
                this.aiTranslationEnabled), 31, this.hasAiTranslationAvailable)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
    @Override
    public final String toString() {
        // Prints the primary fields in constructor order as name=value pairs; aliases are not
        // printed.
        StringBuilder sb = new StringBuilder("SettingsUiState(theme=");
        sb.append(this.theme);
        sb.append(", videoQuality=");
        sb.append(this.videoQuality);
        sb.append(", bufferSize=");
        sb.append(this.bufferSize);
        sb.append(", aspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(", parentalControlEnabled=");
        // The helper receives the parental flag, the autoplay label and flag, and the label that
        // precedes showAdultContent, which is appended next.
        ShapeFactory.appendBooleanPair(sb, this.parentalControlEnabled, ", autoPlayNextEpisode=", this.autoPlayNextEpisode, ", showAdultContent=");
        sb.append(this.showAdultContent);
        sb.append(", epgDaysToLoad=");
        sb.append(this.epgDaysToLoad);
        sb.append(", uiScale=");
        sb.append(this.uiScale);
        sb.append(", syncIntervalDays=");
        sb.append(this.syncIntervalDays);
        sb.append(", appLanguage=");
        sb.append(this.appLanguage);
        sb.append(", subtitleLanguage=");
        sb.append(this.subtitleLanguage);
        sb.append(", epgLanguage=");
        sb.append(this.epgLanguage);
        sb.append(", voiceLanguage=");
        sb.append(this.voiceLanguage);
        sb.append(", voiceLanguageSecondary=");
        sb.append(this.voiceLanguageSecondary);
        sb.append(", subtitleSize=");
        sb.append(this.subtitleSize);
        sb.append(", subtitleFont=");
        sb.append(this.subtitleFont);
        sb.append(", subtitleTextColor=");
        sb.append(this.subtitleTextColor);
        sb.append(", subtitleBackground=");
        sb.append(this.subtitleBackground);
        sb.append(", closedCaptionEnabled=");
        sb.append(this.closedCaptionEnabled);
        sb.append(", aiTranslationEnabled=");
        // Same pairing for the two translation flags; the helper also writes the label for
        // aiTranslationLanguage.
        ShapeFactory.appendBooleanPair(sb, this.aiTranslationEnabled, ", hasAiTranslationAvailable=", this.hasAiTranslationAvailable, ", aiTranslationLanguage=");
        sb.append(this.aiTranslationLanguage);
        sb.append(", aiTranslationExcludedLanguages=");
        sb.append(this.aiTranslationExcludedLanguages);
        sb.append(", epgFontSize=");
        sb.append(this.epgFontSize);
        sb.append(", startupScreen=");
        sb.append(this.startupScreen);
        sb.append(", channelListStyle=");
        sb.append(this.channelListStyle);
        sb.append(", categorySortOption=");
        sb.append(this.categorySortOption);
        sb.append(", playerMaxRetries=");
        // The helper appends playerMaxRetries and the closing parenthesis and returns the finished
        // string.
        return ComposeHelpers2.finishWithInt(sb, this.playerMaxRetries, ")");
    }
}
