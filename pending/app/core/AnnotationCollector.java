/*
 * Holds three untyped slots (owner, containerContext, handler) and two flags (attached, enabled),
 * which each constructor fills differently, alongside static helpers for annotation and
 * nullability work on types. animateVisibility posts work to the i18 held in containerContext. On
 * every path except the both-true one, it also posts a delayed runnable on the i18 held in
 * handler. setEnabled calls animateVisibility. collectAnnotations reads containerContext as an
 * e56, resolves a type's annotations through it and flattens the nested result with
 * collectRecursively. computeNullability and typeNullability derive a nullability qualifier from a
 * type or from type-parameter bounds, and findClassDescriptor maps a type to a class descriptor.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnnotationCollector {
    /**
     * Typed Object because the constructors store unrelated things here: an ol, a dp4 wrapping the
     * application context, or a Context.
     */
    public final Object owner;
    public boolean attached;
    /**
     * The methods cast this to i18 (animateVisibility) or e56 (collectAnnotations), so it must
     * hold whatever the called method expects.
     */
    public final Object containerContext;
    /**
     * Cast to i18 in animateVisibility, whose field a must accept postDelayed(Runnable, long).
     */
    public final Object handler;
    public boolean enabled;

    public AnnotationCollector(ol owner, boolean attached, e56 containerContext, hm handler, boolean enabled) {
        gk3.w(containerContext, "containerContext");
        this.owner = owner;
        this.attached = attached;
        this.containerContext = containerContext;
        this.handler = handler;
        this.enabled = enabled;
    }

    public void animateVisibility(boolean active, boolean enabled) {
        i18 worker = (i18) this.containerContext;
        // Only the both-true case skips the timer and queues kw8 alone. Any other combination,
        // such as active=true, enabled=false from setEnabled(false), takes the path below.
        if (active && enabled) {
            worker.c(new kw8(this, active, enabled));
            return;
        }
        // One flag object is shared by the delayed jd8 on the handler and the lw8 on the worker,
        // so each task sees whatever the other leaves in it.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        i18 main = (i18) this.handler;
        jd8 delayed = new jd8(6, this, atomicBoolean);
        // The delayed task is posted 1000 ms out before the worker task is queued.
        main.a.postDelayed(delayed, 1000L);
        worker.c(new lw8(this, atomicBoolean, active, enabled));
    }

    public void setEnabled(boolean z) {
        // Repeated calls with the same value do nothing. A change while detached only updates the
        // field and starts no animation.
        if (this.enabled != z) {
            this.enabled = z;
            if (this.attached) {
                animateVisibility(true, z);
            }
        }
    }

    public ArrayList collectAnnotations(fw3 type) {
        e56 factory = (e56) this.containerContext;
        // Takes the current qm3 from the e56's y holder and merges the type's own annotations into
        // it through the resolver. The result seeds a p3 holder whose nested items are supplied by
        // w(this, 4).
        qm3 current = (qm3) ((cy3) factory.y).getValue();
        km resolver = ((em3) factory.v).q;
        gk3.w(type, "<this>");
        qm3 resolved = resolver.b(current, ((bw3) type).getAnnotations());
        p3 holder = new p3(type, resolved, null);
        w nested = new w(this, 4);
        // The holder itself is always the first entry, so the result is never empty. Capacity 1
        // only presizes the list.
        ArrayList arrayList = new ArrayList<>(1);
        collectRecursively(holder, arrayList, nested);
        return arrayList;
    }

    /**
     * Returns null unless the parameter is an i04 with at least one upper bound that fails ff5.e0.
     * Bounds with a known nullability are used as declared. Otherwise the bounds that t07.g can
     * enhance replace them, and the ya5 flag reports that replacement.
     */
    public static ya5 computeNullability(fj8 typeParameter) {
        gk3.w(typeParameter, "<this>");
        if (typeParameter instanceof i04) {
            List upperBounds = typeParameter.getUpperBounds();
            gk3.v(upperBounds, "this.upperBounds");
            Iterable bounds = (Iterable) upperBounds;
            boolean isCollection = bounds instanceof Collection;
            if (!isCollection || !((Collection) bounds).isEmpty()) {
                // This loop only asks whether any bound fails ff5.e0. The first such bound
                // triggers an evaluation over all bounds and returns.
                for (fw3 bound : (Iterable<fw3>) bounds) {
                    if (!ff5.e0(bound)) {
                        List effectiveBounds;
                        boolean anyKnown = false;
                        // A bound counts as known when typeNullability returns NULLABLE or
                        // NOT_NULL for it.
                        if (!isCollection || !((Collection) bounds).isEmpty()) {
                            Iterator iterator = bounds.iterator();
                            while (iterator.hasNext()) {
                                if (typeNullability((fw3) iterator.next()) != null) {
                                    anyKnown = true;
                                    break;
                                }
                            }
                        }
                        if (anyKnown) {
                            effectiveBounds = upperBounds;
                        } else {
                            if (isCollection && ((Collection) bounds).isEmpty()) {
                                return null;
                            }
                            // No bound is known, so look for the first bound t07.g can enhance; if
                            // none can, the result is null. With bounds [A, B] where only B
                            // enhances, the new list holds just B's enhanced form.
                            Iterator iterator = bounds.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    return null;
                                }
                                fw3 candidate = (fw3) iterator.next();
                                gk3.w(candidate, "<this>");
                                if (t07.g((bw3) candidate) != null) {
                                    ArrayList enhancedBounds = new ArrayList<>();
                                    effectiveBounds = enhancedBounds;
                                    for (fw3 other : (Iterable<fw3>) bounds) {
                                        gk3.w(other, "<this>");
                                        bw3 enhanced = t07.g((bw3) other);
                                        if (enhanced != null) {
                                            enhancedBounds.add(enhanced);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        Iterable effective = (Iterable) effectiveBounds;
                        // nullable only when every bound is nullable
                        xa5 qualifier = xa5.NULLABLE;
                        // An empty effective list keeps NULLABLE, since no bound rules it out.
                        if (!(effective instanceof Collection) || !((Collection) effective).isEmpty()) {
                            Iterator iterator = effective.iterator();
                            while (iterator.hasNext()) {
                                if (!ff5.k0((fw3) iterator.next())) {
                                    qualifier = xa5.NOT_NULL;
                                    break;
                                }
                            }
                        }
                        // The flag is true exactly when the enhanced list replaced the declared
                        // bounds, checked by reference.
                        return new ya5(qualifier, effectiveBounds != upperBounds);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks two views of the type in turn. The ff5.r0 view of a flexible type (or the ff5.n form
     * as fallback) decides NULLABLE, then the ff5.O0 view (same fallback) decides NOT_NULL. Null
     * means the first view is not i0 while the second is.
     */
    public static xa5 typeNullability(fw3 type) {
        gk3.w(type, "<this>");
        ep2 flexible = ff5.l(type);
        sg7 bound;
        if (flexible == null || (bound = ff5.r0(flexible)) == null) {
            bound = ff5.n(type);
            gk3.r(bound);
        }
        if (ff5.i0(bound)) {
            return xa5.NULLABLE;
        }
        ep2 otherFlexible = ff5.l(type);
        sg7 otherBound;
        if (otherFlexible == null || (otherBound = ff5.O0(otherFlexible)) == null) {
            otherBound = ff5.n(type);
            gk3.r(otherBound);
        }
        if (!ff5.i0(otherBound)) {
            return xa5.NOT_NULL;
        }
        return null;
    }

    /**
     * Only classifiers that are fu0 yield a result through tv1.g; any other classifier gives null.
     */
    public static ru2 findClassDescriptor(sg7 type) {
        kd2 builtIns = vj8.a;
        zu0 classifier = type.q().a();
        fu0 descriptor;
        if (classifier instanceof fu0) {
            descriptor = (fu0) classifier;
        } else {
            descriptor = null;
        }
        if (descriptor != null) {
            return tv1.g(descriptor);
        }
        return null;
    }

    /**
     * Depth-first pre-order walk: each item is added before its nested items, and a null nested
     * list ends that branch. A holder with children [a, b], where a has child c, yields [holder,
     * a, c, b].
     */
    public static void collectRecursively(Object item, ArrayList foundAnnotations, w getNestedAnnotations) {
        foundAnnotations.add(item);
        Iterable list = (Iterable) getNestedAnnotations.invoke(item);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                collectRecursively(it.next(), foundAnnotations, getNestedAnnotations);
            }
        }
    }

    /**
     * attached and enabled keep Java's default false. containerContext and handler come from
     * factory.a on the given looper and on the main looper respectively.
     */
    public AnnotationCollector(Context context, Looper looper, b18 factory) {
        this.owner = new dp4((Object) context.getApplicationContext(), 22);
        this.containerContext = factory.a(looper, null);
        this.handler = factory.a(Looper.getMainLooper(), null);
    }

    /**
     * Stores the context, the category string and the callback in the untyped slots, and takes
     * both flags from the arguments.
     */
    public AnnotationCollector(Context binding, String category, cd8 callback, boolean selected, boolean original) {
        gk3.w(callback, "callback");
        this.owner = binding;
        this.containerContext = category;
        this.handler = callback;
        this.attached = selected;
        this.enabled = original;
    }
}
