package app.core

import android.accounts.AccountManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class MemberRegistrationViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val apiService: BackendApi,
    private val licenseManager: LicenseManager,
    private val deviceIdentifier: DeviceIdentity
) : ViewModelBase() {

    /**
     * Missing navigation arguments become empty strings, never null.
     */
    private val purchaseToken: String = savedStateHandle["purchaseToken"] ?: ""
    private val productId: String = savedStateHandle["productId"] ?: ""

    private val _uiState = MutableStateFlow(AccountsUiState(emptyList(), "", "", "", "", false, null, null))
    val uiState: StateFlow<AccountsUiState> = _uiState.asStateFlow()

    /**
     * Each event is received by only one collector of navigationEvent.
     */
    private val _navigationEvent = Channel<Any>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    init {
        // Load Google accounts
        try {
            val am = AccountManager.get(context)
            // Only Google accounts are offered; duplicate names are dropped, and the first one
            // preselects the email, or empty when none exist.
            val accounts = am.getAccountsByType("com.google")
            val emails = accounts.map { it.name }.distinct()
            
            _uiState.update { 
                it.copy(
                    availableEmails = emails, 
                    email = emails.firstOrNull() ?: ""
                ) 
            }
        } catch (e: Exception) {
            // On failure the state keeps its empty email list.
            Logger.error("MemberRegistration", "Failed to load Google accounts", e)
        }
    }

}
