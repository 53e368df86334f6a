/*
 * Drives a member registration form. At construction it fills the email list from the Google
 * accounts on the device, and each input callback updates one field. register() checks the form
 * locally, then launches a backend call in viewModelScope. All form state lives in one
 * MutableStateFlow, exposed read-only as uiState and writable as state and accountsState. A
 * successful registration is sent through events into a Channel, which navigationEvent exposes as
 * a flow.
 */
package app.core

import android.accounts.AccountManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class MemberRegistrationViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val apiService: BackendApi,
    private val licenseManager: LicenseManager,
    private val deviceIdentifier: DeviceIdentity
) : BaseViewModel() {

    private val purchaseToken: String = savedStateHandle["purchaseToken"] ?: ""
    private val productId: String = savedStateHandle["productId"] ?: ""

    /**
     * Starts with no accounts, empty fields, not loading and no messages; the init block then
     * fills in availableEmails and email.
     */
    private val _uiState = MutableStateFlow(AccountsUiState(emptyList(), "", "", "", "", false, null, null))
    val uiState: StateFlow<AccountsUiState> = _uiState.asStateFlow()

    /** The same state, mutable, under the names the registration steps and the form use. */
    @JvmField val state: MutableStateFlow<AccountsUiState> = _uiState
    /**
     * Both names refer to the _uiState object itself, so any write through them is seen by every
     * uiState collector.
     */
    @JvmField val accountsState: MutableStateFlow<AccountsUiState> = _uiState

    /**
     * A default Channel() has no buffer, so each send through events suspends until a collector of
     * navigationEvent takes the value.
     */
    private val _navigationEvent = Channel<Any>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    /** Events emitted here reach navigationEvent. */
    val events = FlowCollector<Any> { _navigationEvent.send(it) }

    val api: BackendApi get() = apiService
    val deviceIdProvider: DeviceIdentity get() = deviceIdentifier
    val deviceModel: String get() = DeviceIdentity.getDeviceModel()
    /**
     * Read once at construction; a missing versionName or a failed package lookup gives an empty
     * string.
     */
    val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Each edit also clears errorMessage, so an old validation or server message goes away once
     * the user types.
     */
    fun onEmailChanged(email: String) = _uiState.update { it.copy(email = email, errorMessage = null) }
    fun onNameChanged(name: String) = _uiState.update { it.copy(name = name, errorMessage = null) }
    fun onPasswordChanged(password: String) = _uiState.update { it.copy(password = password, errorMessage = null) }
    fun onConfirmPasswordChanged(password: String) = _uiState.update { it.copy(confirmPassword = password, errorMessage = null) }

    /**
     * Checks the form, then sends it to the backend's member registration; the outcome (the
     * server's message, or a network error) lands in uiState, and a success emits
     * an event on navigationEvent.
     */
    fun register() {
        val form = _uiState.value
        // Only the first failing check is reported. For example, a blank email with mismatched
        // passwords shows just the e-mail message. The blank checks ignore whitespace, but the
        // passwords are compared exactly as typed.
        val error = when {
            form.email.isBlank() -> "Please enter your e-mail"
            form.name.isBlank() -> "Please enter your name"
            form.password.isBlank() -> "Please enter a password"
            form.password != form.confirmPassword -> "The passwords do not match"
            else -> null
        }
        if (error != null) {
            _uiState.update { it.copy(errorMessage = error) }
            return
        }
        // Validation runs on the caller's thread against the snapshot in form. The launched call
        // sends that same snapshot, so edits made after the tap do not change the request.
        viewModelScope.launch { registerMember(form) }
    }

    private suspend fun registerMember(form: RegistrationUiState) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            // Name and email are trimmed, but the password is sent unchanged.
            val request = RegistrationRequest(
                form.name.trim(), form.password, form.email.trim(), deviceModel, appVersion, deviceIdentifier.getDeviceId()
            )
            val response = apiService.registerMember(request)
            val envelope = response.body()
            val result = envelope?.data
            // Fails when the HTTP status is not successful, when the body is missing, when
            // envelope.success is false, or when data.success is explicitly false. A successful
            // envelope with null data counts as success.
            if (!response.isSuccessful || envelope == null || !envelope.success || result?.success == false) {
                // The message comes from the inner data's message first, then the envelope's
                // message, then its error, then the fixed fallback text.
                val message = result?.message ?: envelope?.message ?: envelope?.error ?: "Registration failed"
                _uiState.update { it.copy(isLoading = false, errorMessage = message) }
                return
            }
            _uiState.update { it.copy(isLoading = false, successMessage = result?.message ?: "Account created successfully!") }
            // Runs after the success state is set and suspends until navigationEvent is collected.
            events.emit(Unit)
        } catch (e: Exception) {
            Logger.error("MemberRegistration", "Registration error", e)
            // Any thrown exception ends here, whether from the request or from response handling,
            // and clears isLoading.
            _uiState.update { it.copy(isLoading = false, errorMessage = "Network error. Please try again.") }
        }
    }

    /**
     * This block comes after all property initializers, so _uiState already exists when it runs.
     */
    init {
        // Load Google accounts
        try {
            val am = AccountManager.get(context)
            val accounts = am.getAccountsByType("com.google")
            // distinct drops repeated account names. The first one left is preselected as the
            // email, and with no accounts the email stays empty.
            val emails = accounts.map { it.name }.distinct()
            
            _uiState.update { 
                it.copy(
                    availableEmails = emails, 
                    email = emails.firstOrNull() ?: ""
                ) 
            }
        } catch (e: Exception) {
            // On failure the form keeps its empty account list and empty email.
            Logger.error("MemberRegistration", "Failed to load Google accounts", e)
        }
    }

}

/**
 * The member registration form: the device's Google accounts to pick the email from, the fields,
 * and the request's progress and outcome.
 */
data class AccountsUiState(
    val availableEmails: List<String>,
    val email: String,
    val name: String,
    val password: String,
    val confirmPassword: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    val successMessage: String?,
) {
    /** The account emails, under the name the form reads them by. */
    @JvmField
    val items: List<String> = availableEmails

    /**
     * For example, mask 6 (2 + 4) keeps email and name from state and takes every other field from
     * the arguments. Any non-nullable field whose bit is clear needs a non-null argument, or the
     * !! throws.
     */
    companion object {
        /** copy for Java callers: a set bit in mask keeps the current value of that field. */
        @JvmStatic
        fun copy(
            state: AccountsUiState, availableEmails: List<String>?, email: String?, name: String?, password: String?,
            confirmPassword: String?, isLoading: Boolean, errorMessage: String?, successMessage: String?, mask: Int,
        ): AccountsUiState = AccountsUiState(
            if (mask and 1 != 0) state.availableEmails else availableEmails!!,
            if (mask and 2 != 0) state.email else email!!,
            if (mask and 4 != 0) state.name else name!!,
            if (mask and 8 != 0) state.password else password!!,
            if (mask and 16 != 0) state.confirmPassword else confirmPassword!!,
            if (mask and 32 != 0) state.isLoading else isLoading,
            if (mask and 64 != 0) state.errorMessage else errorMessage,
            if (mask and 128 != 0) state.successMessage else successMessage,
        )
    }
}

/** The form state under the name the registration step takes it by. */
typealias RegistrationUiState = AccountsUiState
