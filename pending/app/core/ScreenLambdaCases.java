package app.core;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;

/*
 * Kinds of ScreenLambda that no caller builds (every ScreenLambda is made with 2, 3, 4 or 9),
 * moved here from ScreenLambda.java with the constructors of kinds 7 and 10; then kinds 2 and 4, whose
 * callers (TextInputBridge, ProfileScreenContent)
 * stay in pending/. Kind 8 stands in ScreenLambda.java again. They read names the
 * build does not hold in these shapes, so this file stays out of the build (pending/).
 */
public final class ScreenLambdaCases implements Action1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Kind 10. title goes in arg3 and selectedId in arg2, matching the casts in that branch.
     */
    public ScreenLambdaCases(String title, String selectedId, List items, Action2 onItemAction, Action1 onSelect) {
        this.kind = 10;
        this.arg1 = items;
        this.arg3 = title;
        this.arg2 = selectedId;
        this.arg4 = onSelect;
        this.arg5 = onItemAction;
    }

    /**
     * Kind 7. pickerVisible goes in arg5 and the other states in arg2 to arg4.
     */
    public ScreenLambdaCases(StorageViewModel viewModel, MutableValueState pickerVisible, MutableValueState pendingName,
            MutableValueState dialogVisible, MutableValueState finishedState) {
        this.kind = 7;
        this.arg1 = viewModel;
        this.arg5 = pickerVisible;
        this.arg2 = pendingName;
        this.arg3 = dialogVisible;
        this.arg4 = finishedState;
    }

    @Override
    public final Object invoke(Object input) {
        VoidValue done = VoidValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                LauncherHolder holder = (LauncherHolder) this.arg1;
                ResultRegistry registry = (ResultRegistry) this.arg2;
                String key = (String) this.arg3;
                ResultContract contract = (ResultContract) this.arg4;
                MutableValueState resultState = (MutableValueState) this.arg5;
                // The launcher is stored in the holder before the disposer is built, so the
                // disposer, which gets the same holder, sees it.
                holder.launcher = registry.register(key, contract, new StateCallbackLambda(resultState, 0));
                return new LauncherDisposeLambda(holder, 0);
            }
            case 1: {
                List items = (List) this.arg1;
                ItemStyle style = (ItemStyle) this.arg2;
                List selected = (List) this.arg3;
                Action3 onItemAction = (Action3) this.arg4;
                Action0 onClick = (Action0) this.arg5;
                GridScope grid = (GridScope) input;
                int size = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda(1, items);
                ItemContentLambda content = new ItemContentLambda(items, style, selected, onItemAction, items, onClick);
                // No key function is passed, so grid items are identified by position only.
                grid.items(size, null, contentType, new ComposableBlock(true, 1229287273, content));
                return done;
            }
            case 5: {
                DragEventSource source = (DragEventSource) this.arg1;
                ObjectHolder total = (ObjectHolder) this.arg2;
                FloatHolder delta = (FloatHolder) this.arg3;
                ScrollAxis axis = (ScrollAxis) this.arg4;
                BooleanHolder changed = (BooleanHolder) this.arg5;
                float floatValue = (Float) input;
                // With no pending event nothing is updated, changed keeps its old value, and false
                // is returned.
                DragDelta next = DragEventSource.takeNext((EventQueue) source.events);
                if (next != null) {
                    source.consume(next);
                    DragDelta sum = ((DragDelta) total.value).plus(next);
                    total.value = sum;
                    // delta gets the accumulated offset projected onto the axis. changed is true
                    // when that differs from the input by more than FloatChecks.isZero tolerates.
                    changed.value = !FloatChecks.isZero((delta.value = axis.toFloat(axis.reverseIfNeeded(sum.offset))) - floatValue);
                }
                return next != null;
            }
            case 6: {
                LifecycleHost host = (LifecycleHost) this.arg1;
                Activity activity = (Activity) this.arg2;
                ResultHandler handler = (ResultHandler) this.arg3;
                Action0 onEvent = (Action0) this.arg4;
                MutableValueState state = (MutableValueState) this.arg5;
                ActivityLifecycleObserver observer = new ActivityLifecycleObserver(activity, handler, onEvent, state, 1);
                host.lifecycle().addObserver(observer);
                // The returned action gets the same host and observer that were just registered.
                return new DisposeAction(17, host, observer);
            }
            case 7: {
                StorageViewModel viewModel = (StorageViewModel) this.arg1;
                MutableValueState pickerVisible = (MutableValueState) this.arg5;
                MutableValueState pendingName = (MutableValueState) this.arg2;
                MutableValueState dialogVisible = (MutableValueState) this.arg3;
                MutableValueState finishedState = (MutableValueState) this.arg4;
                File dir = (File) input;
                Boolean no = Boolean.FALSE;
                // Hide the picker before starting the task.
                pickerVisible.setValue(no);
                // Read before pendingName is cleared below, so the task receives the name instead
                // of null.
                String value = (String) pendingName.getValue();
                Coroutines.launchDefault(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, dir, value, null, 5), 3);
                pendingName.setValue(null);
                dialogVisible.setValue(no);
                finishedState.setValue(Boolean.TRUE);
                return done;
            }
            case 10: {
                List items = (List) this.arg1;
                String title = (String) this.arg3;
                String selectedId = (String) this.arg2;
                Action1 onSelect = (Action1) this.arg4;
                Action2 onItemAction = (Action2) this.arg5;
                ListScope list = (ListScope) input;
                HeaderContentLambda header = new HeaderContentLambda(title, selectedId, items, onItemAction, onSelect);
                // The header is emitted before the rows, so it sits at the top of the list.
                ListScope.itemWithDefaults(list, null, new ComposableBlock(true, -1351381246, header), 3);
                ItemIdLambda idOf = new ItemIdLambda(21, (byte) 0);
                int size = items.size();
                IndexedIdLambda key = new IndexedIdLambda(8, idOf, items);
                ContentTypeLambda contentType = new ContentTypeLambda(12, items);
                RowContentLambda content = new RowContentLambda(items, selectedId, onSelect, items, 0);
                list.items(size, key, contentType, new ComposableBlock(true, -1091073711, content));
                return done;
            }
            case 2: {
                TextValue value = (TextValue) this.arg1;
                NodeHolder holder = (NodeHolder) this.arg2;
                TextMapping mapping = (TextMapping) this.arg3;
                InputSession session = (InputSession) this.arg4;
                Action1 onValueChange = (Action1) this.arg5;
                TextInputState state = (TextInputState) input;
                UiNode node = holder.node;
                state.value = value;
                state.mapping = mapping;
                state.session = session;
                state.onValueChange = onValueChange;
                // With no node attached, density, layout direction and keyboard controller are
                // reset to null rather than left stale.
                state.density = node != null ? node.density : null;
                state.layoutDirection = node != null ? node.layoutDirection : null;
                state.keyboardController = node != null
                        ? (KeyboardController) CompositionLocals.currentValueOf(node, Locals.keyboardController)
                        : null;
                return done;
            }
            case 4: {
                List items = (List) this.arg1;
                Set selected = (Set) this.arg2;
                Action1 onItemClick = (Action1) this.arg3;
                Action0 onClick = (Action0) this.arg4;
                Action2 onItemAction = (Action2) this.arg5;
                ListScope list = (ListScope) input;
                ItemKeyLambda keyOf = new ItemKeyLambda(9);
                int size = items.size();
                IndexedKeyLambda key = new IndexedKeyLambda(17, keyOf, items);
                ContentTypeLambda contentType = new ContentTypeLambda(3, items);
                ItemContentLambda content = new ItemContentLambda(items, selected, onItemClick, onClick, onItemAction, items);
                // The same list instance backs the count, keys, content types and content, so they
                // stay in step.
                list.items(size, key, contentType, new ComposableBlock(true, -1091073711, content));
                return done;
            }
            default: {
                CursorState cursor = (CursorState) this.arg1;
                OffsetMap offsetMap = (OffsetMap) this.arg2;
                TextValue value = (TextValue) this.arg3;
                TextFieldLayoutState layoutState = (TextFieldLayoutState) this.arg4;
                StrokeBrush brush = (StrokeBrush) this.arg5;
                DrawContentScope scope = (DrawContentScope) input;
                // Content is drawn first so the cursor is painted over it.
                scope.drawContent();
                float alpha = cursor.alphaState.floatValue();
                // Zero alpha means the cursor is hidden this frame, so no drawing work is done.
                if (alpha != 0.0F) {
                    long selection = value.selection;
                    // Only the upper 32 bits of the packed selection are used, mapped through
                    // offsetMap into the displayed text's offsets.
                    int offset = offsetMap.toTransformed((int) (selection >> 32));
                    LayoutResult layout = layoutState.layoutResult();
                    Bounds rect;
                    if (layout != null) {
                        rect = layout.paragraphs.cursorRect(offset);
                    } else {
                        // Without a layout the cursor has zero height at the origin, which draws
                        // nothing visible.
                        rect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The thickness is floored to whole pixels with a minimum of 1. For example,
                    // 2.7px becomes 2 and 0.6px becomes 1.
                    float width = (float) Math.floor(scope.toPx(CursorDefaults.THICKNESS));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    // Keep the cursor line inside the drawing area horizontally
                    float left = rect.left;
                    float half = width / 2;
                    float x = left + half;
                    // The high 32 bits of the packed size are the float bits of the drawing width.
                    float maxX = Float.intBitsToFloat((int) (scope.drawContext.size() >> 32)) - half;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // From here on half holds the clamped centre. For example, with width 2, left
                    // 99.5 and an area width of 100, the centre becomes 99, and with left -3 it
                    // becomes 1.
                    if (!(x < half)) {
                        half = x;
                    }
                    // Snap to the pixel grid so odd widths stay sharp
                    float lineX;
                    // An odd width centred on a half pixel covers whole pixels. For example, a
                    // centre of 10.7 becomes 10.5, while an even width rounds it to 11.0.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(half) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(half);
                    }
                    float top = rect.top;
                    // x goes in the high 32 bits and y in the low 32. The mask stops a negative
                    // y's sign bits from overwriting x.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = rect.bottom;
                    DrawHelpers.drawLineDefault(scope, brush, start,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, width,
                            alpha, 432);
                }
                return done;
            }
        }
    }
}
