/*
 * Wraps a label in a visibility-driven container as a Compose lambda over a Composer and its
 * change flags. Each instance keeps the values it was built with. On each call it either skips the
 * group, or decides visibility, builds the inner content from the stored values and passes it to
 * the animation call along with the modifier and default transition and padding.
 */
package app.core;

import kotlin.Unit;

public final class AnimatedLabel implements SuspendFunction2 {
   public final boolean $selected;
   public final ComposeModifier $modifier;
   public final long $delay;
   public final long $duration;
   public final long $offset;
   public final TextStyleSpec2 $style;
   public final long $tag;
   public final String $label;
   public final boolean $showLabel;

   public AnimatedLabel(boolean showLabel, String label, ComposeModifier modifier,
                 boolean selected, long delay, long duration, long offset,
                 TextStyleSpec2 style, long tag) {
      $showLabel = showLabel;
      $label = label;
      $modifier = modifier;
      $selected = selected;
      $delay = delay;
      $duration = duration;
      $offset = offset;
      $style = style;
      $tag = tag;
   }

   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer) o;
      // The low two bits of the changed flags tell whether this group may be skipped
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String labelText;
         boolean isVisible;
         // Visible only when showLabel is on, the label is non-null and the label is not blank.
         // For example, showLabel true with a null label gives false, and the null check keeps the
         // blank test from seeing null.
         if ($showLabel && (labelText = $label) != null && !StringUtils.isBlank(labelText)) {
            isVisible = true;
         } else {
            isVisible = false;
         }
         final TransitionSpec transition = TransitionDefaults.spec(null, 3);
         final ContentPadding defaultPadding = TransitionDefaults.padding(null, 3);
         // Local copies of the stored fields go into AnimatedLabelContent, which draws the inner
         // content from them.
         final TextStyleSpec2 style = $style;
         long tag = $tag;
         String label = $label;
         boolean selected = $selected;
         long delay = $delay;
         long duration = $duration;
         long offset = $offset;
         // The content lambda is created against the current composer with a fixed integer key.
         final ComposableLambda2 content = ComposableLambdaFactory.composableLambda(-1705157103,
               new AnimatedLabelContent(label, selected, delay, duration, offset, style, tag), composer);
         androidx.compose.animation.b.b(isVisible, $modifier, transition, defaultPadding, null, content, composer, 200064, 16);
      }
      // Both the skip branch and the render branch return Unit.
      return Unit.INSTANCE;
   }
}
