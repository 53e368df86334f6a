/*
 * Holds every argument for ComposeUiUtils.EffectSelectionSheet. When invoked with a composer, it
 * passes them on together with a change mask from v69.D(1), then returns zl8.a.
 */
package app.core;

import java.util.List;

public final class ToggleCategoryAction implements px2 {
   public final boolean enabled;
   public final List options;
   public final EffectOption selectedOption;
   public final ex2 onOptionSelected;
   public final List secondaryOptions;
   public final ProfileConfig config;
   public final Callback onDismiss;
   public final ex2 onConfigChanged;
   public final tv4 modifier;

   /**
    * Stores each argument as given. The flags argument is not kept.
    */
   public ToggleCategoryAction(boolean enabled, List options, EffectOption selectedOption, ex2 onOptionSelected, List secondaryOptions, ProfileConfig config, ex2 onConfigChanged, Callback onDismiss, tv4 modifier, int flags) {
      this.enabled = enabled;
      this.options = options;
      this.selectedOption = selectedOption;
      this.onOptionSelected = onOptionSelected;
      this.secondaryOptions = secondaryOptions;
      this.config = config;
      this.onConfigChanged = onConfigChanged;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      p21 composer = (p21)composerObject;
      int changed = v69.D(1);
      ComposeUiUtils.EffectSelectionSheet(this.enabled, this.options, this.selectedOption, this.onOptionSelected, this.secondaryOptions, this.config, this.onConfigChanged, this.onDismiss, this.modifier, composer, changed);
      return zl8.a;
   }
}
