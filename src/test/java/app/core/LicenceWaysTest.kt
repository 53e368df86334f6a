package app.core

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cyritix.player.CyriTixApplication
import com.cyritix.player.DeviceKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each way of the licence screen, run through the screen's view model to its end: the licence
 * server cannot be reached (the native security library that names it is absent) and billing is
 * not there, so each way is refused with its own message and the licence stays closed.
 */
@RunWith(RobolectricTestRunner::class)
class LicenceWaysTest {
    init {
        DeviceKeyStore.install()
    }

    private val component = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val viewModel = ViewModelComponentImpl(component, null, SavedStateHandle())
        .providerFor(ActivationViewModel::class.java)!!.get() as ActivationViewModel

    /** Runs one way and returns the message it ends with. */
    private fun refusal(way: ActivationViewModel.() -> Unit): String {
        viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = null)
        viewModel.way()
        val end = System.currentTimeMillis() + 20_000
        while ((viewModel.uiState.value.errorMessage == null || viewModel.uiState.value.isLoading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return checkNotNull(viewModel.uiState.value.errorMessage)
    }

    @Test
    fun everyWayIsRefusedAndShown() {
        assertEquals("Failed to get security challenge", refusal { startTrial() })
        viewModel.showLogin()
        assertEquals("Please enter your e-mail and password", refusal { submitLogin() })
        viewModel.onLoginEmailChanged("demo@example.com")
        viewModel.onLoginPasswordChanged("secret")
        assertEquals("Login failed", refusal { submitLogin() })
        viewModel.hideLogin()
        assertEquals("Billing not available. Please try again.", refusal { subscribe() })
        assertTrue(viewModel.uiState.value.showSubscriptionOptions)
        assertFalse(viewModel.uiState.value.billingConnected)
        viewModel.hideSubscriptionOptions()
        assertTrue(refusal { activateOdm() }.isNotEmpty())
        assertTrue(refusal { checkLicense() }.contains("API URL"))
        assertFalse(component.licenseManager.get().let { it as LicenseManager }.licenseState.value.isValid)
    }
}
