/*
 * Runs one of several small UI actions, chosen by the integer tag given at construction, on up to
 * three untyped arguments held in first, second and third. Each branch casts those arguments to
 * the types it expects, so a caller must pair a tag with matching argument types and order. Any
 * tag the switch does not name, such as 19 set by the last constructor, falls into the default
 * branch. Every branch returns Unit, so the task can stand wherever a no-result callback is
 * expected.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;

public final class DispatchTask implements Callback {
    public final int tag;

    public final Object first;
    public final Object second;
    public final Object third;


    @Override
    public final Object invoke() {

        final Object z = Unit.INSTANCE;


        switch (tag) {
            case 1: {
                SourceFormState currentState = (SourceFormState) first;
                FocusTarget errorFocusRequester = (FocusTarget) second;
                FocusTarget urlFocusRequester = (FocusTarget) third;

                // Enum ordinals 0 and 3 send focus to the error target; every other ordinal
                // focuses the URL field.
                switch (currentState.type.ordinal()) {
                    case 0:
                        FocusTarget.requestFocus(errorFocusRequester);
                        break;
                    case 3:
                        FocusTarget.requestFocus(errorFocusRequester);
                        break;
                    default:
                        FocusTarget.requestFocus(urlFocusRequester);
                        break;
                }
                return z;
            }
            case 3: {
                ChannelListViewModel vm = (ChannelListViewModel) first;
                StateHolder isLoadingEpg = (StateHolder) third;
                SessionState selectedChannel = (StateHolder) second;

                isLoadingEpg.setValue(true);

                // The window runs from 30 minutes before now to 24 hours after; both bounds derive
                // from the same instant, so they stay exactly 24.5 hours apart.
                Date now = new Date();
                Date from = new Date(now.getTime() - 1800000L);
                Date to = new Date(now.getTime() + 86400000L);

                Channel channel = (Channel) selectedChannel.getValue();
                // A null selected channel still launches the job, passing a null id.
                CoroutineLauncher.launch(DbUtil.viewModelScope(vm), null, null, new EpgLoadJob((channel != null ? channel.id : null), vm, from, to, null), 3);
                return z;
            }
            case 12: {
                MemberRegistrationViewModel vm = (MemberRegistrationViewModel) first;
                String email = (String) second;

                Intrinsics.checkNotNullParameter(email, "email");
                kotlinx.coroutines.flow.MutableStateFlow registrationState = vm.accountsState;
                Object state;
                Object copy;
                // Compare-and-set loop: if another writer replaced the state between the read and
                // the write, the copy is rebuilt from the newer value, so no concurrent update is
                // overwritten.
                do {
                    state = registrationState.getValue();
                    copy = AccountsUiState.copy((AccountsUiState) state, null, email, null, null, null, false, null, null, 189);
                } while (!registrationState.compareAndSet(state, copy));
                StateHolder value = (StateHolder) third;
                value.setValue(false);
                return z;
            }
            case 15: {
                PlayerViewModel vm = (PlayerViewModel) first;
                Callback onReload = (Callback) second;
                SessionState playerTypeState = (SessionState) third;

                // Only the exact string CLASSIC takes the reload callback; any other value,
                // including null, refreshes through the view model.
                if (Intrinsics.areEqual((String) playerTypeState.getValue(), "CLASSIC")) {
                    onReload.invoke();
                } else {
                    vm.refreshChannelState();
                }
                return z;
            }
            default: {
                StateHolder value1 = (StateHolder) third;
                StateHolder value2 = (StateHolder) first;
                StateHolder value3 = (StateHolder) second;

                value1.setValue(false);
                value2.setValue("");
                value3.setValue(null);
                return z;
            }
        }
    }

    public DispatchTask(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }




    /**
     * Same fields as the first constructor, but with third before second in the parameter list;
     * the trailing boolean only gives the two a different signature and is not stored.
     */
    public DispatchTask(int tag, Object first, Object third, Object second, boolean isSwap) {
        this.tag = tag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes tag 15, the player reload branch.
     */
    public DispatchTask(Callback second, PlayerViewModel first, StateHolder third) {
        tag = 15;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public DispatchTask(StateHolder third, StateHolder first, StateHolder second) {
        tag = 19;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
