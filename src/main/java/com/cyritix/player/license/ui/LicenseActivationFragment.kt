/*
 * Builds a LicenseView in code, connects its button callbacks to ActivationViewModel actions, and
 * renders the view model's state flow into that view. Once the view exists, the fragment starts
 * collecting state and then calls checkLicense, so the first rendered state comes from a fresh
 * check. When the state reaches CODE_VALID, or the user taps continue, a stored onboarding flag
 * picks the next destination: profile or onboarding. The view reference is held only between
 * onCreateView and onDestroyView.
 */
package com.cyritix.player.license.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.ActivationViewModel
import app.core.LicenseViewState as LicenseState
import app.core.LicenseView
import app.core.EntryPointFragment

@AndroidEntryPoint
class LicenseActivationFragment : EntryPointFragment() {

    private val viewModel: ActivationViewModel by viewModels()

    /**
     * Backing field that is set in onCreateView and cleared in onDestroyView; callbacks use it
     * with ?. so they do nothing once the view is gone.
     */
    private var _licenseView: LicenseView? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val licenseView get() = _licenseView!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _licenseView = LicenseView(requireActivity()).apply {
            // Deferred with post so focus is requested only after the view is attached and laid
            // out.
            post {
                requestFocus()
            }

            setOnStartTrial { viewModel.startTrial() }
            // Switches the view to CODE_INPUT locally without calling the view model; any later
            // state from the flow replaces it.
            setOnEnterCode { _licenseView?.setState(LicenseState.CODE_INPUT) }
            setOnSubscribe { viewModel.subscribe() }
            setOnOdmActivation { viewModel.activateOdm() }
            setOnCheckLicense { viewModel.checkLicense() }
            setOnCodeSubmit { code -> viewModel.activateLicense(code) }
            // Cancelling does not restore a saved state; re-running the check makes the view model
            // emit the state for the current license.
            setOnCancelCodeInput {
                // Возвращаемся в состояние, подходящее для текущей лицензии
                viewModel.checkLicense()
            }
            setOnContinue { navigateAfterOnboardingCheck() }
            setOnExit { requireActivity().finish() }
        }
        return licenseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so collection is cancelled before onDestroyView clears the
        // view reference.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                if (state == LicenseState.CODE_VALID) {
                    navigateAfterOnboardingCheck()
                    return@collectLatest
                }

                licenseView.setState(state)
            }
        }

        // Called after the collector is launched so the state this check produces is rendered.
        viewModel.checkLicense()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _licenseView = null
    }

    /**
     * Shared by the continue button and the CODE_VALID state. A missing flag reads as false, so a
     * first run goes to onboarding.
     */
    private fun navigateAfterOnboardingCheck() {
        try {
            val prefs = requireActivity().getSharedPreferences("cyritix_prefs", android.content.Context.MODE_PRIVATE)
            val isOnboardingComplete = prefs.getBoolean("onboarding_complete", false)

            if (isOnboardingComplete) {
                findNavController().navigate(R.id.action_license_to_profile, null)
            } else {
                findNavController().navigate(R.id.action_license_to_onboarding, null)
            }
        } catch (e: Exception) {
        }
    }
}
