package app.core

/** The voice recognizer is idle: no session is running. */
object VoiceIdleState

/** A recognition session is listening; its outcome follows as a VoiceRecognitionEvent. */
object VoiceListeningState
