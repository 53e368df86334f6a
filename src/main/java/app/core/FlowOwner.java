package app.core;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose's AwaitPointerEventScope under this name: the scope a pointer-input block awaits its
 * events in. process runs a block with a time limit and gives null when the time runs out.
 */
public interface FlowOwner extends AwaitPointerEventScope {

    default Object process(long timeMillis, Function2 block, Continuation continuation) {
        return withTimeoutOrNull(timeMillis, block, continuation);
    }
}
