/*
 * Bundles four unrelated callbacks behind one invoke(), chosen by kind, with up to three captured
 * objects whose meaning depends on that kind. Kind 0 clears a callback pair and conditionally
 * decrements a tagged counter. Kind 1 routes a key event to a back/escape handler or to a dialog
 * or fallback view. Kind 2 is a lock-guarded memoizing lookup over a ConcurrentHashMap, and any
 * other kind detaches a pre-draw listener.
 */
package app.core;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class LambdaWrapper implements ex2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaWrapper(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public static void $$$reportNull$$$0(int i) {
        String format;
        Object[] objArr = new Object[(i == 3 || i == 4) ? 2 : 3];
        if (i != 1) {
            if (i != 2) {
                if (i == 3 || i == 4) {
                    objArr[0] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
                } else {
                    objArr[0] = "storageManager";
                }
            } else {
                objArr[0] = "compute";
            }
        } else {
            objArr[0] = "map";
        }
        if (i == 3) {
            objArr[1] = "recursionDetected";
        } else if (i == 4) {
            objArr[1] = "raceCondition";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
        }
        if (!(i == 3 || i == 4)) {
            objArr[2] = "<init>";
        }
        if (i == 3 || i == 4) {
            format = String.format("@NotNull method %s.%s must not return null", objArr);
        } else {
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        }
        RuntimeException illegalStateException = (i == 3 || i == 4) ? new IllegalStateException(format) : new IllegalArgumentException(format);
        throw illegalStateException;
    }

    public AssertionError createRaceConditionError(Object obj, Object obj2) {
        // The message names the input, the unexpected previous cache entry and the storage manager
        // held in first; id4.e runs on the error before it is handed back for the caller to throw.
        AssertionError assertionError = new AssertionError("Race condition detected on input " + obj + ". Old value is " + obj2 + " under " + ((id4) this.first));
        id4.e(assertionError);
        return assertionError;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ProfileCallbacks profileCallbacks = (ProfileCallbacks) this.first;
                profileCallbacks.a = null;
                profileCallbacks.b = null;
                AtomicInteger atomicInteger = ((f70) this.second).y;
                int tag = ((CounterValue) this.third).v;
                int current;
                // Decrement the counter only while the tag in bits 27..30 still matches.
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == tag ? current - 1 : current));
                return zl8.a;
            }
            case 1: {
                KeyEvent keyEvent = ((vu3) obj).a;
                c45 stateHolder = (c45) this.first;
                gk3.w(keyEvent, "event");
                int action = xu3.K(keyEvent);
                // Code 2 is re-dispatched with action 0 (KeyEvent.ACTION_DOWN) and code 1 stays 1
                // (ACTION_UP); any other code is left unhandled.
                if (action == 2) {
                    action = 0;
                } else if (action != 1) {
                    return Boolean.FALSE;
                }
                boolean handleBack = true;
                // Keycodes 4 and 111 are KEYCODE_BACK and KEYCODE_ESCAPE, intercepted only while
                // the holder is true; both down and up are consumed, but only the up clears the
                // state.
                if (!((Boolean) stateHolder.getValue()).booleanValue() || (keyEvent.getKeyCode() != 4 && keyEvent.getKeyCode() != 111)) {
                    handleBack = false;
                }
                if (handleBack) {
                    if (action == 1) {
                        stateHolder.setValue(Boolean.FALSE);
                    }
                    return Boolean.TRUE;
                }
                // A fresh event carries the remapped action; it goes to the dialog while it has a
                // parent, otherwise to the view in third.
                KeyEvent keyEvent2 = new KeyEvent(keyEvent.getDownTime(), keyEvent.getEventTime(), action, keyEvent.getKeyCode(), keyEvent.getRepeatCount(), keyEvent.getMetaState());
                ProgramInfoDialog programInfoDialog = (ProgramInfoDialog) ((c45) this.second).getValue();
                if (programInfoDialog == null || programInfoDialog.getParent() == null) {
                    InvalidatableView invalidatableView = (InvalidatableView) ((c45) this.third).getValue();
                    if (invalidatableView == null) {
                        return Boolean.FALSE;
                    }
                    return Boolean.valueOf(invalidatableView.dispatchKeyEvent(keyEvent2));
                }
                return Boolean.valueOf(programInfoDialog.dispatchKeyEvent(keyEvent2));
            }
            case 2: {
                Object nullValue = rk9.e;
                id4 storageManager = (id4) this.first;
                pg7 lock = storageManager.a;
                ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
                // Lock-free fast path for finished entries; the nullValue sentinel stands for a
                // stored null because ConcurrentHashMap cannot hold null values.
                Object value = cache.get(obj);
                hd4 computing = hd4.COMPUTING;
                if (value != null && value != computing) {
                    rk9.G(value);
                    if (value == nullValue) {
                        value = null;
                    }
                    return value;
                }
                lock.lock();
                try {
                    // Read again under the lock, since another thread may have filled or started
                    // this key meanwhile.
                    value = cache.get(obj);
                    hd4 recursionDetected = hd4.RECURSION_WAS_DETECTED;
                    // COMPUTING here means this key's computation is already under way;
                    // storageManager.d decides the outcome, returning its x unless its w flag is
                    // set.
                    if (value == computing) {
                        kw9 result = storageManager.d(obj, "");
                        if (result == null) {
                            $$$reportNull$$$0(3);
                            throw null;
                        }
                        if (!result.w) {
                            return result.x;
                        }
                        value = recursionDetected;
                    }
                    if (value == recursionDetected) {
                        kw9 result = storageManager.d(obj, "");
                        if (result == null) {
                            $$$reportNull$$$0(3);
                            throw null;
                        }
                        if (!result.w) {
                            return result.x;
                        }
                    }
                    if (value != null) {
                        rk9.G(value);
                        if (value == nullValue) {
                            value = null;
                        }
                        return value;
                    }
                    AssertionError raceError = null;
                    try {
                        // COMPUTING is stored before the function in third runs so a nested
                        // request for the same key sees it instead of starting over.
                        cache.put(obj, computing);
                        Object computed = ((ex2) this.third).invoke(obj);
                        Object previous = cache.put(obj, computed != null ? computed : nullValue);
                        // Any replaced entry other than COMPUTING means the map changed during the
                        // computation, reported as a race.
                        if (previous != computing) {
                            raceError = createRaceConditionError(obj, previous);
                            throw raceError;
                        }
                        return computed;
                    } catch (Throwable th) {
                        // Throwables accepted by x80.U remove the entry so a later call retries;
                        // other failures are cached wrapped in u39, then rethrown.
                        if (x80.U(th)) {
                            cache.remove(obj);
                            throw (RuntimeException) th;
                        }
                        if (th == raceError) {
                            throw th;
                        }
                        Object previous = cache.put(obj, new u39(th));
                        if (previous != computing) {
                            throw createRaceConditionError(obj, previous);
                        }
                        throw th;
                    }
                } finally {
                    lock.unlock();
                }
            }
            default: {
                vi6 sizeResolver = (vi6) this.first;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                ot8 preDrawListener = (ot8) this.third;
                // A ViewTreeObserver that is no longer alive cannot be used, so the listener is
                // removed from the view's current observer instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    sizeResolver.v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return zl8.a;
            }
        }
    }
}
