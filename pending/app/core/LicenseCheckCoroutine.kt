/*
 * Drives the license screen's activation view model: each instance runs one job, either a license
 * check, a refresh, an activation, loading device info, or collecting one manager flow into an
 * ActivationStateCollector. Every job writes into the shared uiState through updateState.
 * Validate, refresh and activate set isLoading while they suspend, then leave a success or error
 * message.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be handed straight to a
 * coroutine builder; flowKind 0 to 7 picks a job, and any other value, negative ones included,
 * runs activate.
 */
class LicenseCheckCoroutine(
	private val  flowOwner: ActivationViewModel,
	private val  flowKind: Int,
) : suspend (CoroutineScope) -> Unit {

	// Each kind runs a different job of the activation view model.
	override suspend fun invoke(scope: CoroutineScope) {
		when (flowKind) {
			0 -> validateLicense()
			1 -> collectSubscriptionState()
			2 -> collectOneTimeState()
			3 -> collectToastMessages()
			4 -> loadDeviceInfo()
			5 -> collectLicenseState()
			6 -> collectLicenseEvents()
			7 -> refreshLicense()
			else -> activate()
		}
	}
	private suspend fun validateLicense() {
		// Clears the old error first, so any error shown afterwards comes only from this check.
		updateState(flowOwner.uiState) { props -> props.copy(isLoading = true, errorMessage = null) }

		val licenseState = flowOwner.licenseManager.checkLicense()

		// Loading ends before the result is examined, so each branch below only sets messages.
		updateState(flowOwner.uiState) { props -> props.copy(isLoading = false) }

		when (licenseState) {
			is LicenseValid -> {
				updateState(flowOwner.uiState) { props -> props.copy(successMessage = "License validated successfully") }
			}
			is NotLicensedState -> {
				updateState(flowOwner.uiState) { props ->
					props.copy(errorMessage = licenseState.message)
				}
			}
			is LicenseError -> {
				val message = licenseState.message
				updateState(flowOwner.uiState) { props -> props.copy(errorMessage = message) }
				// Only the LicenseError branch also emits an event; NotLicensedState just sets the
				// error text.
				flowOwner.eventChannel.emit(LicenseErrorEvent(message))
			}
		}
	}
	private suspend fun collectSubscriptionState() {
		// collect suspends for as long as the flow keeps emitting, so a coroutine running kind 1,
		// 2, 3, 5 or 6 stays busy; each source passes its own number, 0 to 4, to
		// ActivationStateCollector.
		flowOwner.billingManager.subscriptionState.collect(ActivationStateCollector(flowOwner, 0))
	}
	private suspend fun collectOneTimeState() {
		flowOwner.billingManager.oneTimeState.collect(ActivationStateCollector(flowOwner, 1))
	}
	private suspend fun collectToastMessages() {
		flowOwner.billingManager.toastMessage.collect(ActivationStateCollector(flowOwner, 2))
	}
	private suspend fun loadDeviceInfo() {
		// The cast needs a non-null String; any other result throws before uiState is touched.
		val deviceId = flowOwner.deviceIdentifier.getDeviceId() as String
		val macAddress = flowOwner.deviceIdentifier.getMacAddress()
		updateState(flowOwner.uiState) { props -> props.copy(deviceId = deviceId, macAddress = macAddress) }
	}
	private suspend fun collectLicenseState() {
		flowOwner.licenseManager.licenseState.collect(ActivationStateCollector(flowOwner, 3))
	}
	private suspend fun collectLicenseEvents() {
		flowOwner.licenseManager.licenseEvents.collect(ActivationStateCollector(flowOwner, 4))
	}
	private suspend fun refreshLicense() {
		// Unlike validateLicense, this also clears successMessage, so a success text from an
		// earlier run doesn't stay visible during the refresh.
		updateState(flowOwner.uiState) { props -> props.copy(isLoading = true, errorMessage = null, successMessage = null) }

		flowOwner.licenseManager.resetLicense()
		val licenseState = flowOwner.licenseManager.checkLicense()

		updateState(flowOwner.uiState) { props -> props.copy(isLoading = false) }

		when (licenseState) {
			is LicenseValid -> {
				updateState(flowOwner.uiState) { props -> props.copy(successMessage = "License refreshed successfully") }
				// On success two events go out in this order: the message event, then
				// LicenseRefreshedEvent.
				flowOwner.eventChannel.emit(SuccessMessageEvent("License refreshed!"))
				flowOwner.eventChannel.emit(LicenseRefreshedEvent)
			}
			is NotLicensedState -> {
				updateState(flowOwner.uiState) { props -> props.copy(errorMessage = licenseState.message) }
			}
			is LicenseError -> {
				val message = licenseState.message
				updateState(flowOwner.uiState) { props -> props.copy(errorMessage = message) }
				flowOwner.eventChannel.emit(LicenseErrorEvent(message))
			}
		}
	}
	private suspend fun activate() {
		updateState(flowOwner.uiState) { props -> props.copy(isLoading = true, errorMessage = null) }

		// Each outcome clears isLoading in the same update that sets its message, so the UI never
		// shows loading off with no message.
		when (val result = flowOwner.licenseActivator.activateLicense()) {
			is ActivationSuccess -> {
				val message = result.message
				updateState(flowOwner.uiState) { props -> props.copy(isLoading = false, successMessage = message) }
				flowOwner.eventChannel.emit(SuccessMessageEvent(message))
				flowOwner.eventChannel.emit(LicenseRefreshedEvent)
			}
			is ActivationError -> {
				updateState(flowOwner.uiState) { props -> props.copy(isLoading = false, errorMessage = result.message) }
			}
			is ActivationRejected -> {
				updateState(flowOwner.uiState) { props -> props.copy(isLoading = false, errorMessage = result.message) }
			}
			is ActivationNetworkError -> {
				updateState(flowOwner.uiState) { props -> props.copy(isLoading = false, errorMessage = result.message) }
			}
			is ActivationServerError -> {
				updateState(flowOwner.uiState) { props -> props.copy(isLoading = false, errorMessage = result.message) }
			}
		}
	}

	/**
	 * Retries compareAndSet until no other writer changed the value between read and write, so
	 * concurrent jobs don't drop each other's fields; transform may run more than once and must
	 * have no side effects.
	 */
	private fun updateState(
		state: MutableStateFlow<LicenseUiState>,
		transform: (LicenseUiState) -> LicenseUiState
	) {
		var value: LicenseUiState
		do {
			value = state.value
			val newValue = transform(value)
		} while (!state.compareAndSet(value, newValue))
	}
}
