/*
 * Bridges a quick-menu view and the caller's callbacks through one invoke entry point. The setup
 * instance is invoked with a QuickMenuView. It wires the dismiss and item-selection handlers and
 * copies the menu data into the view; only on the first setup does it reset the view to the root
 * level and submit the root items. The item instance is invoked with each selected QuickMenuItem
 * and routes it, by type and id, to one callback. It dismisses the menu first for actions that
 * leave it. Fields never change after construction, and both kinds return zl8.a.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

// Kind 0 handles a selected quick-menu item; kind 1 sets up a QuickMenuView.
// Several fields carry a different value depending on the kind.
public final class MenuActionHandler implements ex2 {
    /**
     * 1 from the setup constructor, 0 from the item constructor; invoke treats any value other
     * than 0 as setup.
     */
    public final int kind;
    /**
     * Setup instance: onDismiss. Item instance: onSearch.
     */
    public final Callback searchOrDismiss;
    /**
     * Roles of the shared fields, given as setup / item. itemsOrEffects: root items / video
     * effects. effectsOrEpisodes: video effects / episodes. viewOrEffect: current effect / the
     * view. compareOrQualityLevels: quality levels / onCompare. favoritesOrQuality: current
     * quality / onAddFavorites. lockOrEpisodes: episodes / onToggleLock. reorderOrKey: selected
     * key / onEditChannelOrder. dismissOrEngineName: engine type name / onDismiss.
     */
    public final List itemsOrEffects;
    public final List effectsOrEpisodes;
    public final Object viewOrEffect;
    public final Object compareOrQualityLevels;
    public final Object favoritesOrQuality;
    public final Object lockOrEpisodes;
    public final Object reorderOrKey;
    public final Object dismissOrEngineName;
    public final ex2 onEffectSelected;
    public final ex2 onQualitySelected;
    public final Callback onEpgGuide;
    public final Callback onAudio;
    public final Callback onSubtitles;
    public final ex2 onEpisodeSelected;

    /**
     * Setup constructor. The stored values reach a QuickMenuView only when invoke receives one,
     * not here.
     */
    public MenuActionHandler(Callback onDismiss, List items, List videoEffects, EffectOption currentEffect, List qualityLevels, ProfileConfig currentQualityLevel, List episodes, String selectedKey, String engineTypeName, ex2 onEffectSelected, ex2 onQualitySelected, Callback onEpgGuide, Callback onAudio, Callback onSubtitles, ex2 onEpisodeSelected) {
        this.kind = 1;
        this.searchOrDismiss = onDismiss;
        this.itemsOrEffects = items;
        this.effectsOrEpisodes = videoEffects;
        this.viewOrEffect = currentEffect;
        this.compareOrQualityLevels = qualityLevels;
        this.favoritesOrQuality = currentQualityLevel;
        this.lockOrEpisodes = episodes;
        this.reorderOrKey = selectedKey;
        this.dismissOrEngineName = engineTypeName;
        this.onEffectSelected = onEffectSelected;
        this.onQualitySelected = onQualitySelected;
        this.onEpgGuide = onEpgGuide;
        this.onAudio = onAudio;
        this.onSubtitles = onSubtitles;
        this.onEpisodeSelected = onEpisodeSelected;
    }

    /**
     * Item constructor. Each Callback argument is run with no argument when its menu id or item
     * type is picked.
     */
    public MenuActionHandler(QuickMenuView quickMenuView, List videoEffects, ex2 onEffectSelected, ex2 onQualitySelected, Callback onSearch, Callback onEpgGuide, Callback onAudio, Callback onSubtitles, Callback onCompare, Callback onAddFavorites, Callback onToggleLock, Callback onEditChannelOrder, List episodes, ex2 onEpisodeSelected, Callback onDismiss) {
        this.kind = 0;
        this.viewOrEffect = quickMenuView;
        this.itemsOrEffects = videoEffects;
        this.onEffectSelected = onEffectSelected;
        this.onQualitySelected = onQualitySelected;
        this.searchOrDismiss = onSearch;
        this.onEpgGuide = onEpgGuide;
        this.onAudio = onAudio;
        this.onSubtitles = onSubtitles;
        this.compareOrQualityLevels = onCompare;
        this.favoritesOrQuality = onAddFavorites;
        this.lockOrEpisodes = onToggleLock;
        this.reorderOrKey = onEditChannelOrder;
        this.effectsOrEpisodes = episodes;
        this.onEpisodeSelected = onEpisodeSelected;
        this.dismissOrEngineName = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                QuickMenuView quickMenuView = (QuickMenuView) this.viewOrEffect;
                Callback onCompare = (Callback) this.compareOrQualityLevels;
                Callback onAddFavorites = (Callback) this.favoritesOrQuality;
                Callback onToggleLock = (Callback) this.lockOrEpisodes;
                Callback onEditChannelOrder = (Callback) this.reorderOrKey;
                Callback onDismiss = (Callback) this.dismissOrEngineName;
                QuickMenuItem quickMenuItem = (QuickMenuItem) obj;
                // Plain MenuItems are routed by their id string. Any other item is resolved
                // against a list and passed to a typed callback.
                gk3.w(quickMenuItem, "item");
                if (quickMenuItem instanceof QuickMenuItem.MenuItem) {
                    switch (((QuickMenuItem.MenuItem) quickMenuItem).id) {
                        // Every action id calls onDismiss first, then its own callback.
                        // lock_channel and unlock_channel both call onToggleLock, so one callback
                        // serves both.
                        case "edit_channel_order":
                            onDismiss.invoke();
                            onEditChannelOrder.invoke();
                            break;
                        case "unlock_channel":
                            onDismiss.invoke();
                            onToggleLock.invoke();
                            break;
                        case "add_favorites":
                            onDismiss.invoke();
                            onAddFavorites.invoke();
                            break;
                        case "search":
                            onDismiss.invoke();
                            this.searchOrDismiss.invoke();
                            break;
                        case "epg_guide":
                            onDismiss.invoke();
                            this.onEpgGuide.invoke();
                            break;
                        case "lock_channel":
                            onDismiss.invoke();
                            onToggleLock.invoke();
                            break;
                        case "audio":
                            onDismiss.invoke();
                            this.onAudio.invoke();
                            break;
                        // video_effects, quality and recent_channels keep the menu open and move
                        // the view to a submenu instead of dismissing it.
                        case "video_effects":
                            quickMenuView.showVideoEffects();
                            break;
                        case "subtitles":
                            onDismiss.invoke();
                            this.onSubtitles.invoke();
                            break;
                        case "quality":
                            quickMenuView.showQualityLevels();
                            break;
                        case "compare":
                            onDismiss.invoke();
                            onCompare.invoke();
                            break;
                        case "recent_channels":
                            quickMenuView.showRecentChannels();
                            break;
                        // Unknown ids are ignored.
                        default:
                            break;
                    }
                } else {
                    Object match = null;
                    // The type checks run in this order, so an item of more than one of these
                    // types takes the first branch. An item of none of them does nothing.
                    if (quickMenuItem instanceof SelectableItem) {
                        // Picks the first video effect whose name() passes the gk3.e check against
                        // the selected id. With no match, no callback runs and the menu stays
                        // open.
                        for (Object next : this.itemsOrEffects) {
                            if (gk3.e(((EffectOption) next).name(), ((SelectableItem) quickMenuItem).id)) {
                                match = next;
                                break;
                            }
                        }
                        EffectOption effectOption = (EffectOption) match;
                        if (effectOption != null) {
                            this.onEffectSelected.invoke(effectOption);
                        }
                    } else if (quickMenuItem instanceof QuickMenuItem.SelectableItemWithDescription) {
                        // Quality is looked up in ProfileConfig.entries, not in any list held by
                        // this handler, and selecting it does not dismiss the menu.
                        Iterator iterator = ProfileConfig.entries.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (gk3.e(((ProfileConfig) next).name(), ((QuickMenuItem.SelectableItemWithDescription) quickMenuItem).id)) {
                                match = next;
                                break;
                            }
                        }
                        ProfileConfig profileConfig = (ProfileConfig) match;
                        if (profileConfig != null) {
                            this.onQualitySelected.invoke(profileConfig);
                        }
                    } else if (quickMenuItem instanceof ChannelItem) {
                        // Channel items search the episodes list by id. Only a match dismisses the
                        // menu and then passes the Channel to onEpisodeSelected.
                        for (Object next : this.effectsOrEpisodes) {
                            if (gk3.e(((Channel) next).id, ((ChannelItem) quickMenuItem).id)) {
                                match = next;
                                break;
                            }
                        }
                        Channel channel = (Channel) match;
                        if (channel != null) {
                            onDismiss.invoke();
                            this.onEpisodeSelected.invoke(channel);
                        }
                    }
                }
                return zl8.a;
            }
            default: {
                EffectOption currentEffect = (EffectOption) this.viewOrEffect;
                List qualityLevels = (List) this.compareOrQualityLevels;
                ProfileConfig currentQualityLevel = (ProfileConfig) this.favoritesOrQuality;
                List episodes = (List) this.lockOrEpisodes;
                String selectedKey = (String) this.reorderOrKey;
                String engineTypeName = (String) this.dismissOrEngineName;
                QuickMenuView quickMenuView = (QuickMenuView) obj;
                gk3.w(quickMenuView, "view");
                // Handlers are attached before the data fields are set. The item handler is built
                // from this setup's video effects and episodes lists.
                Callback onDismiss = this.searchOrDismiss;
                quickMenuView.setOnDismiss(onDismiss);
                List videoEffects = this.effectsOrEpisodes;
                quickMenuView.setOnItemSelected(new MenuItemHandler(quickMenuView, videoEffects, this.onEffectSelected, this.onQualitySelected, this.onEpgGuide, this.onAudio, this.onSubtitles, episodes, this.onEpisodeSelected, onDismiss));
                List items = this.itemsOrEffects;
                gk3.w(items, "items");
                gk3.w(videoEffects, "videoEffects");
                gk3.w(qualityLevels, "qualityLevels");
                gk3.w(currentQualityLevel, "currentQualityLevel");
                gk3.w(episodes, "episodes");
                gk3.w(engineTypeName, "engineTypeName");
                // These fields are overwritten on every setup call, even when the view was set up
                // before.
                quickMenuView.rootItems = items;
                quickMenuView.effectOptions = videoEffects;
                quickMenuView.selectedEffect = currentEffect;
                quickMenuView.qualityLevels = qualityLevels;
                quickMenuView.selectedQuality = currentQualityLevel;
                quickMenuView.episodes = episodes;
                quickMenuView.selectedKey = selectedKey;
                quickMenuView.menuTitle = engineTypeName;
                // Only the first setup, while isTouchEnabled is false, resets the level to ROOT
                // and submits the root items with a ViewRunnable callback. Later calls update the
                // fields without resubmitting. The flag is set even when menuAdapter is null, and
                // then nothing is submitted.
                if (!quickMenuView.isTouchEnabled) {
                    quickMenuView.isTouchEnabled = true;
                    quickMenuView.menuLevel = QuickMenuView.MenuLevel.ROOT;
                    BaseItemAdapter baseItemAdapter = quickMenuView.menuAdapter;
                    if (baseItemAdapter != null) {
                        baseItemAdapter.submitList(items, new ViewRunnable(quickMenuView, 6));
                    }
                }
                return zl8.a;
            }
        }
    }
}
