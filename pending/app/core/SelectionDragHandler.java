package app.core;

/**
 * Tap handler for a text field: requests focus when the field is unfocused,
 * otherwise runs the field's controller unless {@code isSingleTap} is set.
 * When focused and enabled, it then moves the cursor to the tapped offset,
 * or forwards the tap to the {@link ScreenState} while in selection mode.
 */
public final class SelectionDragHandler implements ex2 {

    public final ListProvider state;
    public final js2 processor;
    public final IndexMapper offsetMapper;
    public final ScreenState dragHandler;
    public final boolean isSingleTap;
    public final boolean isDragEnabled;

    public SelectionDragHandler(ListProvider state, js2 processor,
                                boolean isSingleTap, boolean isDragEnabled,
                                ScreenState dragHandler, IndexMapper offsetMapper) {
        this.state = state;
        this.processor = processor;
        this.isSingleTap = isSingleTap;
        this.isDragEnabled = isDragEnabled;
        this.dragHandler = dragHandler;
        this.offsetMapper = offsetMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedVec2Other position = (PackedVec2Other) obj;
        ListProvider st = this.state;

        if (!st.hasFocus()) {
            js2.d(this.processor);
        } else if (!this.isSingleTap) {
            CancelHandle controller = st.keyboardController;
            if (controller != null) {
                ((CancelAction) controller).run();
            }
        }

        if (st.hasFocus() && this.isDragEnabled) {
            if (st.getHandleState() != g33.Selection) {
                TextLayoutSnapshot tl = st.getLayoutResult();
                if (tl != null) {
                    int textOffset = tl.offsetForPosition(true, position.packed);
                    mk9 textFieldState = st.valueState;
                    TextFieldStateSync sync = st.onValueChange;
                    int mapped = this.offsetMapper.toOriginal(textOffset);
                    sync.invoke(o68.a((o68) textFieldState.w, null, SpacerComposable.range(mapped, mapped), 5));
                    if (st.delegate.text.content.length() > 0) {
                        g33 cursor = g33.Cursor;
                        st.handleState.setValue(cursor);
                    }
                }
            } else {
                ScreenState drag = this.dragHandler;
                drag.handleTap(position);
            }
        }

        return zl8.a;
    }
}
