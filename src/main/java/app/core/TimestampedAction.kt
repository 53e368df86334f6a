/*
 * Runs the stored suspend action on its receiver, passing the snapshot's packedValue wrapped in a
 * PackedVec2Other.
 */
package app.core

class TimestampedAction(
    val action: suspend (DensityDelegate, PackedVec2Other) -> Unit,
    val receiver: DensityDelegate,
    val settings: InputSnapshot
) {

   suspend fun run() {

        val currentTime = settings.packedValue

        val packed = PackedVec2Other(currentTime)

        action(
            receiver,
            packed
        )
    }
}
