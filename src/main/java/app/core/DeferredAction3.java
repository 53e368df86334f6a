package app.core;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.cyritix.player.KeyEventInterceptor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One class serves several callbacks (kind 0, the PIN pad's digit handler, is the one callers build;
 * the others stand in DeferredAction3Cases.java). caseId picks the branch in invoke, and each branch
 * casts the seven slots to its own types. A constructor must fill the slots in the layout its branch
 * expects, or invoke fails with ClassCastException.
 */
public final class DeferredAction3 implements UnaryFunction, ex2 {
    public final int caseId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object dep0;
    public final Object dep1;
    public final Object dep2;
    public final Object dep3;

    /**
     * General constructor for branches 0 to 2, whose four dep slots all hold StateHolders.
     */
    public DeferredAction3(Object obj, Object obj2, Object obj3, StateHolder holder0, StateHolder holder1, StateHolder holder2, StateHolder holder3, int i) {
        this.caseId = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.dep0 = holder0;
        this.dep1 = holder1;
        this.dep2 = holder2;
        this.dep3 = holder3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                PinPolicy prosemirror = (PinPolicy) this.arg0;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.arg1;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.arg2;
                StateHolder stateHolder = (StateHolder) this.dep0;
                StateHolder stateHolder2 = (StateHolder) this.dep1;
                StateHolder stateHolder3 = (StateHolder) this.dep2;
                StateHolder stateHolder4 = (StateHolder) this.dep3;
                // State values are read when invoke runs, so each character is handled against the
                // current values, not those from construction time.
                Checks.handleCharacterInput((Character) obj, prosemirror, (ControllerVisibility) stateHolder.getValue(), (String) stateHolder2.getValue(), 4, (String) stateHolder3.getValue(), new PlayerStateSink(stateHolder2, 22), new PlayerStateSink(stateHolder, 23), new PlayerStateSink(stateHolder3, 24), new PlayerStateSink(stateHolder4, 25), function1, function12);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }

}
