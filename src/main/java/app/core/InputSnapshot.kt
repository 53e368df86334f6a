package app.core

/** The pointer input as it stood at the down event: its position, packed as two floats in a long. */
class InputSnapshot(
    @JvmField val packedValue: Long,
)
