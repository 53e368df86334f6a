package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Settings actions by kind: 8 clears every setting. Other kinds belong to the screens that name
 * them; they add their case here.
 */
public final class PreferenceReadAction implements Function2<Object, Object, Object>, px2 {
    public final int arity;
    public final int kind;

    public PreferenceReadAction(int arity, Continuation<?> completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        if (this.kind == 8) {
            ((MutablePreferences) preferences).clear();
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown settings action " + this.kind);
    }
}
