/*
 * Layout parameters for children of a coordinator layout, with fields for gravity, anchoring,
 * inset edges, keyline, dodge edges and an optional child behavior. The attribute constructor
 * reads these from a styled attribute array. When a behavior attribute is present it resolves the
 * class name, builds the behavior through a constructor cached in a per-thread map, and then calls
 * onAttached. The copying constructors only pass their argument to the superclass, so every field
 * declared here keeps its default there.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Read through isBlocked, where direction 0 selects the horizontal flag and 1 selects the
     * vertical flag.
     */
    public boolean blockedHorizontal;
    public boolean blockedVertical;
    public int lastInset;
    /**
     * True whenever the behavior attribute exists, even if its value is empty and behavior stays
     * null.
     */
    public boolean hasBehavior = false;

    public int gravity = Gravity.NO_GRAVITY;

    public int insetEdge = Gravity.NO_GRAVITY;

    /**
     * Stays -1 when the attribute is missing.
     */
    public int keyline = -1;

    public int anchorId = View.NO_ID;

    public View anchorView;
    public View dodgeAnchorView;
    public int dodgeAnchorId;

    public int dodgeInsetEdges = Gravity.NO_GRAVITY;
    public int anchorGravity = Gravity.NO_GRAVITY;

    public ChildBehavior behavior;

    public final Rect tempRect = new Rect();

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    /**
     * Returns the flag kept for the given direction: 0 or 1; any other value gives false.
     */
    public boolean isBlocked(int m) {
        switch (m) {
            case 0:
                return blockedHorizontal;

            case 1:
                return blockedVertical;
        }
        return false;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The numeric indices below refer to positions in ThemeAttrs.coordinatorChild, so
        // reordering that array changes which field each attribute fills.
        final TypedArray a =
                context.obtainStyledAttributes(attrs, ThemeAttrs.coordinatorChild);

        this.gravity = a.getInteger(0, Gravity.NO_GRAVITY);
        this.anchorId = a.getResourceId(1, View.NO_ID);
        this.insetEdge = a.getInteger(2, Gravity.NO_GRAVITY);
        this.keyline = a.getInteger(6, -1);
        this.dodgeInsetEdges = a.getInt(5, Gravity.NO_GRAVITY);
        this.anchorGravity = a.getInt(4, Gravity.NO_GRAVITY);

        hasBehavior = a.hasValue(3);
        if (hasBehavior) {
            String name = a.getString(3);
            ChildBehavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // Relative names are resolved against the app package or the widget package
                if (name.startsWith(".")) {
                    // For example, package a.b with the value ".Foo" becomes "a.b.Foo". A name
                    // with no dot at all gets CoordinatorLayout.O and a dot in front when that
                    // value is non-empty, and a name with an inner dot is used unchanged.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.O;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached by resolved name in the map held by
                    // CoordinatorLayout.Q for the current thread, so only the first inflation of a
                    // name on a thread pays for the class lookup.
                    ThreadLocal constructors = CoordinatorLayout.Q;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is loaded without initialization at this point; the
                        // constructor is then made accessible and stored for later calls.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.P);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // Each inflation still builds a new behavior instance from the context and
                    // attributes. Any lookup or construction failure is rethrown with the resolved
                    // name.
                    parsed = (ChildBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException(StringConcat.of("Could not inflate Behavior subclass ", name), e);
                }
            }
            behavior = parsed;
        }

        // The array is recycled before onAttached runs, so the behavior cannot read it.
        a.recycle();

        if (behavior != null) {
            // If we have a behavior, dispatch that it has been attached
            behavior.onAttached(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

}
