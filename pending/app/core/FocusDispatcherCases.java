package app.core;

/*
 * Kinds of FocusDispatcher that no caller builds (every FocusDispatcher is made with kind 0, 2, 3, 5,
 * 6, 9, 11, 13, 15, 24, 25, 26 or 28 by the view holders and views), moved here from FocusDispatcher.java
 * (kinds 2, 3 and 27 stand there again). They read adapters and holders in shapes the first commit does not hold, so this file stays out of
 * the build (pending/).
 */
final class FocusDispatcherCases {
    final Object moved(int kind) {
        switch (kind) {
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) first;
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) second;
                View view2 = categoryViewHolder.itemView;
                // Selected is set on itemView, but elevation goes on the view whose focus changed.
                view2.setSelected(hasFocus);
                if (hasFocus) {
                    elevation = 8.0f;
                }
                view.setElevation(elevation);
                // The activated state is read after selected is updated, and both feed the text
                // colors.
                categoryViewHolder.applyTextColors(hasFocus, view2.isActivated());
                if (hasFocus) {
                    int adapterPosition2 = categoryViewHolder.getAdapterPosition();
                    if (adapterPosition2 != -1) {
                        FilterSelection filterSelection = (FilterSelection) categoryListAdapter.getItem(adapterPosition2);
                        if (categoryListAdapter.keyHandler != null) {
                            categoryListAdapter.keyHandler.invoke(filterSelection);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SecondaryChannelViewHolder channelViewHolder2 = (SecondaryChannelViewHolder) first;
                SecondaryChannelAdapter channelOverlayAdapter2 = (SecondaryChannelAdapter) second;
                int adapterPosition5 = channelViewHolder2.getAdapterPosition();
                if (hasFocus && adapterPosition5 != -1) {
                    channelOverlayAdapter2.secondaryListener.invoke(Integer.valueOf(adapterPosition5));
                    return;
                }
                return;
            case 7:
                GradientStyleHolder gradientStyleHolder = (GradientStyleHolder) first;
                GradientStyle gradientStyle = (GradientStyle) second;
                int adapterPosition8 = gradientStyleHolder.getAdapterPosition();
                if (hasFocus && adapterPosition8 != -1) {
                    gradientStyle.onSelect.invoke(Integer.valueOf(adapterPosition8));
                    return;
                }
                return;
            case 8:
                ChannelItemHolder channelItemHolder = (ChannelItemHolder) first;
                ChannelAdapter channelAdapter = (ChannelAdapter) second;
                int adapterPosition9 = channelItemHolder.getAdapterPosition();
                if (hasFocus && adapterPosition9 != -1) {
                    channelAdapter.callbacks.invoke(Integer.valueOf(adapterPosition9));
                    return;
                }
                return;
            case 10:
                MovieHolder movieHolder = (MovieHolder) first;
                MovieAdapter movieAdapter = (MovieAdapter) second;
                int adapterPosition11 = movieHolder.getAdapterPosition();
                if (hasFocus && adapterPosition11 != -1) {
                    movieAdapter.onLongSelect.invoke(Integer.valueOf(adapterPosition11));
                }
                movieHolder.cardView.setCardElevation(hasFocus ? 12.0f : 4.0f);
                return;
            case 12:
                SeriesHolder seriesHolder = (SeriesHolder) first;
                HomeSeriesAdapter homeSeriesAdapter = (HomeSeriesAdapter) second;
                int adapterPosition13 = seriesHolder.getAdapterPosition();
                if (hasFocus && adapterPosition13 != -1) {
                    homeSeriesAdapter.onNavigateToSidebar.invoke(Integer.valueOf(adapterPosition13));
                }
                seriesHolder.cardView.setCardElevation(hasFocus ? 12.0f : 4.0f);
                return;
            case 14:
                SeriesItemHolder seriesItemHolder = (SeriesItemHolder) first;
                SeriesAdapter seriesAdapter = (SeriesAdapter) second;
                int adapterPosition14 = seriesItemHolder.getAdapterPosition();
                if (hasFocus && adapterPosition14 != -1) {
                    // lastPosition is stored before the lookup, so it changes even when itemAt
                    // returns null and no callback fires.
                    seriesAdapter.lastPosition = adapterPosition14;
                    SeriesInfo seriesInfo = (SeriesInfo) seriesAdapter.itemAt(adapterPosition14);
                    if (seriesInfo != null) {
                        ((ListCallbacks) seriesAdapter.itemFocus).invoke(Integer.valueOf(seriesInfo.movieId));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ProfileHolder profileHolder = (ProfileHolder) first;
                ProfileAdapter profileAdapter = (ProfileAdapter) second;
                profileHolder.itemView.setSelected(hasFocus);
                // The scale animates over 200 ms to 1.1 on focus and back to 1.0 on loss.
                // Elevation jumps at once to 16 or 0.
                view.animate().scaleX(hasFocus ? 1.1f : 1.0f).scaleY(hasFocus ? 1.1f : 1.0f).setDuration(200).start();
                if (hasFocus) {
                    elevation = 16.0f;
                }
                view.setElevation(elevation);
                ProfileAdapter ownerAdapter = profileHolder.adapter;
                TextView titleView = profileHolder.title;
                // The title color comes from the holder's own adapter, while the avatar color
                // below uses the adapter held in second.
                if (hasFocus) {
                    titleView.setTextColor(ownerAdapter.themeColors.primary);
                } else {
                    titleView.setTextColor(ownerAdapter.themeColors.textSecondary);
                }
                int adapterPosition15 = profileHolder.getAdapterPosition();
                if (adapterPosition15 != -1) {
                    ProfileData item2 = (ProfileData) profileAdapter.getItem(adapterPosition15);
                    int color;
                    // Highlighted profiles get one fixed color whatever their position.
                    if (item2.highlighted) {
                        color = -13730510;
                    } else {
                        // Cycle through the accent palette, falling back to the primary color
                        List accentColors = profileAdapter.themeColors.accentColors;
                        // The position wraps over the palette. For example, position 7 with 3
                        // accent colors gives index 1.
                        int index = accentColors.isEmpty() ? -1 : adapterPosition15 % accentColors.size();
                        color = ((Number) (index >= 0 && index < accentColors.size() ? accentColors.get(index) : Integer.valueOf(profileAdapter.themeColors.primary))).intValue();
                    }
                    // The avatar background is rebuilt on every focus change from the color, focus
                    // and highlight flag.
                    profileHolder.avatarFrame.setBackground(profileHolder.createBackground(color, hasFocus, item2.highlighted));
                    return;
                }
                return;
            case 17:
                QuickMenuEpisodeHolder quickMenuEpisodeHolder = (QuickMenuEpisodeHolder) first;
                EpisodeItem episodeItem = (EpisodeItem) second;
                // On gain, every child is repainted to sit on the primary background. On loss, the
                // holder is re-bound with the item instead of each color being reverted here.
                if (hasFocus) {
                    View view3 = quickMenuEpisodeHolder.itemRoot;
                    QuickMenuThemeColors quickMenuThemeColors = quickMenuEpisodeHolder.adapter.themeColors;
                    int primaryColor = quickMenuThemeColors.primary;
                    int textOnPrimary = quickMenuThemeColors.textOnPrimary;
                    view3.setBackground(QuickMenuAdapter.roundedBackground(primaryColor, 8.0f));
                    quickMenuEpisodeHolder.episodeBadge.setBackground(QuickMenuAdapter.roundedBackground(quickMenuThemeColors.withAlpha(0.2f), 6.0f));
                    quickMenuEpisodeHolder.episodeNumber.setTextColor(textOnPrimary);
                    quickMenuEpisodeHolder.episodeTitle.setTextColor(textOnPrimary);
                    quickMenuEpisodeHolder.episodeDuration.setTextColor(quickMenuThemeColors.withAlpha(0.8f));
                    quickMenuEpisodeHolder.episodeStatus.setTextColor(quickMenuThemeColors.withAlpha(0.8f));
                    quickMenuEpisodeHolder.watchedIcon.setColorFilter(textOnPrimary);
                    quickMenuEpisodeHolder.progressFill.setBackgroundColor(textOnPrimary);
                    quickMenuEpisodeHolder.playingIndicator.setColorFilter(textOnPrimary);
                    return;
                }
                quickMenuEpisodeHolder.bind(episodeItem);
                return;
            case 18:
                QuickMenuAdapter quickMenuAdapter = (QuickMenuAdapter) first;
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) second;
                QuickMenuThemeColors quickMenuThemeColors2 = quickMenuAdapter.themeColors;
                // Color 0 is fully transparent in ARGB, so the unfocused back button has no fill
                // and its icon takes the primary color.
                int backgroundColor = hasFocus ? quickMenuThemeColors2.primary : 0;
                int iconColor = hasFocus ? quickMenuThemeColors2.textOnPrimary : quickMenuThemeColors2.primary;
                headerViewHolder.backButton.setBackground(QuickMenuAdapter.roundedBackground(backgroundColor, 8.0f));
                headerViewHolder.backIcon.setColorFilter(iconColor);
                return;
            case 19:
                ItemViewHolder itemViewHolder = (ItemViewHolder) first;
                SelectableItem selectableItem = (SelectableItem) second;
                // The focused look is painted here. On loss, updateSelection restores the look
                // from the item's selected flag.
                if (hasFocus) {
                    View view4 = itemViewHolder.itemRoot;
                    QuickMenuThemeColors quickMenuThemeColors3 = itemViewHolder.adapter.themeColors;
                    int primaryColor2 = quickMenuThemeColors3.primary;
                    int textOnPrimary2 = quickMenuThemeColors3.textOnPrimary;
                    view4.setBackground(QuickMenuAdapter.roundedBackground(primaryColor2, 12.0f));
                    itemViewHolder.checkIcon.setColorFilter(textOnPrimary2);
                    itemViewHolder.titleView.setTextColor(textOnPrimary2);
                    itemViewHolder.descriptionView.setTextColor(quickMenuThemeColors3.withAlpha(0.8f));
                    return;
                }
                itemViewHolder.updateSelection(selectableItem.selected);
                return;
            case 20:
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) first;
                SelectableItem3 selectableItem3 = (SelectableItem3) second;
                // This is the same pattern as kind 19 but without a description view.
                if (hasFocus) {
                    View view5 = itemViewHolder3.root;
                    QuickMenuThemeColors quickMenuThemeColors4 = itemViewHolder3.adapter.themeColors;
                    int primaryColor3 = quickMenuThemeColors4.primary;
                    int textOnPrimary3 = quickMenuThemeColors4.textOnPrimary;
                    view5.setBackground(QuickMenuAdapter.roundedBackground(primaryColor3, 12.0f));
                    itemViewHolder3.checkIcon.setColorFilter(textOnPrimary3);
                    itemViewHolder3.titleView.setTextColor(textOnPrimary3);
                    return;
                }
                itemViewHolder3.updateSelection(selectableItem3.selected);
                return;
            case 21:
                PosterCardHolder posterCardHolder = (PosterCardHolder) first;
                MediaAdapter mediaAdapter2 = (MediaAdapter) second;
                int adapterPosition16 = posterCardHolder.getAdapterPosition();
                if (hasFocus && adapterPosition16 != -1) {
                    ((NavGraphLambda) mediaAdapter2.onItemClick).invoke(Integer.valueOf(adapterPosition16));
                }
                posterCardHolder.cardView.setCardElevation(hasFocus ? 12.0f : 4.0f);
                return;
            case 22:
                LabelCardHolder labelCardHolder = (LabelCardHolder) first;
                MediaAdapter mediaAdapter3 = (MediaAdapter) second;
                int adapterPosition17 = labelCardHolder.getAdapterPosition();
                if (hasFocus && adapterPosition17 != -1) {
                    ((LabelProvider) mediaAdapter3.onItemClick).invoke(Integer.valueOf(adapterPosition17));
                }
                labelCardHolder.cardView.setCardElevation(hasFocus ? 12.0f : 4.0f);
                return;
            case 23:
                SeasonHolder seasonHolder = (SeasonHolder) first;
                SeasonAdapter seasonAdapter = (SeasonAdapter) second;
                int adapterPosition18 = seasonHolder.getAdapterPosition();
                // A stale position gives a null item, so null is compared against key.
                Season item3 = adapterPosition18 != -1 ? (Season) ListUtils.getOrNull(adapterPosition18, seasonAdapter.items) : null;
                if (!ObjectUtils.areEqual(item3 != null ? Integer.valueOf(item3.number) : entry, seasonAdapter.key)) {
                    selected = false;
                }
                // selected is worked out on both gain and loss, before the callback, and both
                // style calls receive it.
                seasonHolder.updateColors(selected, hasFocus);
                seasonHolder.applyStyle(selected, hasFocus);
                if (hasFocus && adapterPosition18 != -1) {
                    seasonAdapter.onSelect.invoke(Integer.valueOf(adapterPosition18));
                    return;
                }
                return;
            default:
                // This catches every kind outside 0 to 28, negatives included.
                GroupHolder groupHolder = (GroupHolder) first;
                GroupAdapter groupAdapter = (GroupAdapter) second;
                int adapterPosition22 = groupHolder.getAdapterPosition();
                if (adapterPosition22 != -1) {
                    entry = (GroupEntry) groupAdapter.getItem(adapterPosition22);
                }
                groupHolder.updateColors(hasFocus, entry != null && ((GroupEntry) entry).enabled);
                return;
        }
    }
}
