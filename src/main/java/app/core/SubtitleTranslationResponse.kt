package app.core

/** The translation service's answer to a [SubtitleTranslationRequest]: the translated cue text. */
data class SubtitleTranslationResponse(val text: String?)
