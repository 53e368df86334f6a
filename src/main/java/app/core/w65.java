package app.core;

import android.os.Bundle;
import androidx.navigation.NavType;

/**
 * androidx.navigation's NavType under its hidden name: subclasses write a (get), b (name),
 * d (parse) and e (put), and NavType's own methods hand on to them.
 */
public abstract class w65 extends NavType<Object> {
    public w65(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    public abstract Object a(String key, Bundle bundle);

    public abstract String b();

    public abstract Object d(String value);

    public abstract void e(Bundle bundle, String key, Object value);

    @Override
    public Object get(Bundle bundle, String key) {
        return a(key, bundle);
    }

    @Override
    public String getName() {
        return b();
    }

    @Override
    public Object parseValue(String value) {
        return d(value);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        e(bundle, key, value);
    }
}
