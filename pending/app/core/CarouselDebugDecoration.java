/*
 * Draws one keyline for each entry in targets on a RecyclerView whose layout manager must be a
 * CarouselLayoutManager, or the casts fail. The stroke width comes from the
 * m3_carousel_debug_keyline_width dimension on every draw. The line runs along x = 0 from q.n() to
 * q.h() when S0() returns true; otherwise it runs along y = 0 from q.i() to q.k().
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerItemDecoration {
    public final Paint debugPaint;
    /**
     * Wrapped as unmodifiable, so nothing can be added through this reference.
     */
    public final List<KeylineMark> targets = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.debugPaint = paint;
        // Both constructor values are defaults: onDraw replaces the width on each pass and the
        // color for each target.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(dimension);
        for (KeylineMark target : this.targets) {
            ThreadLocal scratch = ColorMath.scratch;
            // blend magenta towards blue at fraction 0
            float inverse = 1.0f - 0.0f;
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverse;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverse;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverse;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverse;
            // The float channels are truncated by the int casts before argb packs them.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).S0()) {
                float fN = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.n();
                float fH = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.h();
                canvas.drawLine(0.0f, fN, 0.0f, fH, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.i(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.k(), 0.0f, paint);
            }
        }
    }
}
