package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A settings edit of one profile's entry. Kind 2 stores the channel last played by profile first
 * (second is the channel id); kind 3 stores, or with a null first clears, the category last chosen
 * by profile second.
 */
public final class KeyValueEditLambda implements Function2<Object, Object, Object>, px2 {
    public final String first;
    public final String second;
    public final int kind;

    public KeyValueEditLambda(String first, String second, Continuation<?> completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static Preferences.Key<String> lastChannelKey(String profileId) {
        return PreferencesKeys.stringKey("profile_" + profileId + "_last_channel");
    }

    public static Preferences.Key<String> lastCategoryKey(String profileId) {
        return PreferencesKeys.stringKey("profile_" + profileId + "_last_category");
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        MutablePreferences prefs = (MutablePreferences) preferences;
        if (this.kind == 2) {
            prefs.set(lastChannelKey(this.first), this.second);
        } else if (this.first == null) {
            prefs.remove(lastCategoryKey(this.second));
        } else {
            prefs.set(lastCategoryKey(this.second), this.first);
        }
        return Unit.INSTANCE;
    }
}
