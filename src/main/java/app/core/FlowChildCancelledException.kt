package app.core

import kotlinx.coroutines.CancellationException

/** Cancels the block launched for an earlier value when a newer value arrives. */
class FlowChildCancelledException(message: String) : CancellationException(message)
