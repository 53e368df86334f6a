package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A settings edit that stores one switch; kind 0 is the AI translation switch. */
public final class BooleanEditLambda implements Function2<Object, Object, Object>, px2 {
    public final boolean value;
    public final int kind;

    public BooleanEditLambda(boolean value, Continuation<?> completion, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object preferences, Object continuation) {
        ((MutablePreferences) preferences).set(PreferenceKeys.AI_TRANSLATION_ENABLED, this.value);
        return Unit.INSTANCE;
    }
}
