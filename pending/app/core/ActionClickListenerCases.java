package app.core;

/*
 * Kinds of ActionClickListener that no caller builds (every ActionClickListener is made with kind 0,
 * 1, 2, 3, 4, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 20, 21 or 22 by the view holders and adapters), moved here
 * from ActionClickListener.java (kinds 4, 6 and 12 stand there again). They read adapters and holders in
 * shapes the build does not hold, so this file stays out of the build (pending/).
 */
final class ActionClickListenerCases {
    public final Object source;
    public final Object target;

    ActionClickListenerCases(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    final Object moved(int kind) {
        switch (kind) {
            case 5:
                ThemedRowAdapter themedRowAdapter = (ThemedRowAdapter) this.source;
                ((ItemClickHandler) themedRowAdapter.repository).invoke(((ThemedRowEntry) this.target).item.id);
                break;
            case 8:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) this.source;
                ChannelOverlayAdapter channelOverlayAdapter = (ChannelOverlayAdapter) this.target;
                int overlayPosition = channelViewHolder.position();
                if (overlayPosition != -1) {
                    // getItemOrNull can return null, in which case the click is dropped.
                    Channel overlayChannel = (Channel) channelOverlayAdapter.getItemOrNull(overlayPosition);
                    if (overlayChannel != null) {
                        channelOverlayAdapter.primaryListener.invoke(overlayChannel);
                        break;
                    }
                }
                break;
            case 18:
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) this.source;
                HomeSeriesAdapter homeSeriesAdapter = (HomeSeriesAdapter) this.target;
                int homeSeriesPosition = seriesViewHolder.position();
                if (homeSeriesPosition != -1) {
                    homeSeriesAdapter.dataSource.invoke(homeSeriesAdapter.series.get(homeSeriesPosition));
                    break;
                }
                break;
            case 19:
                SeriesItemViewHolder seriesItemViewHolder = (SeriesItemViewHolder) this.source;
                SeriesAdapter seriesAdapter = (SeriesAdapter) this.target;
                int seriesPosition = seriesItemViewHolder.position();
                if (seriesPosition != -1) {
                    Movie movie = (Movie) seriesAdapter.getItemOrNull(seriesPosition);
                    if (movie != null) {
                        ((ItemSelectCallback) seriesAdapter.itemClick).invoke(movie);
                        break;
                    }
                }
                break;
            case 23:
                // PIN keypad. source is the key label: "C" clears, "OK" submits, and any other
                // label is appended.
                String value = (String) this.source;
                ProfileSelectionView profileSelectionView = (ProfileSelectionView) this.target;
                View errorView = profileSelectionView.pinError;
                if (RuntimeChecks.areEqual(value, "C")) {
                    profileSelectionView.pinInput = "";
                    profileSelectionView.updatePinDots();
                    errorView.setVisibility(8);
                } else if (RuntimeChecks.areEqual(value, "OK")) {
                    // OK submits only a full 4-character PIN, and only when both a profile and a
                    // callback are set.
                    if (profileSelectionView.pinInput.length() == 4) {
                        Profile2 profile = profileSelectionView.selectedProfile;
                        if (profile != null) {
                            BinaryFunction pinCallback = profileSelectionView.onPinEntered;
                            if (pinCallback != null) {
                                pinCallback.invoke(profile, profileSelectionView.pinInput);
                            }
                        }
                    }
                } else if (profileSelectionView.pinInput.length() < 4) {
                    // Every accepted key hides the error view.
                    profileSelectionView.pinInput = ComposeHelpers2.concat(profileSelectionView.pinInput, value);
                    profileSelectionView.updatePinDots();
                    errorView.setVisibility(8);
                    // Reaching 4 characters submits at once, so pressing OK afterwards submits the
                    // same PIN again.
                    if (profileSelectionView.pinInput.length() == 4) {
                        Profile2 enteredProfile = profileSelectionView.selectedProfile;
                        if (enteredProfile != null) {
                            BinaryFunction enteredCallback = profileSelectionView.onPinEntered;
                            if (enteredCallback != null) {
                                enteredCallback.invoke(enteredProfile, profileSelectionView.pinInput);
                            }
                        }
                    }
                }
                break;
            case 24:
                ThemedRowAdapter themedRowAdapter2 = (ThemedRowAdapter) this.source;
                ((ItemClickCallback) themedRowAdapter2.repository).invoke((Profile2) this.target);
                break;
            // Kinds 25 to 28 and the default share QuickMenuAdapter, differing only in the item
            // type passed on.
            case 25:
                QuickMenuAdapter quickMenuAdapter = (QuickMenuAdapter) this.source;
                quickMenuAdapter.onItemClick.invoke((ChannelItem) this.target);
                break;
            case 26:
                QuickMenuAdapter quickMenuAdapter2 = (QuickMenuAdapter) this.source;
                quickMenuAdapter2.onItemClick.invoke((EpisodeItem2) this.target);
                break;
            case 27:
                QuickMenuAdapter quickMenuAdapter3 = (QuickMenuAdapter) this.source;
                quickMenuAdapter3.onItemClick.invoke((QuickMenuAction) this.target);
                break;
            case 28:
                QuickMenuAdapter quickMenuAdapter4 = (QuickMenuAdapter) this.source;
                quickMenuAdapter4.onItemClick.invoke((QuickMenuSetting) this.target);
                break;
            // Covers kind 29 and any other unlisted value.
            default:
                QuickMenuAdapter quickMenuAdapter5 = (QuickMenuAdapter) this.source;
                quickMenuAdapter5.onItemClick.invoke((SelectableItem) this.target);
                break;
            case 7:
                ChannelViewHolder4 channelViewHolder4 = (ChannelViewHolder4) this.source;
                ChannelOverlayAdapter2 channelOverlayAdapter2 = (ChannelOverlayAdapter2) this.target;
                int overlayPosition2 = channelViewHolder4.getBindingAdapterPosition();
                // Clicks are ignored while useTintedBackground is true.
                if (overlayPosition2 != -1 && !channelOverlayAdapter2.useTintedBackground) {
                    channelOverlayAdapter2.onItemClick.invoke(channelOverlayAdapter2.getItemAt(overlayPosition2));
                    break;
                }
                break;
        }
        return null;
    }
}
