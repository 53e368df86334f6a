/*
 * Callback for a step-based source-selection flow, with three behaviors chosen by kind. Kinds 0
 * and 1 read the current SelectionStep. At ordinal 0 they call onSelect, and at ordinal 1 they
 * return to SELECT_TYPE. At ordinal 2 they decide from the form state. The default kind skips the
 * step: it reads the form from selectionState and writes the next step into pluginState.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PluginSelectAction implements Callback {
    public final int kind;
    public final Callback onSelect;
    public final StateHolder selectionState;
    public final StateHolder pluginState;

    public PluginSelectAction(Callback callback, StateHolder stateHolder, StateHolder stateHolder2, int i) {
        this.kind = i;
        this.onSelect = callback;
        this.selectionState = stateHolder;
        this.pluginState = stateHolder2;
    }

    @Override // app.core.Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StateHolder stateHolder = this.selectionState;
                // The branch is chosen by ordinal, so reordering the SelectionStep constants
                // changes which action runs.
                int ordinal = ((SelectionStep) stateHolder.getValue()).ordinal();
                Callback callback = this.onSelect;
                if (ordinal != 0) {
                    SelectionStep selectionStep = SelectionStep.SELECT_TYPE;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 throws NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        StateHolder stateHolder2 = this.pluginState;
                        // A complete form finishes through onSelect. Otherwise a plugin source
                        // moves to SELECT_PLUGIN and any other source goes back to SELECT_TYPE.
                        // For example, an incomplete plugin form at step 2 moves to SELECT_PLUGIN.
                        if (((SourceFormState) stateHolder2.getValue()).isComplete) {
                            callback.invoke();
                        } else if (((SourceFormState) stateHolder2.getValue()).sourceType == SourceType.PLUGIN) {
                            stateHolder.setValue(SelectionStep.SELECT_PLUGIN);
                        } else {
                            stateHolder.setValue(selectionStep);
                        }
                    } else {
                        stateHolder.setValue(selectionStep);
                    }
                } else {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                StateHolder stateHolder3 = this.selectionState;
                int ordinal2 = ((SelectionStep) stateHolder3.getValue()).ordinal();
                if (ordinal2 != 0) {
                    SelectionStep selectionStep2 = SelectionStep.SELECT_TYPE;
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        StateHolder stateHolder4 = this.pluginState;
                        // Unlike kind 0, this branch never calls onSelect at step 2. A complete
                        // form goes to SELECT_TYPE even when its source is a plugin.
                        if (((SourceFormState) stateHolder4.getValue()).sourceType == SourceType.PLUGIN && !((SourceFormState) stateHolder4.getValue()).isComplete) {
                            stateHolder3.setValue(SelectionStep.SELECT_PLUGIN);
                        } else {
                            stateHolder3.setValue(selectionStep2);
                        }
                    } else {
                        stateHolder3.setValue(selectionStep2);
                    }
                } else {
                    this.onSelect.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Here the field named selectionState holds a SourceFormState and pluginState
                // receives the step, the reverse of the other kinds. The decisions match kind 0 at
                // step 2.
                StateHolder stateHolder5 = this.selectionState;
                if (((SourceFormState) stateHolder5.getValue()).isComplete) {
                    this.onSelect.invoke();
                } else if (((SourceFormState) stateHolder5.getValue()).sourceType == SourceType.PLUGIN) {
                    this.pluginState.setValue(SelectionStep.SELECT_PLUGIN);
                } else {
                    this.pluginState.setValue(SelectionStep.SELECT_TYPE);
                }
                return Unit.INSTANCE;
        }
    }
}
