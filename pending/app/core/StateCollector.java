/*
 * Receives values from flows on behalf of a SessionViewModel, with kind choosing how they are
 * handled. Kind 0 stores a new session state, kind 1 reacts to a config change, and any other kind
 * handles a load result. Every branch finishes synchronously and returns Unit.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final SessionViewModel viewModel;

    public StateCollector(SessionViewModel sessionViewModel, int i) {
        this.kind = i;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SessionState sessionState = (SessionState) obj;
                this.viewModel.sessionStateFlow.setValue(sessionState);
                return Unit.INSTANCE;
            case 1:
                ConfigChange configChange = (ConfigChange) obj;
                SessionViewModel sessionViewModel = this.viewModel;
                // A config change starts the initial sync only while the remote config's enabled
                // flag reads true; otherwise it is ignored.
                if (((Boolean) ((MutableState2) sessionViewModel.remoteConfigManager.config.enabledFlow).getValue()).booleanValue()) {
                    SessionViewModel.launchInitialSync(sessionViewModel);
                }
                return Unit.INSTANCE;
            default:
                LoadResult loadResult = (LoadResult) obj;
                SessionViewModel sessionViewModel2 = this.viewModel;
                EventChannel2 eventChannel2 = sessionViewModel2.eventChannel;
                if (loadResult instanceof LoadFailure) {
                    MutableState2 mutableState2 = sessionViewModel2.sessionStateFlow;
                    // getClass is a bare null check here: a null flow fails with
                    // NullPointerException before the state is reset.
                    mutableState2.getClass();
                    mutableState2.updateState(null, EmptySessionState.INSTANCE);
                    eventChannel2.send(new FailureEvent(((LoadFailure) loadResult).message));
                } else {
                    // Only failure and success are accepted; any other result throws
                    // UnmatchedCaseException. On success the initial sync is launched before the
                    // success event is sent.
                    if (!(loadResult instanceof LoadSuccess)) {
                        throw new UnmatchedCaseException();
                    }
                    SessionViewModel.launchInitialSync(sessionViewModel2);
                    eventChannel2.send(SuccessEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
