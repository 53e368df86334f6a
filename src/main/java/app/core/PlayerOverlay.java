/*
 * Carries fourteen values captured at construction, plus the change flags given then, into a later
 * invoke call. That call passes them, with the composer, to gk3.a. No state changes after
 * construction, and the change flags that arrive with invoke are ignored.
 */
package app.core;

import app.core.gk3;
import app.core.lw3;
import app.core.p21;
import app.core.px2;
import app.core.v69;
import app.core.zl8;

public final class PlayerOverlay extends lw3 implements px2 {
   public final Callback $backOffice;
   public final long $bottomPanelHideDelay;
   public final float $channelHeight;
   public final long $channelListAnimDuration;
   public final long $channelTransitionDuration;
   public final long $controlsAutoHideDelay;
   public final ComposableLambda2 $epgContent;
   public final ComposeModifier $modifier;
   public final InheritableFlags $networkPainter;
   public final px2 $onBackToChannels;
   public final px2 $onEpgItemClick;
   public final px2 $onNextChannelClick;
   public final px2 $onPrevChannelClick;
   public final FrameFactory $viewModel;
   /**
    * Flags captured at construction, reused on every invoke instead of the flags passed to it.
    */
   public final int $$changed;

   public PlayerOverlay(Callback backOffice, ComposableLambda2 epgContent, ComposeModifier modifier, px2 onPrevChannelClick, px2 onNextChannelClick, px2 onBackToChannels, px2 onEpgItemClick, FrameFactory viewModel, long channelListAnimDuration, long channelTransitionDuration, long controlsAutoHideDelay, long bottomPanelHideDelay, float channelHeight, InheritableFlags networkPainter, int changed) {
      super(2);
      this.$backOffice = backOffice;
      this.$epgContent = epgContent;
      this.$modifier = modifier;
      this.$onPrevChannelClick = onPrevChannelClick;
      this.$onNextChannelClick = onNextChannelClick;
      this.$onBackToChannels = onBackToChannels;
      this.$onEpgItemClick = onEpgItemClick;
      this.$viewModel = viewModel;
      this.$channelListAnimDuration = channelListAnimDuration;
      this.$channelTransitionDuration = channelTransitionDuration;
      this.$controlsAutoHideDelay = controlsAutoHideDelay;
      this.$bottomPanelHideDelay = bottomPanelHideDelay;
      this.$channelHeight = channelHeight;
      this.$networkPainter = networkPainter;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Throws ClassCastException unless the composer is a p21; the second argument is only
      // unboxed.
      p21 currentComposer = (p21)composer;
      ((Number)changed).intValue();
      // The low bit is set before v69.D sees the flags: captured flags of 6 become 7.
      int updatedChanged = v69.D(this.$$changed | 1);
      // The four long durations share a type, as do the several px2 handlers, so swapping any two
      // still compiles. This order must match gk3.a's parameters, with the composer and flags
      // last.
      gk3.a(this.$backOffice, this.$epgContent, this.$modifier, this.$onPrevChannelClick, this.$onNextChannelClick, this.$onBackToChannels, this.$onEpgItemClick, this.$viewModel, this.$channelListAnimDuration, this.$channelTransitionDuration, this.$controlsAutoHideDelay, this.$bottomPanelHideDelay, this.$channelHeight, this.$networkPainter, currentComposer, updatedChanged);
      return zl8.a;
   }
}
