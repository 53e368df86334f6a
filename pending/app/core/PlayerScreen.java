/*
 * Captures a back-click runner, fifteen Callback handlers and a SettingsViewModel at construction.
 * Each time it is invoked with a composer, it forwards all of them unchanged to
 * SettingsComposables.SettingsScreen. Nothing is computed here: the object only carries state from
 * construction into a later invoke call, and the change flags that arrive with that call are
 * replaced by a fixed value.
 */
package app.core;

import app.core.p21;
import app.core.px2;
import app.core.v69;
import app.core.zl8;

public final class PlayerScreen implements px2 {
   public final NavigationRequestRunner $onBackClick;
   public final Callback $onChannelSelect;
   public final Callback $onControlsVisibilityChange;
   public final Callback $onKeyDown;
   public final Callback $onKeyUp;
   public final Callback $onLongMediaLoadError;
   public final Callback $onMediaLoadError;
   public final Callback $onMediaLoadRetry;
   public final Callback $onNextChannel;
   public final Callback $onNextChannelClick;
   public final Callback $onNextChannelControlClick;
   public final Callback $onPlayerDisposed;
   public final Callback $onPlayerReady;
   public final Callback $onPrevChannel;
   public final Callback $onPrevChannelClick;
   public final Callback $onPrevChannelControlClick;
   public final SettingsViewModel $subscriptionViewModel;

   /**
    * Stores each handler exactly as given, with no null checks.
    */
   public PlayerScreen(NavigationRequestRunner onBackClick, Callback onPlayerReady, Callback onPlayerDisposed, Callback onMediaLoadError, Callback onLongMediaLoadError, Callback onMediaLoadRetry, Callback onKeyDown, Callback onKeyUp, Callback onPrevChannel, Callback onNextChannel, Callback onPrevChannelClick, Callback onNextChannelClick, Callback onPrevChannelControlClick, Callback onNextChannelControlClick, Callback onChannelSelect, Callback onControlsVisibilityChange, SettingsViewModel subscriptionViewModel, int flags) {
      this.$onBackClick = onBackClick;
      this.$onPlayerReady = onPlayerReady;
      this.$onPlayerDisposed = onPlayerDisposed;
      this.$onMediaLoadError = onMediaLoadError;
      this.$onLongMediaLoadError = onLongMediaLoadError;
      this.$onMediaLoadRetry = onMediaLoadRetry;
      this.$onKeyDown = onKeyDown;
      this.$onKeyUp = onKeyUp;
      this.$onPrevChannel = onPrevChannel;
      this.$onNextChannel = onNextChannel;
      this.$onPrevChannelClick = onPrevChannelClick;
      this.$onNextChannelClick = onNextChannelClick;
      this.$onPrevChannelControlClick = onPrevChannelControlClick;
      this.$onNextChannelControlClick = onNextChannelControlClick;
      this.$onChannelSelect = onChannelSelect;
      this.$onControlsVisibilityChange = onControlsVisibilityChange;
      this.$subscriptionViewModel = subscriptionViewModel;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Fails with ClassCastException if the composer argument is not a p21.
      p21 currentComposer = (p21)composer;
      ((Number)changed).intValue();
      // The second argument is only unboxed, so a non-Number throws. The flags passed on are
      // always v69.D(1), whatever value arrived.
      int updatedChanged = v69.D(1);
      // Fifteen of these arguments share the Callback type, so reordering them still compiles but
      // wires each handler to the wrong event. This order must match SettingsScreen's parameter
      // list, with the composer and flags last.
      SettingsComposables.SettingsScreen(this.$onBackClick, this.$onPlayerReady, this.$onPlayerDisposed, this.$onMediaLoadError, this.$onLongMediaLoadError, this.$onMediaLoadRetry, this.$onKeyDown, this.$onKeyUp, this.$onPrevChannel, this.$onNextChannel, this.$onPrevChannelClick, this.$onNextChannelClick, this.$onPrevChannelControlClick, this.$onNextChannelControlClick, this.$onChannelSelect, this.$onControlsVisibilityChange, this.$subscriptionViewModel, currentComposer, updatedChanged);
      return zl8.a;
   }
}
