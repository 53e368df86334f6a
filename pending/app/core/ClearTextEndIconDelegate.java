/*
 * Drives a text field's clear-text end icon, which should show only while the attached EditText or
 * the icon itself has focus and the text is not empty. setUp builds the animators.
 * onEditTextAttached stores the EditText and sets the first visibility without animation. After
 * that, text changes and suffix changes call animateIcon, which starts the show set or the hide
 * animator. One focus listener object is handed out both for the EditText and for the icon.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.cyritix.player.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final int hideDuration;
    public final int showDuration;
    public final TimeInterpolator showInterpolator;
    public final TimeInterpolator hideInterpolator;
    public final ClickRouter clearClickListener;
    public final FocusChangeListener focusChangeListener;
    public AnimatorSet animatorSet;
    public ValueAnimator hideAnimator;
    public EditText editText;

    public ClearTextEndIconDelegate(SearchController searchController) {
        super(searchController);
        clearClickListener = new ClickRouter(this, 2);
        focusChangeListener = new FocusChangeListener(this, 4);
        // Both durations resolve the same motionDurationShort3 attribute and differ only in the
        // fallback value passed, 100 versus 150.
        showDuration = LayoutInflaterUtils.resolveDuration(searchController.getContext(), R.attr.motionDurationShort3, 100);
        hideDuration = LayoutInflaterUtils.resolveDuration(searchController.getContext(), R.attr.motionDurationShort3, 150);
        showInterpolator =
                LayoutInflaterUtils.resolveInterpolator(
                        searchController.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        Interpolators.LINEAR);
        hideInterpolator =
                LayoutInflaterUtils.resolveInterpolator(
                        searchController.getContext(),
                        R.attr.motionEasingEmphasizedInterpolator,
                        Interpolators.EMPHASIZED);
    }

    /**
     * This stays false until onEditTextAttached has stored a field. It is also false for empty
     * text, even when the field is focused.
     */
    public final boolean shouldShowIcon() {
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }

    @Override
    public final void onTextChanged() {
        // While a suffix is set, text changes leave the icon alone, and onSuffixVisibilityChanged
        // drives it instead with the caller's flag.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIcon(shouldShowIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean shouldAnimate) {
        if (endLayout.suffixText == null) {
            return;
        }
        animateIcon(shouldAnimate);
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Visibility is set directly here, so the initial state appears without any animation.
        textInputLayout.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void setUp() {
        // The show set pairs a 0.8 to 1 animator, which uses the hide interpolator and duration,
        // with a 0 to 1 animator on the show ones. The two play together.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(hideInterpolator);
        scaleAnimator.setDuration(hideDuration);
        scaleAnimator.addUpdateListener(
                new AnimationUpdateListener(this, 1));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setInterpolator(showInterpolator);
        alphaAnimator.setDuration(showDuration);
        alphaAnimator.addUpdateListener(
                new AnimationUpdateListener(this, 0));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, alphaAnimator);
        animatorSet.addListener(
                new AnimationStatusListener(this, 0));

        // hideAnimator runs 1 to 0 with the same interpolator, duration and listener code as the 0
        // to 1 animator, so it drives those values in reverse.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(showInterpolator);
        hideAnimator.setDuration(showDuration);
        hideAnimator.addUpdateListener(
                new AnimationUpdateListener(this, 0));

        hideAnimator.addListener(
                new AnimationStatusListener(this, 1));
    }

    @Override
    public final void tearDown() {
        if (editText != null) {
            // Posting defers the work to the EditText's message queue until after the current call
            // returns.
            editText.post(new PostRunnable(this, 12));
        }
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * setUp must have run first, because this method dereferences animatorSet and hideAnimator. A
     * show request while the show set is still running is ignored, so a running show is never
     * restarted.
     */
    public final void animateIcon(boolean shouldAnimate) {
        // When the icon visibility already equals the requested state, the animation is started
        // and immediately jumped to its final frame.
        boolean isVisible = (endIconView.getVisibility() == View.VISIBLE) == shouldAnimate;
        if (shouldAnimate && !animatorSet.isRunning()) {
            // Cancelling the opposite animator before starting keeps the show and hide animations
            // from running at the same time.
            hideAnimator.cancel();
            animatorSet.start();
            // Example: the icon is already VISIBLE and shouldAnimate is true, so isVisible is true
            // and the set starts and ends at once, landing on its final values.
            if (isVisible) {
                animatorSet.end();
            }
        } else if (!shouldAnimate) {
            animatorSet.cancel();
            hideAnimator.start();
            // Example: the icon is not VISIBLE and shouldAnimate is false, so isVisible is true
            // and hideAnimator jumps straight to 0.
            if (isVisible) {
                hideAnimator.end();
            }
        }
    }
}
