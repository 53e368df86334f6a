package app.core;

import android.view.View;

import java.util.List;

/**
 * Shared click listener. kind decides which types source and target are cast to, so a mismatched
 * kind fails with ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object target;

    public ActionClickListener(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CastViewHolder2 castViewHolder = (CastViewHolder2) this.source;
                PosterAdapter posterAdapter = (PosterAdapter) this.target;
                int castPosition = castViewHolder.position();
                // A position of -1 means the holder has no position, and the click is ignored. The
                // same check guards the other holder-based kinds.
                if (castPosition != -1) {
                    ((PosterClickCallback) posterAdapter.attachListener).invoke(posterAdapter.items.get(castPosition));
                    break;
                }
                break;
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.source;
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                int categoryPosition = categoryViewHolder.position();
                if (categoryPosition != -1) {
                    ((CategorySelectCallback) categoryAdapter.onCategorySelected).invoke(((CategoryItem) ((List) categoryAdapter.items).get(categoryPosition)).id);
                    break;
                }
                break;
            case 2:
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) this.source;
                CategoryAdapter categoryAdapter2 = (CategoryAdapter) this.target;
                int categoryPosition2 = categoryViewHolder2.position();
                if (categoryPosition2 != -1) {
                    ((ItemSelectCallback) categoryAdapter2.onCategorySelected).invoke(((CategoryItem2) ((List) categoryAdapter2.items).get(categoryPosition2)).id);
                    break;
                }
                break;
            case 3:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.source;
                FilterSelection filterSelection = (FilterSelection) this.target;
                categoryListAdapter.setSelectedCategory(filterSelection.getQueryKey());
                // The category is passed only when the selection is CategoryData, otherwise null.
                categoryListAdapter.listener.invoke(filterSelection.getQueryKey(), filterSelection instanceof CategoryData ? ((CategoryData) filterSelection).category : null);
                break;
            case 4:
                CategoryFilterViewHolder categoryFilterViewHolder = (CategoryFilterViewHolder) this.source;
                CategoryFilterAdapter categoryFilterAdapter = (CategoryFilterAdapter) this.target;
                int filterPosition = categoryFilterViewHolder.position();
                if (filterPosition != -1) {
                    String categoryId = null;
                    // Position 0 passes no category; later positions map to the category list.
                    if (filterPosition != 0) {
                        // The list is shifted by one, so position 3 maps to categories[2]. An
                        // index past the end gives null, and null is then passed as the id.
                        Category category = (Category) CollectionUtils3.getOrNull(filterPosition - 1, categoryFilterAdapter.categories);
                        if (category != null) {
                            categoryId = category.categoryId;
                        }
                    }
                    categoryFilterAdapter.allChannelsFilter.invoke(categoryId);
                }
                break;
            case 5:
                ThemedRowAdapter themedRowAdapter = (ThemedRowAdapter) this.source;
                ((ItemClickHandler) themedRowAdapter.repository).invoke(((ThemedRowEntry) this.target).item.id);
                break;
            case 6:
                ChannelViewHolder3 channelViewHolder3 = (ChannelViewHolder3) this.source;
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) this.target;
                int channelPosition = channelViewHolder3.position();
                if (channelPosition != -1) {
                    Channel channel = (Channel) channelListAdapter.getItem(channelPosition);
                    channelListAdapter.updateSelection(channel.id);
                    channelListAdapter.listener.invoke(channel);
                    break;
                }
                break;
            case 7:
                ChannelViewHolder4 channelViewHolder4 = (ChannelViewHolder4) this.source;
                ChannelOverlayAdapter2 channelOverlayAdapter2 = (ChannelOverlayAdapter2) this.target;
                int overlayPosition2 = channelViewHolder4.position();
                // Clicks are ignored while useTintedBackground is true.
                if (overlayPosition2 != -1 && !channelOverlayAdapter2.useTintedBackground) {
                    channelOverlayAdapter2.onItemClick.invoke(channelOverlayAdapter2.getItemAt(overlayPosition2));
                    break;
                }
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
            case 9:
                KindAdapter kindAdapter = (KindAdapter) this.source;
                kindAdapter.catalog.invoke((ContentItem) this.target);
                break;
            case 10:
                EpisodeViewHolder2 episodeViewHolder2 = (EpisodeViewHolder2) this.source;
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.target;
                int episodePosition = episodeViewHolder2.position();
                if (episodePosition != -1) {
                    episodeListAdapter.onWatchNowClick.invoke(episodeListAdapter.episodes.get(episodePosition));
                    break;
                }
                break;
            case 11:
                ChannelViewHolder5 channelViewHolder5 = (ChannelViewHolder5) this.source;
                ResultsAdapter3 resultsAdapter3 = (ResultsAdapter3) this.target;
                int resultPosition = channelViewHolder5.position();
                if (resultPosition != -1) {
                    ((ResultClickCallback) resultsAdapter3.callback).invoke(((ResultItem) resultsAdapter3.getItem(resultPosition)).id);
                    break;
                }
                break;
            case 12:
                ResultsAdapter resultsAdapter = (ResultsAdapter) this.source;
                ((FavoriteGroupCallback) resultsAdapter.firstProvider).invoke((FavoriteGroupDefaults) this.target);
                break;
            case 13:
                GradientItemViewHolder gradientItemViewHolder = (GradientItemViewHolder) this.source;
                GradientStyle gradientStyle = (GradientStyle) this.target;
                int gradientPosition = gradientItemViewHolder.position();
                if (gradientPosition != -1) {
                    gradientStyle.onItemClick.invoke(gradientStyle.items.get(gradientPosition));
                    break;
                }
                break;
            case 14:
                ChannelItemViewHolder channelItemViewHolder = (ChannelItemViewHolder) this.source;
                ChannelAdapter channelAdapter = (ChannelAdapter) this.target;
                int channelItemPosition = channelItemViewHolder.position();
                if (channelItemPosition != -1) {
                    channelAdapter.listener.invoke(channelAdapter.channels.get(channelItemPosition));
                    break;
                }
                break;
            case 15:
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) this.source;
                ContinueWatchingAdapter continueWatchingAdapter = (ContinueWatchingAdapter) this.target;
                int mediaPosition = mediaCardViewHolder.position();
                if (mediaPosition != -1) {
                    continueWatchingAdapter.repository.invoke(continueWatchingAdapter.items.get(mediaPosition));
                    break;
                }
                break;
            case 16:
                MovieViewHolder movieViewHolder = (MovieViewHolder) this.source;
                MovieAdapter movieAdapter = (MovieAdapter) this.target;
                int moviePosition = movieViewHolder.position();
                if (moviePosition != -1) {
                    movieAdapter.onSelect.invoke(movieAdapter.movies.get(moviePosition));
                    break;
                }
                break;
            case 17:
                QuickNavItemViewHolder quickNavItemViewHolder = (QuickNavItemViewHolder) this.source;
                GradientStyleC gradientStyleC = (GradientStyleC) this.target;
                int quickNavPosition = quickNavItemViewHolder.position();
                if (quickNavPosition != -1) {
                    gradientStyleC.onItemClick.invoke(gradientStyleC.items.get(quickNavPosition));
                    break;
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
            case 20:
                WatchListAdapter watchListAdapter = (WatchListAdapter) this.source;
                ((ItemClickCallback) watchListAdapter.onItemClick).invoke((PluginInfo) this.target);
                break;
            case 21:
                ProfileAdapter profileAdapter = (ProfileAdapter) this.source;
                profileAdapter.clickHandler.invoke((Profile2) this.target);
                break;
            case 22:
                ProfileDetailView profileDetailView = (ProfileDetailView) this.source;
                // The selection must be set before the rebuild and refresh below, which read it.
                profileDetailView.selectedType = (ContentType3) this.target;
                profileDetailView.rebuildCategoryButtons();
                profileDetailView.refreshCategoryList();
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
        }
    }
}
