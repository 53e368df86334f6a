package app.core

/** The voice recognizer is idle: no session is running. */
object VoiceIdleState : VoiceState

/** A recognition session is listening; its outcome follows as a VoiceRecognitionEvent. */
object VoiceListeningState : VoiceState

/** A state of the voice recognizer as its state flow holds it: idle, listening, or what it heard (VoiceRecognitionEvent). */
interface VoiceState
