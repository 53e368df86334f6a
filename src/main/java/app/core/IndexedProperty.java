package app.core;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A property of a View, picked by kind: 9 is the transition alpha, 10 the clip bounds; any other
 * kind throws.
 */
public final class IndexedProperty extends Property {
    public final int kind;

    public IndexedProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object object) {
        View view = (View) object;
        switch (this.kind) {
            case 9:
                return ViewTransitions.impl.getTransitionAlpha(view);
            case 10:
                return view.getClipBounds();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final void set(Object object, Object value) {
        View view = (View) object;
        switch (this.kind) {
            case 9:
                ViewTransitions.impl.setTransitionAlpha(view, ((Float) value).floatValue());
                return;
            case 10:
                view.setClipBounds((Rect) value);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
