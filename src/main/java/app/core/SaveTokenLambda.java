package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Settings edits that store one text value, by kind: 5 stores the app language. Other kinds are
 * the edits of the screens that name them; they add their case here.
 */
public final class SaveTokenLambda implements Function2<Object, Object, Object>, px2 {
    public final int kind;
    public final String value;

    public SaveTokenLambda(int kind, String value, Continuation<?> completion) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object preferences, Object continuation) {
        MutablePreferences prefs = (MutablePreferences) preferences;
        switch (this.kind) {
            case 5:
                prefs.set(PreferenceKeys.APP_LANGUAGE, this.value);
                break;
            default:
                throw new IllegalArgumentException("Unknown settings edit " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
