/*
 * Folds values from several flows into the activation view model's UI state. kind fixes the value
 * type: 0 for license events, 1 for a list, 2 for license status, 3 for reinstate results, and any
 * other kind for activation info. Every update is a retry loop. It reads the current
 * LicenseUiState, builds a copy with some arguments replaced, and hands it to compareAndSet until
 * the swap is accepted. Besides state changes, only a reinstate success produces another effect: a
 * message sent through the event channel.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

public final class StatusFlowCollector implements FlowCollector {
    public final int kind;
    public final ActivationViewModel host;

    public StatusFlowCollector(ActivationViewModel activationViewModel, int i) {
        this.kind = i;
        this.host = activationViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ActivationViewModel activationViewModel = this.host;
        switch (i) {
            case 0:
                // Only the event's type matters: one flag argument becomes true exactly when it is
                // an ActiveLicenseEvent.
                LicenseEvent licenseEvent = (LicenseEvent) obj;
                MutableState2 mutableState2 = activationViewModel.uiStateHolder;
                // If compareAndSet rejects the copy, the loop reads the value again and rebuilds
                // from it. The stored state is therefore always derived from the value read in the
                // successful pass.
                while (true) {
                    Object value = mutableState2.getValue();
                    if (mutableState2.compareAndSet(value, LicenseUiState.copy((LicenseUiState) value, false, null, null, null, null, null, null, false, false, null, null, false, null, licenseEvent instanceof ActiveLicenseEvent, false, false, 122879))) {
                        return unit;
                    }
                }
            case 1:
                List list = (List) obj;
                MutableState2 mutableState22 = activationViewModel.uiStateHolder;
                while (true) {
                    Object value2 = mutableState22.getValue();
                    // The received list is passed into the state as is.
                    if (mutableState22.compareAndSet(value2, LicenseUiState.copy((LicenseUiState) value2, false, null, null, null, null, null, null, false, false, null, null, false, list, false, false, false, 126975))) {
                        return unit;
                    }
                }
            case 2:
                LicenseStatus licenseStatus = (LicenseStatus) obj;
                MutableState2 mutableState23 = activationViewModel.uiStateHolder;
                // CheckingStatus passes true in the same flag slot that InactiveStatus and
                // unrecognised statuses fill with false. Those three branches otherwise build
                // identical copies.
                if (licenseStatus instanceof CheckingStatus) {
                    while (true) {
                        Object value3 = mutableState23.getValue();
                        if (mutableState23.compareAndSet(value3, LicenseUiState.copy((LicenseUiState) value3, false, null, null, null, null, null, null, false, false, null, null, false, null, false, true, false, 114687))) {
                            break;
                        }
                    }
                } else if (licenseStatus instanceof ActivatedStatus) {
                    while (true) {
                        Object value4 = mutableState23.getValue();
                        // The success text goes in the same argument slot that the
                        // reinstate-success message uses.
                        if (mutableState23.compareAndSet(value4, LicenseUiState.copy((LicenseUiState) value4, false, null, null, null, "Subscription activated!", null, null, false, false, null, null, false, null, false, false, false, 112623))) {
                            break;
                        }
                    }
                } else if (licenseStatus instanceof ErrorStatus) {
                    while (true) {
                        Object value6 = mutableState23.getValue();
                        // The error's own message goes in the slot that ReinstateFailure also uses
                        // for its message.
                        if (mutableState23.compareAndSet(value6, LicenseUiState.copy((LicenseUiState) value6, false, null, null, ((ErrorStatus) licenseStatus).message, null, null, null, false, false, null, null, false, null, false, false, false, 114679))) {
                            break;
                        }
                    }
                } else if (licenseStatus instanceof InactiveStatus) {
                    while (true) {
                        Object value7 = mutableState23.getValue();
                        if (mutableState23.compareAndSet(value7, LicenseUiState.copy((LicenseUiState) value7, false, null, null, null, null, null, null, false, false, null, null, false, null, false, false, false, 114687))) {
                            break;
                        }
                    }
                } else {
                    while (true) {
                        Object b = mutableState23.getValue();
                        if (mutableState23.compareAndSet(b, LicenseUiState.copy((LicenseUiState) b, false, null, null, null, null, null, null, false, false, null, null, false, null, false, false, false, 114687))) {
                            break;
                        }
                    }
                }
                // Every status branch, including the fallback for unknown statuses, ends here with
                // no further effect.
                return unit;
            case 3:
                ReinstateEvent reinstateEvent = (ReinstateEvent) obj;
                MutableState2 mutableState24 = activationViewModel.uiStateHolder;
                // Any ReinstateEvent other than a failure or success throws
                // NoWhenBranchMatchedException.
                if (reinstateEvent instanceof ReinstateFailure) {
                    while (true) {
                        Object b2 = mutableState24.getValue();
                        if (mutableState24.compareAndSet(b2, LicenseUiState.copy((LicenseUiState) b2, false, null, null, ((ReinstateFailure) reinstateEvent).message, null, null, null, false, false, null, null, false, null, false, false, false, 131047))) {
                            break;
                        }
                    }
                } else {
                    if (!(reinstateEvent instanceof ReinstateSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    while (true) {
                        Object b3 = mutableState24.getValue();
                        if (mutableState24.compareAndSet(b3, LicenseUiState.copy((LicenseUiState) b3, false, null, null, null, "License has been reinstated!", null, null, false, false, null, null, false, null, false, false, false, 131047))) {
                            break;
                        }
                    }
                    // The UI state is updated before the MessageEffect is sent. If emit suspends,
                    // the suspension marker is returned so the caller can resume later, and the
                    // state change is already in place.
                    Object emit = activationViewModel.eventChannel.emit(new MessageEffect("License reinstated!"), continuation);
                    if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emit;
                    }
                }
                return unit;
            default:
                ActivationInfo activationInfo = (ActivationInfo) obj;
                MutableState2 mutableState25 = activationViewModel.uiStateHolder;
                while (true) {
                    Object value5 = mutableState25.getValue();
                    // The activation info is passed as the first argument after the leading flag.
                    if (mutableState25.compareAndSet(value5, LicenseUiState.copy((LicenseUiState) value5, false, activationInfo, null, null, null, null, null, false, false, null, null, false, null, false, false, false, 131069))) {
                        return unit;
                    }
                }
        }
    }
}
