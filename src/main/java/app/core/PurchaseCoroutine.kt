/*
 * Restores an existing subscription on behalf of ActivationViewModel by asking the billing manager
 * for an active subscription and registering its token and product id with the license manager.
 * The registration result decides what message goes into the UI state and whether success and
 * completion events are emitted. The purchase listener stays detached for the whole sequence.
 */
package app.core

import kotlinx.coroutines.flow.update

/**
 * Restores purchases by asking the billing manager for an active subscription
 * and registering it with the license manager.
 */
suspend fun ActivationViewModel.restorePurchases() {
    // Clearing errorMessage here keeps a message from an earlier attempt from showing next to the
    // new result.
    uiStateHolder.update { it.copy(isLoading = true, errorMessage = null) }

    // Temporarily disable purchase callback during query
    val originalListener = billingManager.purchaseListener
    billingManager.purchaseListener = null

    try {
        // Comparing with true treats a null answer like false, so it ends in the "No purchases
        // found" branch.
        val hasSubscription = billingManager.queryActiveSubscription() == true

        if (hasSubscription) {
            // Reads the flow's current value right after the query, without waiting for a new
            // emission.
            val subState = billingManager.activeSubscriptionFlow.value
            val token = subState.purchaseToken
            val productId = subState.productId
            if (token != null && productId != null) {
                val result = licenseManager.registerSubscription(token, productId, null)
                // Loading ends before the branch, so every registration result leaves isLoading
                // false.
                uiStateHolder.update { it.copy(isLoading = false) }
                when (result) {
                    is LicenseValid -> {
                        uiStateHolder.update {
                            it.copy(successMessage = "Subscription restored successfully!")
                        }
                        eventChannel.emit(
                            LicenseEvent.ActivationSuccess(
                                message = "Subscription restored!"
                            )
                        )
                        // ActivationSuccess is emitted before Completed, so collectors see them in
                        // that order.
                        eventChannel.emit(LicenseEvent.Completed)
                    }

                    is NotLicensedState -> {
                        // Registration did not grant a license; check the current license once more
                        val recheck = licenseManager.verifyLicense()
                        if (recheck is LicenseValid) {
                            uiStateHolder.update {
                                it.copy(successMessage = "Subscription restored successfully!")
                            }
                            eventChannel.emit(
                                LicenseEvent.ActivationSuccess(
                                    message = "Subscription restored!"
                                )
                            )
                            eventChannel.emit(LicenseEvent.Completed)
                        } else {
                            uiStateHolder.update {
                                // When the recheck also fails, the message shown comes from the
                                // registration result, not from the recheck.
                                it.copy(errorMessage = result.message)
                            }
                        }
                    }

                    is LicenseError -> {
                        uiStateHolder.update {
                            it.copy(errorMessage = result.message)
                        }
                        // Unlike the not-licensed path, an error is both stored in the UI state
                        // and emitted as an event.
                        eventChannel.emit(
                            LicenseEvent.ActivationError(result.message)
                        )
                    }
                }
            } else {
                uiStateHolder.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Could not retrieve subscription details"
                    )
                }
            }
        } else {
            uiStateHolder.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "No purchases found to restore"
                )
            }
        }
    } finally {
        // Because this sits in finally, the saved listener comes back even when the query or
        // registration throws.
        billingManager.purchaseListener = originalListener
    }
}
