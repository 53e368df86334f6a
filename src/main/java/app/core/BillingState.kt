package app.core

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** The billing connection as BillingManager.subscriptionFlow reports it. */
sealed class BillingState
data object BillingDisconnected : BillingState()
data object BillingConnecting : BillingState()
data object BillingConnected : BillingState()

/** The current purchase as BillingManager.purchaseFlow reports it. */
sealed class PurchaseState
data object PurchaseIdle : PurchaseState()
data object PurchasePending : PurchaseState()
data object PurchaseCancelled : PurchaseState()
data class PurchaseSuccess(val purchase: Purchase) : PurchaseState()
data class PurchaseError(val message: String) : PurchaseState()

/** Reports the billing connection's setup and loss to the manager's connection flow. */
class BillingConnectionListener(private val manager: BillingManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        manager.onConnectionChanged(billingResult.responseCode == 0)
    }

    override fun onBillingServiceDisconnected() {
        manager.onConnectionChanged(false)
    }
}
