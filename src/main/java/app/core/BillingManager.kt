/*
 * Wraps the Google Play Billing client for subscriptions and publishes its connection, purchase
 * and subscription state as StateFlows. The client is built lazily by queryActiveSubscription,
 * which also connects it, and connect does nothing until that has happened. Play delivers purchase
 * results to onPurchasesUpdated. That method passes successful batches to processPurchases, which
 * acknowledges them, updates the flows and notifies purchaseListener. Both query methods treat a
 * subscription as active only when it is purchased and acknowledged.
 */
package app.core

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BillingManager(
    private val context: Context,
    private val fcmTokenManager: FcmTokenManager
) : PurchasesUpdatedListener {

    /**
     * Stays null until queryActiveSubscription builds it, and only this class can assign it.
     */
    var billingClient: BillingClient? = null
        private set
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others. The scope runs the
     * follow-up subscription check in processPurchases.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Holds BillingDisconnected, BillingConnecting or BillingConnected, and is written only by
     * connect and onConnectionChanged.
     */
    private val _subscriptionFlow = MutableStateFlow<Any>(BillingDisconnected)
    val subscriptionFlow: StateFlow<Any> = _subscriptionFlow.asStateFlow()

    /**
     * Moves from PurchaseIdle to PurchaseSuccess, PurchasePending, PurchaseCancelled or
     * PurchaseError as Play reports results. Code outside this class can also write it through
     * purchaseState.
     */
    private val _purchaseFlow = MutableStateFlow<Any>(PurchaseIdle)
    val purchaseFlow: StateFlow<Any> = _purchaseFlow.asStateFlow()

    /** The purchase state as the licence screen's purchase writes it (PurchasePending before the flow starts). */
    val purchaseState: MutableStateFlow<Any> get() = _purchaseFlow

    private val _productFlow = MutableStateFlow<List<Any>>(emptyList())
    val productFlow: StateFlow<List<Any>> = _productFlow.asStateFlow()

    /**
     * Starts as not subscribed. processPurchases replaces it with the last purchased item's
     * product, token and auto-renew flag, or with a fresh not-subscribed value.
     */
    private val _activeSubscriptionFlow = MutableStateFlow(SubscriptionStatus(false, null, null, false, 0))
    val activeSubscriptionFlow: StateFlow<SubscriptionStatus> = _activeSubscriptionFlow.asStateFlow()

    /**
     * Called once for each purchased item in an update, after the flows have been set.
     */
    var purchaseListener: ((Purchase) -> Unit)? = null

    fun connect() {
        // Returns silently while the client has not been built, so queryActiveSubscription must
        // run first.
        val client = billingClient ?: return

        if (client.isReady) {
            _subscriptionFlow.value = BillingConnected
            return
        }

        _subscriptionFlow.value = BillingConnecting
        client.startConnection(BillingConnectionListener(this))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Codes follow BillingResponseCode, where 0 is OK and 1 is USER_CANCELED. Every other code
        // counts as a failure and exposes Play's debug message. An OK result with a null list
        // changes nothing.
        when (billingResult.responseCode) {
            0 -> {
                purchases?.let { processPurchases(it) }
            }
            1 -> {
                Logger.info("Purchase cancelled by user")
                _purchaseFlow.value = PurchaseCancelled
            }
            else -> {
                val msg = "Purchase failed: ${billingResult.debugMessage}"
                Logger.error(msg)
                _purchaseFlow.value = PurchaseError(msg)
            }
        }
    }

    private fun processPurchases(purchases: MutableList<Purchase>) {
        var hasActiveSubscription = false

        // Items are handled in order, so when several are purchased the flows end up holding the
        // last one.
        for (purchase in purchases) {
            Logger.info("Processing purchase: ${purchase.products}, state=${purchase.purchaseState}")

            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Unacknowledged purchases are acknowledged here. The request is asynchronous
                    // and its result is only logged, so the flows below are updated without
                    // waiting for it.
                    if (!purchase.isAcknowledged) {
                        billingClient?.let { client ->
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            client.acknowledgePurchase(params) { billingResult ->
                                when (billingResult.responseCode) {
                                    0 -> Logger.info("Purchase acknowledged successfully")
                                    else -> Logger.error("Failed to acknowledge purchase")
                                }
                            }
                        }
                    }
                    hasActiveSubscription = true
                    _activeSubscriptionFlow.value = SubscriptionStatus(
                        true,
                        purchase.products.first(),
                        purchase.purchaseToken,
                        purchase.isAutoRenewing,
                        0
                    )
                    _purchaseFlow.value = PurchaseSuccess(purchase)
                    purchaseListener?.invoke(purchase)
                }
                // A pending item does not mark the subscription active and leaves the status to
                // the check after the loop.
                Purchase.PurchaseState.PENDING -> {
                    Logger.info("Purchase pending: ${purchase.products}")
                    _purchaseFlow.value = PurchasePending
                }
                else -> {
                    Logger.warn("Purchase in unknown state: ${purchase.purchaseState}")
                }
            }
        }

        // Confirms the state with Google Play when none of the updated purchases is active.
        scope.launch {
            // The coroutine always starts but acts only when a non-empty update held no purchased
            // item. In that case it asks Play through isSubscribed and replaces the status once
            // the query returns.
            if (!hasActiveSubscription && purchases.isNotEmpty()) {
                _activeSubscriptionFlow.value = SubscriptionStatus(isSubscribed(), null, null, false, 0)
            }
        }

        // An empty list resets the status at once, without querying Play.
        if (!hasActiveSubscription && purchases.isEmpty()) {
            _activeSubscriptionFlow.value = SubscriptionStatus(false, null, null, false, 0)
        }
    }

    /**
     * Returns true or false from Play's subscription list. It returns null when the client cannot
     * connect or an exception is thrown, so null means the state is unknown. A query that fails on
     * its own returns false.
     */
    suspend fun queryActiveSubscription(): Boolean? {
        try {
            // Builds the client on first use, with this class as the purchase listener and pending
            // one-time purchases enabled, then stores it for connect and isSubscribed.
            val client = billingClient ?: BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
                .also { billingClient = it }

            if (!client.isReady) {
                // Suspends until setup finishes, and a response code of 0 counts as connected. The
                // isActive checks stop a later disconnect callback from resuming the continuation
                // a second time. This path never updates the connection flow.
                val connected = suspendCancellableCoroutine<Boolean> { cont ->
                    client.startConnection(object : BillingClientStateListener {
                        override fun onBillingServiceDisconnected() {
                            if (cont.isActive) {
                                cont.resume(false)
                            }
                        }

                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (cont.isActive) {
                                cont.resume(billingResult.responseCode == 0)
                            }
                        }
                    })
                }

                if (!connected) {
                    Logger.warn("queryActiveSubscription: Failed to connect to billing")
                    return null
                }
            }

            // "subs" is Play's product type for subscriptions, so one-time purchases are not
            // counted.
            val queryParams = QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()

            return suspendCancellableCoroutine<Boolean?> { cont ->
                client.queryPurchasesAsync(queryParams) { billingResult, purchases ->
                    if (!cont.isActive) return@queryPurchasesAsync
                    when (billingResult.responseCode) {
                        0 -> {
                            val hasActive = purchases.any { purchase ->
                                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                        purchase.isAcknowledged
                            }
                            cont.resume(hasActive)
                        }
                        else -> cont.resume(false)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error("queryActiveSubscription: Error querying Google Play", e)
            return null
        }
    }

    /**
     * Unlike queryActiveSubscription, it never builds or connects the client. It returns false
     * when no client exists and also on any response other than OK.
     */
    suspend fun isSubscribed(): Boolean {
        val client = billingClient ?: return false
        return suspendCancellableCoroutine<Boolean> { cont ->
            val queryParams = QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
            client.queryPurchasesAsync(queryParams) { billingResult, purchases ->
                if (!cont.isActive) return@queryPurchasesAsync
                val hasActive = billingResult.responseCode == 0 && purchases.any { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            purchase.isAcknowledged
                }
                cont.resume(hasActive)
            }
        }
    }

    /** Called by the connection listener when the billing service connects or is lost. */
    fun onConnectionChanged(connected: Boolean) {
        _subscriptionFlow.value = if (connected) BillingConnected else BillingDisconnected
    }
}
