package app.core;

/*
 * Kinds of KeyEventRouter that no caller builds (every KeyEventRouter is made with kind 0, 1, 2, 4,
 * 6, 7, 8, 12, 14, 18, 27 or 28 by the view holders and adapters), moved here from KeyEventRouter.java
 * (kind 8 stands there again; kind 9, the favourite-groups action buttons, stands in ActionKeyListener). They
 * read adapters and holders in shapes the first commit does not hold, so this file stays out of the
 * build (pending/).
 */
final class KeyEventRouterCases {
    final Object moved(int kind) {
        switch (kind) {
            case 3:
                {
                    // Row 0 is the "all" entry, and row i at 1 or above stands for categories[i -
                    // 1]. For example, row 3 uses categories[2].
                    CategoryViewHolder holder = (CategoryViewHolder) this.first;
                    CategoryFilterAdapter filterAdapter = (CategoryFilterAdapter) this.second;
                    if (event.getAction() == 0) {
                        int pos = holder.currentPosition();
                        if (pos != -1) {
                            boolean handled = true;
                            // Back (4) and escape (111) both run topPadding.
                            if (keyCode != 4) {
                                if (keyCode != 66) {
                                    if (keyCode == 111) {
                                        filterAdapter.topPadding.invoke();
                                        return handled;
                                    }
                                    switch (keyCode) {
                                        case 19:
                                            // Up at row 0 is not consumed, so focus can move out
                                            // of the list above.
                                            if (pos > 0) {
                                                holder.scrollToIndex(pos - 1);
                                                return handled;
                                            }
                                            return false;
                                        case 20:
                                            // position 0 is the "all" entry, so the list has one more row than categories
                                            if (pos < filterAdapter.categories.size()) {
                                                holder.scrollToIndex(pos + 1);
                                                return handled;
                                            }
                                            return false;
                                        case 21:
                                            {
                                                filterAdapter.leftPadding.invoke();
                                                return handled;
                                            }
                                        case 22:
                                            {
                                                filterAdapter.rightPadding.invoke();
                                                return handled;
                                            }
                                        case 23:
                                            break;
                                        default:
                                            return false;
                                    }
                                }
                                // Row 0 sends null. If the lookup for another row yields null, str
                                // also stays null and that row acts like row 0.
                                String str = null;
                                if (pos != 0) {
                                    Category category = (Category) CollectionUtils.getOrNull(pos - 1, filterAdapter.categories);
                                    if (category != null) {
                                        str = category.categoryId;
                                    }
                                }
                                filterAdapter.allChannelsFilter.invoke(str);
                                return handled;
                            }
                            filterAdapter.topPadding.invoke();
                            return handled;
                        }
                    }
                    return false;
                }
            case 5:
                {
                    PreviewChannelsHolder controller = (PreviewChannelsHolder) this.first;
                    ChannelAdapter channelAdapter = (ChannelAdapter) this.second;
                    if (event.getAction() == 0) {
                        int pos = controller.currentPosition();
                        if (pos != -1) {
                            boolean handled = true;
                            if (keyCode != 4) {
                                if (keyCode != 66) {
                                    if (keyCode == 111) {
                                        channelAdapter.onBack.invoke();
                                        return handled;
                                    }
                                    switch (keyCode) {
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15:
                                        case 16:
                                            {
                                                // Same 1.5 s digit debounce as type 4, with
                                                // mainHandler and textBuffer. Key codes 7 to 16 give
                                                // digits 0 to 9.
                                                int digit = keyCode - 7;
                                                if (digit >= 0 && digit < 10) {
                                                    Handler mainHandler = channelAdapter.mainHandler;
                                                    DigitBufferRunnable digitBufferRunnable = channelAdapter.scrollRunnable;
                                                    mainHandler.removeCallbacks(digitBufferRunnable);
                                                    channelAdapter.textBuffer.append(digit);
                                                    mainHandler.postDelayed(digitBufferRunnable, 1500L);
                                                }
                                                return handled;
                                            }
                                        default:
                                            switch (keyCode) {
                                                case 19:
                                                    if (pos > 0) {
                                                        controller.scrollToPosition(pos - 1);
                                                        return handled;
                                                    }
                                                    return false;
                                                case 20:
                                                    if (pos < channelAdapter.getItemCount() - 1) {
                                                        controller.scrollToPosition(pos + 1);
                                                        return handled;
                                                    }
                                                    return false;
                                                case 21:
                                                    {
                                                        channelAdapter.tertiaryLoader.invoke();
                                                        return handled;
                                                    }
                                                case 22:
                                                    {
                                                        channelAdapter.secondaryLoader.invoke();
                                                        return handled;
                                                    }
                                                case 23:
                                                    break;
                                                default:
                                                    return false;
                                            }
                                            // Center breaks out of the inner switch and then this
                                            // one, reaching the selection code below.
                                            break;
                                    }
                                }
                                // Enter and center select the item only when getItem returns
                                // non-null. The key is consumed either way.
                                Channel item = (Channel) channelAdapter.getItem(pos);
                                if (item != null) {
                                    channelAdapter.primaryListener.invoke(item);
                                }
                                return handled;
                            }
                            // Back (4) and escape (111) both run onBack.
                            channelAdapter.onBack.invoke();
                            return handled;
                        }
                    }
                    return false;
                }
            case 10:
                {
                    // Up and down are always delegated. The start-side key at position 0 calls
                    // onEdge: left in left-to-right, right in right-to-left. Elsewhere it is not
                    // consumed, so focus moves within the row.
                    PositionedViewHolder holder = (GradientViewHolder) this.first;
                    GradientAdapter gradientAdapter = (GradientAdapter) this.second;
                    SimpleAction onEdge = gradientAdapter.onEdge;
                    boolean isRtl = gradientAdapter.isRtl;
                    if (event.getAction() == 0) {
                        int position = holder.currentPosition();
                        if (position != -1) {
                            boolean handled = true;
                            if (keyCode != 66) {
                                switch (keyCode) {
                                    case 19:
                                        {
                                            gradientAdapter.onUp.invoke();
                                            return handled;
                                        }
                                    case 20:
                                        {
                                            gradientAdapter.onDown.invoke();
                                            return handled;
                                        }
                                    case 21:
                                        if (!isRtl && position == 0) {
                                            onEdge.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 22:
                                        if (isRtl && position == 0) {
                                            onEdge.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            gradientAdapter.onItemClick.invoke(gradientAdapter.items.get(position));
                            return handled;
                        }
                    }
                    return false;
                }
            case 11:
                {
                    // Same pattern as type 10. showLogos decides the side: when false, left at
                    // position 0 goes to the sidebar, and when true, right does.
                    PositionedViewHolder holder = (ChannelNavigationViewHolder) this.first;
                    ChannelNavigationAdapter navigationAdapter = (ChannelNavigationAdapter) this.second;
                    SimpleAction onNavigateToSidebar = navigationAdapter.onNavigateToSidebar;
                    boolean showLogos = navigationAdapter.showLogos;
                    if (event.getAction() == 0) {
                        int position = holder.currentPosition();
                        if (position != -1) {
                            boolean handled = true;
                            if (keyCode != 66) {
                                switch (keyCode) {
                                    case 19:
                                        {
                                            navigationAdapter.selectedColor.invoke();
                                            return handled;
                                        }
                                    case 20:
                                        {
                                            navigationAdapter.unselectedColor.invoke();
                                            return handled;
                                        }
                                    case 21:
                                        if (!showLogos && position == 0) {
                                            onNavigateToSidebar.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 22:
                                        if (showLogos && position == 0) {
                                            onNavigateToSidebar.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            navigationAdapter.listener.invoke(navigationAdapter.channels.get(position));
                            return handled;
                        }
                    }
                    return false;
                }
            case 13:
                {
                    // Same pattern as type 10. showTitles decides which side key at position 0
                    // calls onNavigateToSidebar. Up runs onBack and down runs onHome.
                    PositionedViewHolder holder = (WatchingViewHolder) this.first;
                    WatchingAdapter watchingAdapter = (WatchingAdapter) this.second;
                    if (event.getAction() == 0) {
                        int position = holder.currentPosition();
                        if (position != -1) {
                            boolean handled = true;
                            if (keyCode != 66) {
                                switch (keyCode) {
                                    case 19:
                                        {
                                            watchingAdapter.onBack.invoke();
                                            return handled;
                                        }
                                    case 20:
                                        {
                                            watchingAdapter.onHome.invoke();
                                            return handled;
                                        }
                                    case 21:
                                        if (!watchingAdapter.showTitles && position == 0) {
                                            watchingAdapter.onNavigateToSidebar.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 22:
                                        if (watchingAdapter.showTitles && position == 0) {
                                            watchingAdapter.onNavigateToSidebar.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            watchingAdapter.onSelect.invoke(watchingAdapter.movies.get(position));
                            return handled;
                        }
                    }
                    return false;
                }
            case 15:
                {
                    // Same pattern as type 10. isCompact decides which side key at position 0
                    // calls onNavigateToSidebar.
                    PositionedViewHolder holder = (MostViewedHolder) this.first;
                    SeriesAdapter seriesAdapter = (SeriesAdapter) this.second;
                    SimpleAction navigationHandler = seriesAdapter.onNavigateToSidebar;
                    boolean isCompact = seriesAdapter.isCompact;
                    if (event.getAction() == 0) {
                        int adapterPosition = holder.currentPosition();
                        if (adapterPosition != -1) {
                            boolean handled = true;
                            if (keyCode != 66) {
                                switch (keyCode) {
                                    case 19:
                                        {
                                            seriesAdapter.startPadding.invoke();
                                            return handled;
                                        }
                                    case 20:
                                        {
                                            seriesAdapter.endPadding.invoke();
                                            return handled;
                                        }
                                    case 21:
                                        if (!isCompact && adapterPosition == 0) {
                                            navigationHandler.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 22:
                                        if (isCompact && adapterPosition == 0) {
                                            navigationHandler.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            seriesAdapter.dataSource.invoke(seriesAdapter.series.get(adapterPosition));
                            return handled;
                        }
                    }
                    return false;
                }
            case 16:
                {
                    ContentPlayListHolder viewHolder = (ContentPlayListHolder) this.first;
                    GridAdapter gridAdapter = (GridAdapter) this.second;
                    if (event.getAction() == 0) {
                        int position = viewHolder.currentPosition();
                        if (position != -1) {
                            Object itemAt = gridAdapter.getItem(position);
                            MovieEdgeCallback onEnd = (MovieEdgeCallback) gridAdapter.secondaryColors;
                            MovieEdgeCallback onStart = (MovieEdgeCallback) gridAdapter.primaryColors;
                            boolean isRtl = gridAdapter.isRtl;
                            Movie item = (Movie) itemAt;
                            // If no item exists at this position, the key is not consumed.
                            if (item != null) {
                                // focusIndex is used as the column count of a row-major grid and
                                // must be positive, because zero throws ArithmeticException on the
                                // modulo. With 4 columns, position 6 is neither first (6 % 4 = 2)
                                // nor last (7 % 4 = 3) in its row, while position 7 is last (8 % 4
                                // = 0). The last item is also last in its row when that row is
                                // partly filled.
                                boolean isFirstInRow = position % gridAdapter.focusIndex == 0;
                                int lastIndex = gridAdapter.getItemCount() - 1;
                                int next = position + 1;
                                int columns = gridAdapter.focusIndex;
                                boolean isLastInRow = next % columns == 0 || position == lastIndex;
                                if (keyCode != 66) {
                                    switch (keyCode) {
                                        case 19:
                                            // Up and down are consumed even when no row exists in
                                            // that direction, so vertical focus never leaves the
                                            // grid. With 4 columns, up from position 6 goes to 2,
                                            // and down goes to 10 only if more than 10 items
                                            // exist.
                                            if (position >= columns) {
                                                viewHolder.scrollToIndex(position - columns);
                                            }
                                            return true;
                                        case 20:
                                            if (columns + position < gridAdapter.getItemCount()) {
                                                viewHolder.scrollToIndex(position + gridAdapter.focusIndex);
                                            }
                                            return true;
                                        case 21:
                                            // In right-to-left layout, left steps to the next
                                            // index and right to the previous one. At the row
                                            // ends, onEnd (secondaryColors) or onStart
                                            // (primaryColors) is called instead of moving.
                                            if (isRtl) {
                                                if (!isLastInRow && position != lastIndex) {
                                                    viewHolder.scrollToIndex(next);
                                                    return true;
                                                }
                                                onEnd.invoke();
                                                return true;
                                            }
                                            if (isFirstInRow) {
                                                onStart.invoke();
                                                return true;
                                            }
                                            viewHolder.scrollToIndex(position - 1);
                                            return true;
                                        case 22:
                                            {
                                                if (isRtl) {
                                                    if (isFirstInRow) {
                                                        onStart.invoke();
                                                        return true;
                                                    }
                                                    viewHolder.scrollToIndex(position - 1);
                                                    return true;
                                                }
                                                if (!isLastInRow && position != lastIndex) {
                                                    viewHolder.scrollToIndex(next);
                                                    return true;
                                                }
                                                onEnd.invoke();
                                                return true;
                                            }
                                        case 23:
                                            break;
                                        default:
                                            return false;
                                    }
                                }
                                ((MovieItemCallback) gridAdapter.itemClick).invoke(item);
                                return true;
                            }
                        }
                    }
                    return false;
                }
            case 17:
                {
                    // Left in left-to-right, or right in right-to-left, focuses the last item, and
                    // the opposite direction is not consumed. Enter and center run onSelect.
                    SimpleAction onSelect = (SimpleAction) this.first;
                    MovieListScreen screen = (MovieListScreen) this.second;
                    if (event.getAction() == 0) {
                        boolean handled = true;
                        if (keyCode != 66) {
                            switch (keyCode) {
                                case 21:
                                    if (!screen.isRtl) {
                                        screen.focusLastItem();
                                        return handled;
                                    }
                                    return false;
                                case 22:
                                    if (screen.isRtl) {
                                        screen.focusLastItem();
                                        return handled;
                                    }
                                    return false;
                                case 23:
                                    break;
                                default:
                                    return false;
                            }
                        }
                        onSelect.invoke();
                        return handled;
                    }
                    return false;
                }
            case 19:
                {
                    // Types 19 to 23 differ only in the item type passed to the same listener, on
                    // center or enter key down.
                    SettingsAdapter settingsAdapter = (SettingsAdapter) this.first;
                    ChannelItem channelItem = (ChannelItem) this.second;
                    boolean handled;
                    if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                        settingsAdapter.listener.invoke(channelItem);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 20:
                {
                    SettingsAdapter settingsAdapter = (SettingsAdapter) this.first;
                    EpisodeItem episodeItem = (EpisodeItem) this.second;
                    boolean handled;
                    if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                        settingsAdapter.listener.invoke(episodeItem);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 21:
                {
                    SettingsAdapter settingsAdapter = (SettingsAdapter) this.first;
                    SeriesItem seriesItem = (SeriesItem) this.second;
                    boolean handled;
                    if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                        settingsAdapter.listener.invoke(seriesItem);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 22:
                {
                    SettingsAdapter settingsAdapter = (SettingsAdapter) this.first;
                    MenuEntry menuEntry = (MenuEntry) this.second;
                    boolean handled;
                    if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                        settingsAdapter.listener.invoke(menuEntry);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 23:
                {
                    SettingsAdapter settingsAdapter = (SettingsAdapter) this.first;
                    SelectableItem selectableItem = (SelectableItem) this.second;
                    boolean handled;
                    if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                        settingsAdapter.listener.invoke(selectableItem);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 24:
                {
                    // Same rules as type 0.
                    PositionedViewHolder holder = (EpisodesViewHolder) this.first;
                    MediaAdapter adapter = (MediaAdapter) this.second;
                    if (event.getAction() == 0) {
                        int position = holder.currentPosition();
                        if (position != -1 && (keyCode == 23 || keyCode == 66)) {
                            ((ChannelClickCallback) adapter.listener).invoke(adapter.items.get(position));
                            return true;
                        }
                    }
                    return false;
                }
            case 25:
                {
                    // Same as type 0, with a MediaClickCallback listener.
                    PositionedViewHolder holder = (ConnectionsViewHolder) this.first;
                    MediaAdapter adapter = (MediaAdapter) this.second;
                    if (event.getAction() == 0) {
                        int pos = holder.currentPosition();
                        if (pos != -1 && (keyCode == 23 || keyCode == 66)) {
                            ((MediaClickCallback) adapter.listener).invoke(adapter.items.get(pos));
                            return true;
                        }
                    }
                    return false;
                }
            case 26:
                {
                    // Same rules as type 7. Up and down at the list ends are not consumed.
                    SeriesViewHolder holder = (SeriesViewHolder) this.first;
                    SeriesListAdapter seriesListAdapter = (SeriesListAdapter) this.second;
                    if (event.getAction() == 0) {
                        int position = holder.currentPosition();
                        if (position != -1) {
                            boolean handled = true;
                            if (keyCode != 19) {
                                if (keyCode != 20) {
                                    if (keyCode == 23 || keyCode == 66) {
                                        seriesListAdapter.listener.invoke(seriesListAdapter.items.get(position));
                                        return handled;
                                    }
                                } else if (position < seriesListAdapter.items.size() - 1) {
                                    holder.scrollToIndex(position + 1);
                                    return handled;
                                }
                            } else if (position > 0) {
                                holder.scrollToIndex(position - 1);
                                return handled;
                            }
                        }
                    }
                    return false;
                }
            default:
                {
                    // Reached for any type outside 0 to 28. The rules are the same as type 17,
                    // applied to a SeriesListScreen.
                    SimpleAction onSelect = (SimpleAction) this.first;
                    SeriesListScreen screen = (SeriesListScreen) this.second;
                    if (event.getAction() == 0) {
                        boolean handled = true;
                        if (keyCode != 66) {
                            switch (keyCode) {
                                case 21:
                                    if (!screen.isRtl) {
                                        screen.focusLastItem();
                                        return handled;
                                    }
                                    return false;
                                case 22:
                                    if (screen.isRtl) {
                                        screen.focusLastItem();
                                        return handled;
                                    }
                                    return false;
                                case 23:
                                    break;
                                default:
                                    return false;
                            }
                        }
                        onSelect.invoke();
                        return handled;
                    }
                    return false;
                }
            // Kind 4 is built only by ChannelViewHolder4, which nothing creates (ChannelOverlayAdapter2, the holder's adapter, is built by nobody).
            case 4:
                {
                    // this.second gives only the isCompact mode. All item data, move state and
                    // callbacks come from holder.owner, so the two adapters can differ.
                    ChannelViewHolder holder = (ChannelViewHolder) this.first;
                    ChannelOverlayAdapter page = (ChannelOverlayAdapter) this.second;
                    if (event.getAction() == 0) {
                        int pos = holder.currentPosition();
                        ChannelOverlayAdapter parentAdapter = holder.owner;
                        OverlayAction listener = parentAdapter.onFavoriteClick;
                        ItemMoveNotifier facade = parentAdapter.dataObservable;
                        ChannelDiffer itemDiffer = parentAdapter.differ;
                        if (pos != -1) {
                            // In compact mode keys drive reordering. Center or enter starts a
                            // move, or confirms it on the moving row. Up and down shift the moving
                            // row, and back or escape cancel the move. With no move in progress,
                            // back or escape run onFavoriteClick instead.
                            if (page.isCompact) {
                                // movingId doubles as the "move in progress" flag. It is set
                                // together with originalItems and reorderedItems when a move
                                // starts, and all three are cleared together on confirm or cancel,
                                // so a non-null movingId means the other two were filled at the
                                // same time.
                                boolean isMoving = parentAdapter.movingId != null;
                                String itemId = parentAdapter.getItemAt(pos).id;
                                // Only the row whose id matches movingId can be moved. During a
                                // move, up and down on any other row are still consumed but do
                                // nothing, and so is center on another row.
                                boolean isSelected = Checks.areEqual(itemId, parentAdapter.movingId);
                                // Escape breaks out of this block and back skips it. Both land on
                                // the cancel code after the block, while enter skips the switch
                                // and lands on the confirm or start code.
                                cancel: {
                                    if (keyCode != 4) {
                                        if (keyCode != 66) {
                                            if (keyCode == 111) {
                                                break cancel;
                                            }
                                            switch (keyCode) {
                                                case 19:
                                                    if (isMoving && isSelected) {
                                                        if (pos > 0 && pos > 0) {
                                                            ArrayList list = parentAdapter.reorderedItems;
                                                            if (list == null) {
                                                                return true;
                                                            }
                                                            int targetPos = pos - 1;
                                                            // Removing and reinserting one slot earlier swaps
                                                            // the row with its upper neighbour. For example,
                                                            // with the item at index 3, it moves to 2 and the
                                                            // old item at 2 shifts to 3. Only reorderedItems
                                                            // changes here; the differ's currentList stays as it
                                                            // was until the move is confirmed.
                                                            list.add(targetPos, (Channel) list.remove(pos));
                                                            // The move is reported to the adapter as a
                                                            // single-item move, so the row is moved in place
                                                            // rather than rebuilt from a new list.
                                                            facade.notifyMoved(pos, targetPos);
                                                            View itemsView = parentAdapter.itemsView;
                                                            if (itemsView != null) {
                                                                // Focus is restored in a posted runnable, so it runs
                                                                // after this key event returns and after the moved
                                                                // row has been rebound at targetPos.
                                                                itemsView.post(new FocusPositionRunnable(parentAdapter, targetPos, 1));
                                                                return true;
                                                            }
                                                        }
                                                        return true;
                                                    }
                                                    if (!isMoving && pos > 0) {
                                                        holder.scrollToPosition(pos - 1);
                                                    }
                                                    return true;
                                                case 20:
                                                    if (isMoving && isSelected) {
                                                        // The bound is checked against both the differ's
                                                        // list and reorderedItems. Moving past the last row
                                                        // in either one is a consumed no-op.
                                                        if (pos < itemDiffer.currentList.size() - 1) {
                                                            ArrayList list = parentAdapter.reorderedItems;
                                                            if (list == null || pos >= list.size() - 1) {
                                                                return true;
                                                            }
                                                            int targetPos = pos + 1;
                                                            list.add(targetPos, (Channel) list.remove(pos));
                                                            facade.notifyMoved(pos, targetPos);
                                                            View itemsView = parentAdapter.itemsView;
                                                            if (itemsView != null) {
                                                                itemsView.post(new FocusPositionRunnable(parentAdapter, targetPos, 0));
                                                                return true;
                                                            }
                                                        }
                                                        return true;
                                                    }
                                                    // Outside a move, compact mode still consumes up and
                                                    // down at the first and last rows. This keeps focus
                                                    // inside the list, unlike the non-compact branch
                                                    // below, which returns false at the ends.
                                                    if (!isMoving && pos < itemDiffer.currentList.size() - 1) {
                                                        holder.scrollToPosition(pos + 1);
                                                    }
                                                    return true;
                                                // Left and right are swallowed in compact mode, so
                                                // focus cannot leave the list sideways while
                                                // reordering.
                                                case 21:
                                                case 22:
                                                    return true;
                                                case 23:
                                                    break;
                                                default:
                                                    return false;
                                            }
                                        }
                                        // Center and enter (23 and 66) reach this point.
                                        if (isMoving && isSelected) {
                                            // confirm the move: find the item's old and new index and submit the new order
                                            String movingId = parentAdapter.movingId;
                                            if (movingId == null) {
                                                return true;
                                            }
                                            List original = parentAdapter.originalItems;
                                            if (original == null) {
                                                return true;
                                            }
                                            ArrayList list = parentAdapter.reorderedItems;
                                            if (list != null) {
                                                // The list handed to submitList is also the one
                                                // searched for newIndex, so the reported index
                                                // matches the submitted order.
                                                List reordered = CollectionUtils.toList(list);
                                                Iterator iterator = reordered.iterator();
                                                // Both searches match by id and give -1 when the id
                                                // is absent. For example, an item at original index
                                                // 5 moved up twice gives oldIndex 5 and newIndex 3.
                                                int newIndex = 0;
                                                while (true) {
                                                    if (!iterator.hasNext()) {
                                                        newIndex = -1;
                                                        break;
                                                    }
                                                    if (Checks.areEqual(((Channel) iterator.next()).id, movingId)) {
                                                        break;
                                                    }
                                                    newIndex++;
                                                }
                                                Iterator originalIterator = original.iterator();
                                                int oldIndex = 0;
                                                while (true) {
                                                    if (!originalIterator.hasNext()) {
                                                        oldIndex = -1;
                                                        break;
                                                    }
                                                    if (Checks.areEqual(((Channel) originalIterator.next()).id, movingId)) {
                                                        break;
                                                    }
                                                    oldIndex++;
                                                }
                                                // Move state is cleared before submitList. Key
                                                // presses that arrive while the new list is applied,
                                                // and the commit callback, already see no move in
                                                // progress.
                                                parentAdapter.movingId = null;
                                                parentAdapter.originalItems = null;
                                                parentAdapter.reorderedItems = null;
                                                parentAdapter.submitList(reordered, new ReorderCommitRunnable(parentAdapter, oldIndex, newIndex, movingId));
                                                return true;
                                            }
                                            return true;
                                        }
                                        // Pressing center on a different row while another row is
                                        // moving does nothing.
                                        if (!isMoving) {
                                            // start moving the focused item
                                            List currentList = itemDiffer.currentList;
                                            Checks.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                                            // originalItems keeps the order from when the move
                                            // started, used for cancel and for oldIndex.
                                            // reorderedItems is the ArrayList that the up and down
                                            // keys rearrange.
                                            parentAdapter.originalItems = CollectionUtils.toList((Iterable) currentList);
                                            List currentList1 = itemDiffer.currentList;
                                            Checks.checkNotNullExpressionValue(currentList1, "getCurrentList(...)");
                                            parentAdapter.reorderedItems = CollectionUtils.toArrayList((Collection) currentList1);
                                            parentAdapter.movingId = itemId;
                                            // Only the chosen row is refreshed, so it can show
                                            // that it is being moved without rebinding the whole
                                            // list.
                                            parentAdapter.refreshItem(pos, null);
                                        }
                                        return true;
                                    }
                                }
                                // Reached from back or escape in compact mode.
                                if (isMoving) {
                                    // cancel the move and restore the original order
                                    List original = parentAdapter.originalItems;
                                    String movingId = parentAdapter.movingId;
                                    // reorderedItems is dropped first, and the saved original
                                    // order is resubmitted to undo every step taken with the arrow
                                    // keys. If originalItems is null, the state is only cleared.
                                    parentAdapter.reorderedItems = null;
                                    if (original != null) {
                                        parentAdapter.submitList(original, new RestoreRunnable(original, parentAdapter, movingId, 2));
                                    }
                                    parentAdapter.movingId = null;
                                    parentAdapter.originalItems = null;
                                } else {
                                    listener.invoke();
                                }
                            } else {
                                if (keyCode != 4) {
                                    if (keyCode == 66) {
                                        parentAdapter.onItemClick.invoke(parentAdapter.getItemAt(pos));
                                        return true;
                                    }
                                    if (keyCode == 82) {
                                        OverlayAction settings = parentAdapter.onSettingsClick;
                                        if (settings != null) {
                                            settings.invoke();
                                        }
                                        return true;
                                    }
                                    // Escape and back both fall through to onFavoriteClick after
                                    // the switch.
                                    if (keyCode != 111) {
                                        switch (keyCode) {
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 13:
                                            case 14:
                                            case 15:
                                            case 16:
                                                {
                                                    // The digit comes from event.getKeyCode(), and codes
                                                    // 7 to 16 map to digits 0 to 9 (code 12 gives 5).
                                                    // The range check always holds for the case labels
                                                    // above.
                                                    int digit = event.getKeyCode() - 7;
                                                    if (digit >= 0 && digit < 10) {
                                                        Handler handler = parentAdapter.handler;
                                                        DigitBufferRunnable digitBufferRunnable = parentAdapter.scrollRunnable;
                                                        // This is a debounce. Each digit cancels the pending
                                                        // runnable and reschedules it 1500 ms later, so it
                                                        // runs once, 1.5 s after the last digit, with every
                                                        // digit typed so far in tempBuilder. Typing 1 then 2
                                                        // within 1.5 s leaves "12" in the buffer when it
                                                        // runs.
                                                        handler.removeCallbacks(digitBufferRunnable);
                                                        parentAdapter.tempBuilder.append(digit);
                                                        handler.postDelayed(digitBufferRunnable, 1500L);
                                                    }
                                                    return true;
                                                }
                                            default:
                                                switch (keyCode) {
                                                    case 19:
                                                        // In non-compact mode, up at the first row and down
                                                        // at the last row are not consumed, so the
                                                        // framework's focus search can move focus out of the
                                                        // list.
                                                        if (pos > 0) {
                                                            holder.scrollToPosition(pos - 1);
                                                            return true;
                                                        }
                                                        return false;
                                                    case 20:
                                                        if (pos < itemDiffer.currentList.size() - 1) {
                                                            holder.scrollToPosition(pos + 1);
                                                            return true;
                                                        }
                                                        return false;
                                                    case 21:
                                                        {
                                                            parentAdapter.onPlay.invoke();
                                                            return true;
                                                        }
                                                    case 22:
                                                        {
                                                            parentAdapter.onMoreClick.invoke();
                                                            return true;
                                                        }
                                                    case 23:
                                                        {
                                                            parentAdapter.onItemClick.invoke(parentAdapter.getItemAt(pos));
                                                            return true;
                                                        }
                                                    default:
                                                        return false;
                                                }
                                        }
                                    }
                                }
                                // Back and escape in non-compact mode run onFavoriteClick.
                                listener.invoke();
                            }
                            return true;
                        }
                    }
                    return false;
                }
        }
    }
}
