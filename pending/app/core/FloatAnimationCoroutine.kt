/*
 * Suspending extensions that animate the offset and size animatables of AnimatedLayoutState
 * towards a target, choosing between two animation specs by preferPrimarySpec; when the animatable
 * is null the call returns without animating.
 */
package app.core

/**
 * Animates the offset and size values of [AnimatedLayoutState] towards a target.
 */

    suspend fun AnimatedLayoutState.animateOffsetCoroutine(targetValue: Float) {
        offsetAnim?.let {
            it.animateTo(
                targetValue,
                if (preferPrimarySpec) androidx.compose.material3.a.f else androidx.compose.material3.a.g
            )
        }
    }

    suspend fun AnimatedLayoutState.animateSizeCoroutine(targetValue: Float) {
        sizeAnim?.let {
            it.animateTo(
                targetValue,
                if (preferPrimarySpec) androidx.compose.material3.a.f else androidx.compose.material3.a.g
            )
        }
    }
