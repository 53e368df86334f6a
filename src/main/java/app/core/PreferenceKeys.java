/*
 * Defines the DataStore preference keys that settings are stored under, each a Preferences.Key
 * identified by a fixed name. ACTIVE_PROFILE_ID is set at its declaration and the others in the
 * static block, some through qh6.S and some by constructing Preferences.Key directly. The
 * camel-case aliases and HOME_SCREEN point at the same key objects, so reading or writing through
 * either name touches the same stored entry.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys
{
    /**
     * The only key assigned at its declaration; every other final key must be assigned exactly
     * once in the static block, or the class fails to compile.
     */
    public static final Preferences.Key ACTIVE_PROFILE_ID = qh6.S("active_profile_id");
    public static final Preferences.Key AI_TRANSLATION_EXCLUDED_LANGUAGES;
    public static final Preferences.Key AI_TRANSLATION_ENABLED;
    public static final Preferences.Key AI_TRANSLATION_LANGUAGE;
    public static final Preferences.Key APP_LANGUAGE;
    public static final Preferences.Key ASPECT_RATIO;
    public static final Preferences.Key AUTO_PLAY_NEXT_EPISODE;
    public static final Preferences.Key AUTO_SYNC_ENABLED;
    public static final Preferences.Key BUFFER_SIZE;
    public static final Preferences.Key CATEGORY_SORT_OPTION;
    public static final Preferences.Key CHANNEL_LIST_STYLE;
    public static final Preferences.Key CLOSED_CAPTION_ENABLED;
    public static final Preferences.Key EPG_DAYS_TO_LOAD;
    public static final Preferences.Key EPG_LANGUAGE;
    public static final Preferences.Key ENABLE_EPG;
    public static final Preferences.Key EPG_FONT_SIZE;
    public static final Preferences.Key EPG_REFRESH_INTERVAL;
    public static final Preferences.Key FIRST_LAUNCH;
    public static final Preferences.Key LAST_EPG_SYNC_TIME;
    public static final Preferences.Key MOVIES_POSTER_SIZE;
    public static final Preferences.Key MOVIES_SELECTED_SOURCE_ID;
    public static final Preferences.Key MOVIES_SORT_OPTION;
    public static final Preferences.Key PARENTAL_CONTROL_ENABLED;
    public static final Preferences.Key PLAYER_AUTO_PLAY;
    public static final Preferences.Key PLAYER_RESUME_PLAYBACK;
    public static final Preferences.Key PLAYER_MAX_RETRIES;
    public static final Preferences.Key REMOTE_BUTTON_MAPPINGS;
    public static final Preferences.Key SERIES_POSTER_SIZE;
    public static final Preferences.Key SERIES_SORT_OPTION;
    public static final Preferences.Key SERIES_SELECTED_SOURCE_ID;
    public static final Preferences.Key SHOW_ADULT_CONTENT;
    public static final Preferences.Key STARTUP_SCREEN;
    public static final Preferences.Key SUBTITLE_BACKGROUND;
    public static final Preferences.Key SUBTITLE_ENABLED;
    public static final Preferences.Key SUBTITLE_FONT;
    public static final Preferences.Key SUBTITLE_LANGUAGE;
    public static final Preferences.Key SUBTITLE_SIZE;
    public static final Preferences.Key SUBTITLE_TEXT_COLOR;
    public static final Preferences.Key SYNC_INTERVAL_DAYS;
    public static final Preferences.Key THEME;
    public static final Preferences.Key VIDEO_EFFECT_PRESET;
    public static final Preferences.Key VIDEO_EFFECT_QUALITY;
    public static final Preferences.Key VIDEO_QUALITY;
    public static final Preferences.Key VOICE_LANGUAGE;
    public static final Preferences.Key VOICE_LANGUAGE_SECONDARY;
    public static final Preferences.Key WIFI_ONLY_SYNC;
    
    static {
        qh6.S("last_used_source_id");
        // The name string is the key's identity in the stored preferences: two keys with the same
        // name address one entry, and renaming a key leaves values saved under the old name
        // unread.
        THEME = qh6.S("theme");
        qh6.S("layout");
        // Direct construction and qh6.S are mixed per key; whichever is used, each name must stay
        // distinct from every other one in this class so that two settings never share a stored
        // value.
        AUTO_SYNC_ENABLED = new Preferences.Key("auto_sync_enabled");
        WIFI_ONLY_SYNC = new Preferences.Key("wifi_only_sync");
        ENABLE_EPG = new Preferences.Key("enable_epg");
        // EPG_REFRESH_INTERVAL and SYNC_INTERVAL_DAYS use different names, so each interval is
        // saved and read on its own.
        EPG_REFRESH_INTERVAL = new Preferences.Key("epg_refresh_interval");
        SYNC_INTERVAL_DAYS = new Preferences.Key("sync_interval_days");
        PLAYER_AUTO_PLAY = new Preferences.Key("player_auto_play");
        PLAYER_RESUME_PLAYBACK = new Preferences.Key("player_resume_playback");
        PLAYER_MAX_RETRIES = new Preferences.Key("player_max_retries");
        // SUBTITLE_ENABLED and CLOSED_CAPTION_ENABLED are separate entries, so switching one
        // leaves the other's stored value untouched.
        SUBTITLE_ENABLED = new Preferences.Key("subtitle_enabled");
        SUBTITLE_SIZE = qh6.S("subtitle_size");
        SUBTITLE_FONT = qh6.S("subtitle_font");
        SUBTITLE_TEXT_COLOR = qh6.S("subtitle_text_color");
        SUBTITLE_BACKGROUND = qh6.S("subtitle_background");
        CLOSED_CAPTION_ENABLED = new Preferences.Key("closed_caption_enabled");
        AI_TRANSLATION_ENABLED = new Preferences.Key("ai_translation_enabled");
        AI_TRANSLATION_LANGUAGE = qh6.S("ai_translation_language");
        AI_TRANSLATION_EXCLUDED_LANGUAGES = new Preferences.Key("ai_translation_excluded_languages");
        EPG_FONT_SIZE = qh6.S("epg_font_size");
        qh6.S("parental_control_pin");
        new Preferences.Key("notifications_enabled");
        new Preferences.Key("analytics_enabled");
        FIRST_LAUNCH = new Preferences.Key("first_launch");
        VIDEO_QUALITY = qh6.S("video_quality");
        BUFFER_SIZE = qh6.S("buffer_size");
        PARENTAL_CONTROL_ENABLED = new Preferences.Key("parental_control_enabled");
        AUTO_PLAY_NEXT_EPISODE = new Preferences.Key("auto_play_next_episode");
        SHOW_ADULT_CONTENT = new Preferences.Key("show_adult_content");
        EPG_DAYS_TO_LOAD = new Preferences.Key("epg_days_to_load");
        LAST_EPG_SYNC_TIME = new Preferences.Key("last_epg_sync_time");
        VIDEO_EFFECT_PRESET = qh6.S("video_effect_preset");
        VIDEO_EFFECT_QUALITY = qh6.S("video_effect_quality");
        ASPECT_RATIO = qh6.S("aspect_ratio");
        REMOTE_BUTTON_MAPPINGS = qh6.S("remote_button_mappings");
        MOVIES_POSTER_SIZE = qh6.S("movies_poster_size");
        MOVIES_SORT_OPTION = qh6.S("movies_sort_option");
        SERIES_POSTER_SIZE = qh6.S("series_poster_size");
        SERIES_SORT_OPTION = qh6.S("series_sort_option");
        APP_LANGUAGE = qh6.S("app_language");
        SUBTITLE_LANGUAGE = qh6.S("subtitle_language");
        EPG_LANGUAGE = qh6.S("epg_language");
        VOICE_LANGUAGE = qh6.S("voice_language");
        VOICE_LANGUAGE_SECONDARY = qh6.S("voice_language_secondary");
        // Movies and series keep their selected source under separate names, so each choice is
        // stored independently.
        MOVIES_SELECTED_SOURCE_ID = qh6.S("movies_selected_source_id");
        SERIES_SELECTED_SOURCE_ID = qh6.S("series_selected_source_id");
        STARTUP_SCREEN = qh6.S("startup_screen");
        CHANNEL_LIST_STYLE = qh6.S("channel_list_style");
        CATEGORY_SORT_OPTION = qh6.S("category_sort_option");
    }

    // The same keys under the names that the Kotlin readers use.
    public static final Preferences.Key activeProfileId = ACTIVE_PROFILE_ID;
    /**
     * These run after the static block because Java initializes statics in textual order; placed
     * above it, the compiler would reject reading these blank finals before they are assigned.
     */
    public static final Preferences.Key videoQuality = VIDEO_QUALITY;
    public static final Preferences.Key bufferSize = BUFFER_SIZE;
    /**
     * HOME_SCREEN is the same object as STARTUP_SCREEN, so both names read and write the stored
     * startup_screen entry.
     */
    public static final Preferences.Key HOME_SCREEN = STARTUP_SCREEN;
}
