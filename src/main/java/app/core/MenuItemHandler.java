/*
 * Handles a tap on a quick menu item. Menu items are routed by id. Some ask the QuickMenuView to
 * show or build its next list and keep the menu open; the others first dismiss the menu and then
 * run their click callback. The other item types are matched by id against a source list: items
 * for tracks, ProfileConfig.entries for options, and entries for episodes. The first match goes to
 * the matching selection callback, and an id with no match does nothing.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class MenuItemHandler implements ex2 {
    public final Callback onAudioClick;
    public final QuickMenuView actions;
    public final List entries;
    public final ex2 onTrackSelected;
    public final ex2 onEntrySelected;
    public final Callback onCompareClick;
    public final ex2 onOptionSelected;
    public final Callback onDismiss;
    public final List items;
    public final Callback onSubtitlesClick;

    public MenuItemHandler(QuickMenuView actions, List items,
                           ex2 onTrackSelected, ex2 onOptionSelected,
                           Callback onAudioClick, Callback onSubtitlesClick,
                           Callback onCompareClick, List entries,
                           ex2 onEntrySelected, Callback onDismiss) {
        this.actions = actions;
        this.items = items;
        this.onTrackSelected = onTrackSelected;
        this.onOptionSelected = onOptionSelected;
        this.onAudioClick = onAudioClick;
        this.onSubtitlesClick = onSubtitlesClick;
        this.onCompareClick = onCompareClick;
        this.entries = entries;
        this.onEntrySelected = onEntrySelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o) {
        // The untyped entry point casts and delegates, then returns zl8.a. An argument that is not
        // a QuickMenuItem throws ClassCastException.
        invoke((QuickMenuItem) o);
        return zl8.a;
    }

    public final void invoke(QuickMenuItem item) {
        // The item is passed to gk3.w with the label "item" before any type test.
        gk3.w(item, "item");
        if (item instanceof QuickMenuItem.MenuItem) {
            String id = ((QuickMenuItem.MenuItem) item).id;
            // This is a hash-code switch followed by an equals check. An id that matches no case,
            // or that shares a hash with a case but differs in text, falls through and does
            // nothing.
            switch (id.hashCode()) {
                case 93166550:
                    if (id.equals("audio")) {
                        // onDismiss runs before the click callback, the same order used for
                        // subtitles and compare.
                        onDismiss.invoke();
                        onAudioClick.invoke();
                    }
                    break;
                case 192776510:
                    if (id.equals("video_effects")) {
                        // Video effects, quality and episodes leave the menu open and only ask
                        // actions to show or build their list.
                        actions.showVideoEffects();
                    }
                    break;
                case 549074779:
                    if (id.equals("subtitles")) {
                        onDismiss.invoke();
                        onSubtitlesClick.invoke();
                    }
                    break;
                case 651215103:
                    if (id.equals("quality")) {
                        actions.showQualityLevels();
                    }
                    break;
                case 950484197:
                    if (id.equals("compare")) {
                        onDismiss.invoke();
                        onCompareClick.invoke();
                    }
                    break;
                case -632946216:
                    if (id.equals("episodes")) {
                        actions.buildEpisodeItems();
                    }
            }
        } else {
            Iterator iterator;
            Object candidate;
            if (item instanceof SelectableItem) {
                iterator = (Iterator)items.iterator();

                // Linear search: the first option whose name equals the item id under gk3.e is
                // kept, and reaching the end leaves candidate null.
                while(true) {
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!gk3.e(((EffectOption)candidate).name(), ((SelectableItem)item).id)) {
                            continue;
                        }
                        break;
                    }

                    candidate = null;
                    break;
                }

                EffectOption option = (EffectOption)candidate;
                // With no matching option nothing is called, and this branch never dismisses the
                // menu.
                if (option != null) {
                    onTrackSelected.invoke(option);
                }
            } else if (item instanceof QuickMenuItem.SelectableItemWithDescription) {
                // Options are looked up in ProfileConfig.entries, not in either list passed to
                // this handler.
                iterator = (Iterator)ProfileConfig.entries.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!gk3.e(((ProfileConfig)candidate).name(), ((QuickMenuItem.SelectableItemWithDescription)item).id)) {
                            continue;
                        }
                        break;
                    }

                    candidate = null;
                    break;
                }

                ProfileConfig profile = (ProfileConfig)candidate;
                if (profile != null) {
                    onOptionSelected.invoke(profile);
                }
            } else if (item instanceof EpisodeItem2) {
                iterator = (Iterator)entries.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        // The candidate's id is the receiver of equals, so an episode with a null
                        // id throws NullPointerException here.
                        if (!((Episode)candidate).id.equals(((EpisodeItem2)item).id)) {
                            continue;
                        }
                        break;
                    }

                    candidate = null;
                    break;
                }

                Episode episode = (Episode)candidate;
                if (episode != null) {
                    // The selection is delivered before the dismiss, the reverse of the order used
                    // for menu items above.
                    onEntrySelected.invoke(episode);
                    onDismiss.invoke();
                }
            }
        }

    }
}
