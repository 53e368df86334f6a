/*
 * Works out the pixel size an ImageView offers, as two dimensions each read from the layout params
 * or else the measured size, with padding subtracted. awaitSize returns that size at once when
 * both sides resolve. Otherwise it suspends on a cancellable continuation, adds a
 * PreDrawSizeListener to the view tree observer, and gives t a LambdaWrapper holding the same
 * observer and listener.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ViewSizeResolver implements SizeResolver {
    public final View v;

    public ViewSizeResolver(ImageView imageView) {
        this.v = imageView;
    }

    /**
     * -2 (WRAP_CONTENT) yields UndefinedDimension. Otherwise a positive param minus padding wins,
     * then a positive measured size minus padding, and failing both the result is null. Example:
     * param 300 with padding 20 gives 280, while param -1 with a measured size of 0 gives null.
     */
    public static SizeDimension dimensionFor(int paramSize, int measuredSize, int padding) {
        // wrap_content gives no fixed size
        if (paramSize == -2) {
            return UndefinedDimension.INSTANCE;
        }
        int i4 = paramSize - padding;
        if (i4 > 0) {
            return new PixelDimension(i4);
        }
        int i5 = measuredSize - padding;
        if (i5 > 0) {
            return new PixelDimension(i5);
        }
        return null;
    }

    public ImageSize currentSize() {
        View view = this.v;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as -1, so only the measured size can supply that side.
        // Height is never computed when width is null.
        SizeDimension width = dimensionFor(layoutParams != null ? layoutParams.width : -1, view.getWidth(), view.getPaddingRight() + view.getPaddingLeft());
        if (width != null) {
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            SizeDimension height = dimensionFor(layoutParams2 != null ? layoutParams2.height : -1, view.getHeight(), view.getPaddingBottom() + view.getPaddingTop());
            if (height != null) {
                return new ImageSize(width, height);
            }
        }
        return null;
    }

    @Override // app.core.SizeResolver
    public Object awaitSize(StateContinuation2 stateContinuation2) {
        ImageSize size = currentSize();
        if (size != null) {
            return size;
        }
        CancellableContinuation continuation = new CancellableContinuation(1, Continuations.intercepted(stateContinuation2));
        continuation.r();
        ViewTreeObserver viewTreeObserver = this.v.getViewTreeObserver();
        PreDrawSizeListener listener = new PreDrawSizeListener(this, viewTreeObserver, continuation);
        viewTreeObserver.addOnPreDrawListener(listener);
        continuation.t(new LambdaWrapper(this, viewTreeObserver, listener, 3));
        return continuation.q();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ViewSizeResolver)) {
            return false;
        }
        View view = this.v;
        ViewSizeResolver viewSizeResolver = (ViewSizeResolver) obj;
        if (!Checks.e(view, viewSizeResolver.v)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.v.hashCode() * 31);
    }
}
