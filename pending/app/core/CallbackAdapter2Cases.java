package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.view.InputDevice;
import android.view.KeyEvent;

/*
 * What of CallbackAdapter2 no caller uses (it is built only with kind 3, LazyListContent's item
 * keys, and kind 12, PluginBinder's unbind on cancel; nothing uses it as an HttpCallback): the
 * HttpCallback methods and kinds 0-2, 4-11, 13-16 and the default, moved here word for word (kind
 * 17, BackupStatusContent's back key, stands in CallbackAdapter2.java again). This file stays out
 * of the build (pending/).
 */
public final class CallbackAdapter2Cases implements Function1, HttpCallback
{
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackAdapter2Cases(int kind, Object target, Object payload) {this.kind = kind; this.target = target; this.payload = payload;}

    /**
     * A failure is delivered only for calls that were not cancelled, so a cancelled call never
     * resumes the continuation with an error.
     */
    @Override public void onFailure(HttpCall call, IOException e)
    {
        if (!call.canceled)
            ((CancellableContinuation) payload).resumeWith(ResultKt.createFailure(e));
    }

    @Override public void onSuccess(HttpResponseMeta response)
    {
        ((CancellableContinuation) payload).resumeWith(response);
    }

    @Override public final Object invoke(Object p0) {
        switch (kind) {
        case 0: {
            // Kinds 0 to 3 are the same: p0 indexes the payload list, and the index plus its
            // element go to the target. An index out of range throws.
            int it = ((Number) p0).intValue();
            return ((IndexedCallback)target).invoke(it, ((List)payload).get(it));
        }
        case 1: {
            int it = ((Number) p0).intValue();
            return ((IndexedCallback)target).invoke(it, ((List)payload).get(it));
        }
        case 2: {
            int it = ((Number) p0).intValue();
            return ((IndexedCallback)target).invoke(it, ((List)payload).get(it));
        }
        case 4: {
            // The cause is ignored. Anything cancel throws is swallowed so that completion
            // handling cannot fail.
            Throwable cause = (Throwable)p0;
            try {
                ((HttpCall)target).cancel();
            } catch (Throwable unused) {
            }
            return Unit.INSTANCE;
        }
        case 5: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            // Back is consumed only in selection mode and only for this key action. The screen
            // state is then cleared with null.
            if (((ListProvider)target).getSelectionMode() == FocusMode.Selection && event.getKeyCode() == KeyEvent.KEYCODE_BACK && CornerTreatment.keyAction(event) == 1) {
                ((ScreenState)payload).update(null);
                return true;
            }
            return false;
        }
        case 6: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            if (CornerTreatment.keyAction(event) != 2) return false;
            long keyCode = FlowUtils.toKeyCode(event.getKeyCode());
            if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_DOWN)) {
                FocusRequester.requestFocus((FocusRequester)target);
                return true;
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_UP)) {
                // Up is consumed with no action, so it does not pass on to other handlers.
                return true;
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.BACK) || KeyCodeSets.matches(keyCode, KeyCodeSets.BACK_ALTERNATE)) {
                ((Callback)payload).invoke();
                return true;
            }

            return false;
        }
        case 7: {
            Snapshot it = (Snapshot)p0;
            long id;
            // The id is read and incremented under the shared lock, so concurrent snapshots never
            // get the same id.
            synchronized (SnapshotKt.lock) {
                id = SnapshotKt.nextId;
                SnapshotKt.nextId = id + 1;
            }
            Function1 readObserver = (Function1)target;
            return new MutableSnapshot(id, it, readObserver, (Function1)payload);
        }
        case 8: {
            Throwable cause = (Throwable)p0;
            CallbackRegistry registry = (CallbackRegistry)target;
            // The continuation is removed under the registry's lock. Removing one that is not
            // present has no effect.
            synchronized (registry.lock) {
                ((ArrayList)registry.listeners).remove((CancellableContinuation)payload);
            }
            return Unit.INSTANCE;
        }
        case 9: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            // Every key handler below ignores other key actions and returns false for them.
            if (CornerTreatment.keyAction(event) != 2) return false;
            if (KeyCodeSets.matches(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.SELECT_ALTERNATE) || KeyCodeSets.matches(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.SELECT)) {
                ((Function1)target).invoke((String) payload);
                return true;
            }

            return false;
        }
        case 10: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Function1 onDirectionalNav2 = (Function1)target;
            Intrinsics.checkNotNullParameter(event, "event");
            if (CornerTreatment.keyAction(event) != 2) return false;
            long keyCode = FlowUtils.toKeyCode(event.getKeyCode());
            if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_UP)) {
                onDirectionalNav2.invoke(Direction.UP);
                return true;
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_DOWN)) {
                onDirectionalNav2.invoke(Direction.DOWN);
                return true;
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_LEFT)) {
                onDirectionalNav2.invoke(Direction.LEFT);
                return true;
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_RIGHT)) {
                onDirectionalNav2.invoke(Direction.RIGHT);
                return true;
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.SELECT) || KeyCodeSets.matches(keyCode, KeyCodeSets.SELECT_CENTER) || KeyCodeSets.matches(keyCode, KeyCodeSets.SELECT_ALTERNATE)) {
                ((Callback)payload).invoke();
                return true;
            }

            return false;
        }
        case 11: {
            Holder second = (Holder)p0;
            CloseableHelper helper = (CloseableHelper)target;
            Holder self = (Holder)payload;
            Intrinsics.checkNotNullParameter(second, "second");
            helper.combine(self, second);
            return Unit.INSTANCE;
        }
        case 13: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            if (CornerTreatment.keyAction(event) != 2) return false;
            if (KeyCodeSets.matches(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.BACK) || KeyCodeSets.matches(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.BACK_ALTERNATE)) {
                // Back is consumed only when there is no plugin view value or no selected plugin.
                // Otherwise false lets the event go to other handlers.
                PluginSettingsView value = (PluginSettingsView) ((StateHolder) target).getValue();
                if (!(value != null && value.selectedPlugin != null)) {
                    ((Callback) payload).invoke();
                    return true;
                } else return false;
            }

            return false;
        }
        case 14: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Callback onDown = (Callback) payload;
            Callback onUp = (Callback) target;
            Intrinsics.checkNotNullParameter(event, "event");
            if (CornerTreatment.keyAction(event) != 2) return false;
            long keyCode = FlowUtils.toKeyCode(event.getKeyCode());
            // For up and down, the return value reports whether a handler existed. A null handler
            // leaves the event unconsumed.
            if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_UP)) {
                if (onUp != null) onUp.invoke();
                return onUp != null;
            }
            if (KeyCodeSets.matches(keyCode, KeyCodeSets.DIRECTION_DOWN)) {
                if (onDown != null) onDown.invoke();
                return onDown != null;
            }
            return false;
        }
        case 15: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            // This kind returns boxed Booleans, and only plain BACK counts; BACK_ALTERNATE does
            // not.
            if (CornerTreatment.keyAction(event) != 2) return Boolean.valueOf(false);
            if (!KeyCodeSets.matches(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.BACK)) return Boolean.valueOf(false);
            // Back runs the navigation request only while the state equals InitialState.INSTANCE.
            boolean isInitial = Intrinsics.areEqual(((StateHolder) payload).getValue(), InitialState.INSTANCE);
            if (isInitial) {
                ((NavigationRequestRunner) target).invoke();
                return Boolean.TRUE;
            }
            return Boolean.valueOf(false);
        }
        case 16: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            if (CornerTreatment.keyAction(event) != 2) return false;
            // The codes are wrapped in KeyCodeSets, so contains compares wrappers, not raw longs.
            KeyCodeSets[] array = {new KeyCodeSets(KeyCodeSets.SELECT), new KeyCodeSets(KeyCodeSets.SELECT_ALTERNATE)};
            if (CollectionUtils4.listOf(array).contains(new KeyCodeSets(FlowUtils.toKeyCode(event.getKeyCode())))) {
                ((StateHolder)payload).setValue((KeyMapping)target);
                return true;
            }
            return false;
        }
        default: {
            KeyEvent event = ((KeyEventWrapper)p0).nativeKeyEvent;
            FocusNavigator fm = (FocusNavigator)target;
            InputDevice device = event.getDevice();
            // Events are dropped when there is no device, when the device lacks this source, or
            // when the device is virtual.
            if (device == null || !device.supportsSource(513) || device.isVirtual()) {
                return false;
            }
            if (CornerTreatment.keyAction(event) != 2) {
                return false;
            }
            if (event.getSource() == 257) {
                return false;
            }

            if (TreeUtils.isKeyCode(KeyEvent.KEYCODE_DPAD_UP, event)) {
                return ((FocusNavigatorImpl)fm).navigate(5);
            } else if (TreeUtils.isKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                return ((FocusNavigatorImpl)fm).navigate(6);
            } else if (TreeUtils.isKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                return ((FocusNavigatorImpl)fm).navigate(3);
            } else if (TreeUtils.isKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                return ((FocusNavigatorImpl)fm).navigate(4);
            } else if (TreeUtils.isKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                // Center is consumed even when there is no clickable to perform.
                Clickable clickable = ((ListProvider)payload).clickable;
                if (clickable != null) ((ClickableImpl)clickable).perform();
                return true;
            }
            return false;
        }
        }
    }
}
