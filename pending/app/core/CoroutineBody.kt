// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.core

import app.core.Channel as TvChannel
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.SetupViewModel as OnboardingViewModel
import app.core.LaunchAction as FinishOnboardingAction
import app.core.SeriesDetailViewModel as ProfileLockViewModel

/**
 * Suspend body shared by several coroutine blocks; [variant] selects the block that runs.
 */
class CoroutineBody : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set to 0 before the body starts and 1 once it has started; a nonzero label on entry means
     * the body has already run and this call carries its outcome.
     */
    var label: Int = 0

    /**
     * Fixed per instance; it selects the layout in create and the block in runBody.
     */
    val variant: Int

    /**
     * Mutable because create writes the invocation value into it after construction.
     */
    var capturedA: Any? = null

    var capturedB: Any? = null

    val capturedC: Any?

    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * Leaves capturedA null; for receiver variants, create fills it in afterwards.
     */
    constructor(
        capturedB: Any?,
        capturedC: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    constructor(
        viewModel: OnboardingViewModel,
        onFinished: FinishOnboardingAction,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 4
        this.capturedA = viewModel
        this.capturedC = onFinished
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each branch must rebuild exactly the slot layout that runBody reads for that variant; a
        // mismatch only shows up as a ClassCastException when the body runs.
        val created: CoroutineBody = when (variant) {
            4 -> CoroutineBody(capturedA as OnboardingViewModel, capturedC as FinishOnboardingAction, continuation)
            // For receiver-style variants the invocation value (scope, collector or event) is not
            // a constructor argument, so it is written into capturedA on the fresh instance.
            26 -> CoroutineBody(capturedB as State<*>, capturedC as ak, continuation, 26)
                .also { it.capturedA = value }
            27 -> CoroutineBody(
                capturedA as ProfileLockViewModel, capturedB as String, capturedC as Function0<*>, continuation, 27,
            )
            // The variants that no caller builds stand in CoroutineBodyCases.kt (out of the build).
            else -> throw IllegalArgumentException("CoroutineBody variant $variant")
        }
        return created as Continuation<Unit>
    }

    /**
     * A fresh instance is created for every call so each run starts at label 0 with its own copy
     * of the captures; this object only serves as a template.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            // The body ran as a child coroutine and resumed this continuation with its outcome.
            return result.getOrThrow()
        }
        // A failure passed in on first entry is rethrown before the body starts.
        result.getOrThrow()
        label = 1
        val body: suspend () -> Any? = { runBody() }
        // The body runs with this object as its completion, so if it suspends, the child resumes
        // this continuation later and the call lands in the branch above; label must already be 1
        // by then.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBody(): Any? {
        return when (variant) {
            4 -> {
                val onFinished = capturedC as FinishOnboardingAction
                val viewModel = capturedA as OnboardingViewModel
                val settingsStore = viewModel.settingsStore
                val uiState = viewModel.uiState
                // isFinishing is set before the synchronous commit() and the settings writes, so
                // the UI can reflect the pending finish while they run.
                uiState.update { it.copy(isFinishing = true) }
                val language = uiState.value.selectedLanguage.code
                // Mode 0 is Context.MODE_PRIVATE; commit() writes synchronously before the locale
                // is applied.
                viewModel.context.getSharedPreferences("cyritix_onboarding", 0).edit()
                    .putBoolean("onboarding_complete", true).commit()
                settingsStore.completeOnboarding()
                settingsStore.setLanguage(language)
                viewModel.viewModelScope.launch(
                    block = ViewModelLaunchBlock(12, viewModel, null) as suspend CoroutineScope.() -> Unit,
                )
                val locales = AppCompatDelegate.getApplicationLocales()
                val currentTags = if (!locales.isEmpty()) locales.toLanguageTags() else null
                // With "system" selected, a change is needed only if an app-specific locale list
                // is set. Otherwise any difference counts; an empty list gives null tags, so every
                // explicit language differs from it.
                val localeChanges = if (language == "system") {
                    locales != LocaleListCompat.getEmptyLocaleList() && !locales.isEmpty()
                } else {
                    currentTags != language
                }
                // setApplicationLocales can recreate activities, so onFinished runs before it;
                // isFinishing is left true on this path.
                if (localeChanges) {
                    onFinished.invoke()
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
                } else {
                    uiState.update { it.copy(isFinishing = false) }
                    onFinished.invoke()
                }
                Unit
            }
            26 -> {
                val scope = capturedA as CoroutineScope
                x27.q(j73(capturedB as State<*>, 6)).collect(fo0(14, capturedC as ak, scope))
                Unit
            }
            27 -> {
                val viewModel = capturedA as ProfileLockViewModel
                val pinError = viewModel.pinError
                val profileId = viewModel.pendingProfileId.value as String?
                val accepted = (viewModel.profileRepository as ProfileRepositoryImpl)
                    .verifyPin(profileId, capturedB as String)
                // Same flow as variant 0: dialog and error state are settled before the callback
                // runs.
                if (accepted) {
                    viewModel.pinDialogVisible.value = false
                    pinError.value = false
                    (capturedC as Function0<*>).invoke()
                } else {
                    pinError.value = true
                }
                Unit
            }
            else -> throw IllegalArgumentException("CoroutineBody variant $variant")
        }
    }
}
