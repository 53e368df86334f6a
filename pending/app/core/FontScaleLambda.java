/*
 * Takes a null scope, a packed size and a function, builds density information from the receiver
 * view's display density and font scale, and passes a MeasureRequest with the view to
 * ViewHandlers.instance.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;

public final class FontScaleLambda extends ReceiverFunction implements TriFunction {
    @Override
    public final Object invoke(Object scope, Object sizeArgument, Object functionArgument) {
        // Only a null scope is accepted; any other value fails with ClassCastException.
        if (scope != null) {
            throw new ClassCastException();
        }
        long size = ((PackedVec2Alt) sizeArgument).packed;
        UnaryFunction function = (UnaryFunction) functionArgument;
        // The receiver inherited from ReceiverFunction must be a HostView.
        View view = (HostView) receiver;
        Resources resources = view.getContext().getResources();
        DensityInfo densityInfo = new DensityInfo(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
        MeasureRequest request = new MeasureRequest(densityInfo, size, function);
        return ViewHandlers.instance.handle(view, null, request);
    }

    protected FontScaleLambda() {
        super(0, null, null, null, 0);
    }
}
