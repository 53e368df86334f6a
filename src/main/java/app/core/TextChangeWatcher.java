package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/** A text watcher by kind. 1: the search screen reports each typed query to onQueryChange. */
public final class TextChangeWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1: {
                SearchScreenView view = (SearchScreenView) target;
                if (view.onQueryChange != null) {
                    view.onQueryChange.invoke(s != null ? s.toString() : "");
                }
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
