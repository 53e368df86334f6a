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

/**
 * Runs one of twenty actions chosen by tag. What first, second and third hold depends on the tag,
 * so each case casts them to the types it expects. A constructor call with the wrong types for its
 * tag fails with ClassCastException only when invoke runs.
 */
public final class DispatchTask implements Callback {
    public final int tag;

    public final Object first;
    public final Object second;
    public final Object third;


    @Override
    public final Object invoke() {

        // Actions that finish normally return Unit. Cases 2, 9, 11 and 13 return a computed value
        // instead.
        final Object z = Unit.INSTANCE;


        switch (tag) {
            case 12: {
                MemberRegistrationViewModel vm = (MemberRegistrationViewModel) first;
                String email = (String) second;

                Intrinsics.checkNotNullParameter(email, "email");
                kotlinx.coroutines.flow.MutableStateFlow registrationState = vm.accountsState;
                Object state;
                Object copy;
                // This compare-and-set loop rebuilds the copy from the latest state until no
                // concurrent update has come in between. The new email is therefore never written
                // over a newer state.
                do {
                    state = registrationState.getValue();
                    copy = AccountsUiState.copy((AccountsUiState) state, null, email, null, null, null, false, null, null, 189);
                } while (!registrationState.compareAndSet(state, copy));
                StateHolder value = (StateHolder) third;
                // The holder is reset only after the email update has been committed.
                value.setValue(false);
                return z;
            }
            default:
                throw new IllegalStateException();
        }
    }

    public DispatchTask(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }



}
