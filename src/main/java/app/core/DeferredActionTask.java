/*
 * Acts as a no-argument callback whose kind fixes both how target is cast and what runs. The
 * actions are: navigate up from the profiles or watchlist screen, build focus-state backgrounds
 * for media and content card adapters, cancel voice search, run a navigation request, fetch the
 * audio service, or call a watch list's sidebar callback. Drawable branches return a
 * StateListDrawable, the audio branch returns the AudioManager, and the rest return Unit. Any kind
 * without its own case falls to the default, which expects a watchlist fragment. Every throwable
 * is rethrown unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import com.cyritix.feature.favorites.WatchlistFragment;
import com.cyritix.feature.profiles.ProfilesFragment;
import java.util.Arrays;
import java.util.Objects;

public final class DeferredActionTask implements Callback {
    public final int kind;
    /**
     * Its runtime type must match the cast made by the chosen kind, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public DeferredActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 1: {
                    NavigationHelper.findNavController((ProfilesFragment) target).navigateUp();
                    return Unit.INSTANCE;
                }
                case 3: {
                    MediaAdapter adapter = (MediaAdapter) target;
                    Context ctx = adapter.context;
                    // Sizes scale with both screen density and the adapter's scale: density 2 and
                    // scale 1 give a 32 px radius and a 6 px border.
                    float density = ctx.getResources().getDisplayMetrics().density;
                    float scale = adapter.scale;
                    float innerRadius = density * scale * 16;
                    float borderWidth = ctx.getResources().getDisplayMetrics().density * scale * 3;
                    // The focused background stacks an accent-filled rounded rectangle under a
                    // transparent layer that is inset by the border width.
                    GradientDrawable outerDrawable = ShapeFactory.createBaseShape(GradientDrawable.RECTANGLE);
                    outerDrawable.setColor(((ColorHolder) adapter.themeColors).accent);
                    outerDrawable.setCornerRadius(innerRadius);
                    GradientDrawable innerDrawable = new GradientDrawable();
                    innerDrawable.setShape(GradientDrawable.RECTANGLE);
                    innerDrawable.setColor(Color.TRANSPARENT);
                    // Reducing the radius by the border width keeps the inset corners concentric
                    // with the outer ones, e.g. 32 - 6 = 26 px.
                    innerDrawable.setCornerRadius(innerRadius - borderWidth);
                    LayerDrawable focusedDrawable = new LayerDrawable(new GradientDrawable[]{outerDrawable, innerDrawable});
                    // Truncates to whole pixels: density 1.5 and scale 1 give a 4.5 px border and
                    // an inset of 4.
                    int inset = (int) borderWidth;
                    focusedDrawable.setLayerInset(1, inset, inset, inset, inset);
                    GradientDrawable normalDrawable = ShapeFactory.createRoundedShape(innerRadius, Color.TRANSPARENT, Color.TRANSPARENT);
                    StateListDrawable stateList = new StateListDrawable();
                    // StateListDrawable uses the first entry that matches, so the focused state
                    // must be added before the empty catch-all set.
                    stateList.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateList.addState(new int[0], normalDrawable);
                    return stateList;
                }
                case 4: {
                    MediaAdapter adapter = (MediaAdapter) target;
                    Context ctx = adapter.context;
                    float density = ctx.getResources().getDisplayMetrics().density;
                    float scale = adapter.scale;
                    float innerRadius = density * scale * 16;
                    float borderWidth = ctx.getResources().getDisplayMetrics().density * scale * 3;
                    GradientDrawable outerDrawable = ShapeFactory.createBaseShape(GradientDrawable.RECTANGLE);
                    // Same as kind 3 except that themeColors is read as a FocusColorSpec instead
                    // of a ColorHolder.
                    outerDrawable.setColor(((FocusColorSpec) adapter.themeColors).accent);
                    outerDrawable.setCornerRadius(innerRadius);
                    GradientDrawable innerDrawable = new GradientDrawable();
                    innerDrawable.setShape(GradientDrawable.RECTANGLE);
                    innerDrawable.setColor(Color.TRANSPARENT);
                    innerDrawable.setCornerRadius(innerRadius - borderWidth);
                    LayerDrawable focusedDrawable = new LayerDrawable(new GradientDrawable[]{outerDrawable, innerDrawable});
                    int inset = (int) borderWidth;
                    focusedDrawable.setLayerInset(1, inset, inset, inset, inset);
                    GradientDrawable normalDrawable = ShapeFactory.createRoundedShape(innerRadius, Color.TRANSPARENT, Color.TRANSPARENT);
                    StateListDrawable stateList = new StateListDrawable();
                    stateList.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateList.addState(new int[0], normalDrawable);
                    return stateList;
                }
                case 12: {
                    SearchViewModel2 viewModel = (SearchViewModel2) target;
                    Object[] args = {"Cancelling voice recognition"};
                    Logger2.INSTANCE.info("SearchViewModel", Arrays.copyOf(args, 1));
                    // Recognition is cancelled first, then the search state is cleared.
                    viewModel.voiceRecognitionManager.cancel();
                    viewModel.clearSearch();
                    return Unit.INSTANCE;
                }
                case 15: {
                    MediaAdapter adapter = (MediaAdapter) target;
                    Context ctx = adapter.context;
                    float density = ctx.getResources().getDisplayMetrics().density;
                    float scale = adapter.scale;
                    // Draws an accent outline instead of layered fills, with a smaller 6-unit
                    // radius: density 2 and scale 1 give 12 px corners and a 6 px stroke.
                    float innerRadius = density * scale * 6;
                    float borderWidth = ctx.getResources().getDisplayMetrics().density * scale * 3;
                    GradientDrawable focusedDrawable = ShapeFactory.createBaseShape(GradientDrawable.RECTANGLE);
                    focusedDrawable.setStroke((int) borderWidth, ((FocusColorSpec) adapter.themeColors).accent);
                    focusedDrawable.setCornerRadius(innerRadius);
                    GradientDrawable normalDrawable = new GradientDrawable();
                    normalDrawable.setShape(GradientDrawable.RECTANGLE);
                    normalDrawable.setColor(Color.TRANSPARENT);
                    normalDrawable.setCornerRadius(innerRadius);
                    StateListDrawable stateList = new StateListDrawable();
                    stateList.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateList.addState(new int[0], normalDrawable);
                    return stateList;
                }
                case 16: {
                    ContentCardAdapter adapter = (ContentCardAdapter) target;
                    float density = adapter.context.getResources().getDisplayMetrics().density;
                    // This adapter has no scale factor, so sizes follow density alone: density 2
                    // gives 24 px corners and a 6 px border.
                    float innerRadius = 12 * density;
                    float borderWidth = 3 * density;
                    GradientDrawable outerDrawable = ShapeFactory.createBaseShape(GradientDrawable.RECTANGLE);
                    outerDrawable.setColor(((ContentThemeColors) adapter.themeColors).primary);
                    outerDrawable.setCornerRadius(innerRadius);
                    GradientDrawable innerDrawable = new GradientDrawable();
                    innerDrawable.setShape(GradientDrawable.RECTANGLE);
                    innerDrawable.setColor(Color.TRANSPARENT);
                    innerDrawable.setCornerRadius(innerRadius - borderWidth);
                    LayerDrawable focusedDrawable = new LayerDrawable(new GradientDrawable[]{outerDrawable, innerDrawable});
                    int inset = (int) borderWidth;
                    focusedDrawable.setLayerInset(1, inset, inset, inset, inset);
                    GradientDrawable normalDrawable = ShapeFactory.createRoundedShape(innerRadius, Color.TRANSPARENT, Color.TRANSPARENT);
                    StateListDrawable stateList = new StateListDrawable();
                    stateList.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateList.addState(new int[0], normalDrawable);
                    return stateList;
                }
                case 17: {
                    ((NavigationRequestRunner) target).invoke();
                    return Unit.INSTANCE;
                }
                case 27: {
                    VoiceRecognitionManager manager = (VoiceRecognitionManager) target;
                    // The result is the system AudioManager for the manager's context, not Unit.
                    return (AudioManager) manager.context.getSystemService(AudioManager.class);
                }
                case 28: {
                    WatchListView view = (WatchListView) target;
                    Callback callback = view.onNavigateToSidebar;
                    // The sidebar callback is optional; when it is unset, the call does nothing.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    NavigationHelper.findNavController((WatchlistFragment) target).navigateUp();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Rethrown without wrapping, so the caller sees the original exception type, checked
            // ones included.
            throw DeferredActionTask.rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The cast to T is unchecked and erased, so this throws error itself; the RuntimeException
        // return type only lets callers write throw.
        throw (T) error;
    }
}
