package app.core;

/*
 * Kinds of DelegatingFunction that no caller builds (every DelegatingFunction is made with kind 13,
 * by ChannelRowSource's page query), moved here from DelegatingFunction.java with the constructors
 * that take AddSourceViewModel, ActivationViewModel and ChannelListViewModel, which nobody calls. They
 * read view models and editor state in shapes the first commit does not hold, so this file stays out
 * of the build (pending/).
 */
final class DelegatingFunctionCases {
    // The constructors nobody calls, as DelegatingFunction had them.
    /**
     * Index 2 names onSyncMoviesChange, 3 names onSyncSeriesChange, and every other index names
     * onSyncLiveTvChange. invoke handles the live TV flag at index 1, so only 1, 2 and 3 make the
     * recorded name agree with the branch that runs.
     */
    public DelegatingFunctionCases(AddSourceViewModel addSourceViewModel, int i) {
        String str;
        String signature;
        this.caseIndex = i;
        switch (i) {
            case 2:
                str = "onSyncMoviesChange";
                signature = "onSyncMoviesChange(Z)V";
                break;
            case 3:
                str = "onSyncSeriesChange";
                signature = "onSyncSeriesChange(Z)V";
                break;
            default:
                str = "onSyncLiveTvChange";
                signature = "onSyncLiveTvChange(Z)V";
                break;
        }
        init(1, 0, AddSourceViewModel.class, addSourceViewModel, str, signature);
    }

    /**
     * Index 9 names the password handler, 11 the code handler, and any other index the email
     * handler. invoke handles email at index 8, so only 8, 9 and 11 make the name agree with the
     * branch that runs.
     */
    public DelegatingFunctionCases(ActivationViewModel activationViewModel, int i) {
        String str;
        String signature;
        this.caseIndex = i;
        switch (i) {
            case 9:
                str = "onLoginPasswordChanged";
                signature = "onLoginPasswordChanged(Ljava/lang/String;)V";
                break;
            case 11:
                str = "onCodeChanged";
                signature = "onCodeChanged(Ljava/lang/String;)V";
                break;
            default:
                str = "onLoginEmailChanged";
                signature = "onLoginEmailChanged(Ljava/lang/String;)V";
                break;
        }
        init(1, 0, ActivationViewModel.class, activationViewModel, str, signature);
    }

    public DelegatingFunctionCases(ChannelListViewModel channelListViewModel, int i) {
        String str;
        this.caseIndex = i;
        switch (i) {
            case 5:
                str = "onChannelHighlighted";
                break;
            case 6:
                str = "toggleFavorite";
                break;
            default:
                str = "toggleCategoryHidden";
                break;
        }
        // The signature comes from a second test on i that must stay in step with the switch
        // above, or name and signature would describe different methods. Indices other than 5 and
        // 6 get the toggleCategoryHidden pair.
        init(1, 0, ChannelListViewModel.class, channelListViewModel, str, i == 5 ? "onChannelHighlighted(Lcom/cyritix/core/domain/model/Channel;)V" : i == 6 ? "toggleFavorite(Lcom/cyritix/core/domain/model/Channel;)V" : "toggleCategoryHidden(Ljava/lang/String;)V");
    }

    final Object moved(int kind, Object obj) {
        switch (kind) {
            case 0:
                MovieListViewModel movieListViewModel = (MovieListViewModel) this.receiver;
                if (((Boolean) obj).booleanValue()) {
                    movieListViewModel.enable();
                } else {
                    ItemHashSet downloads = movieListViewModel.activeDownloads;
                    // With no open session, the downloads are dropped from the set and no
                    // coroutine is launched for them. The set is cleared and disable runs either
                    // way.
                    if (movieListViewModel.currentSession != null) {
                        // Walks the occupied slots of the open-addressing set, one metadata group of 8 at a time.
                        Object[] objArr = downloads.elements;
                        long[] jArr = downloads.metadata;
                        // Groups 0 through length are scanned, so length is the last group index.
                        // An array shorter than 2 makes length negative and nothing is scanned.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                // Per byte, the mask keeps the top bit only when that byte has bit
                                // 7 set and bit 6 clear. A group where all eight bytes pass holds
                                // no entries and is skipped without reading elements.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Slot count for this group: ~(i2 - length) is negative only
                                    // when i2 == length, so the last group scans 7 slots and every
                                    // other group scans 8. With length 1, group 0 gives 8 and
                                    // group 1 gives 7.
                                    int i3 = 8 - (((i2 - length) ^ (-1)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A byte below 128 marks an occupied slot. Its element
                                        // sits at group * 8 + position, so group 2, byte 3 is
                                        // elements[19].
                                        if ((j & 255) < 128) {
                                            ScopeLauncher.launch(movieListViewModel.coroutineScope(), null, null, new FlowForwarder(movieListViewModel, (Download) objArr[(i2 << 3) + i4], null, 0), 3);
                                        }
                                        // Moves the next slot's byte into the low 8 bits.
                                        j >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // scan right after it.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    // The set is cleared only after the scan because the loop reads the downloads
                    // from it. Clearing first would launch nothing.
                    downloads.clear();
                    movieListViewModel.disable();
                }
                return unit;
            case 1:
                boolean syncLiveTv = ((Boolean) obj).booleanValue();
                StateCell liveTvState = ((AddSourceViewModel) this.receiver).state;
                Object liveTvValue;
                // Retries until the compare-and-set of the new state succeeds.
                while (!liveTvState.compareAndSet(liveTvValue = liveTvState.getValue(),
                        AddSourceState.copy((AddSourceState) liveTvValue, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, null, null, null, null, syncLiveTv, false, false,
                        null, 125829119))) {}
                return unit;
            case 2:
                boolean syncMovies = ((Boolean) obj).booleanValue();
                StateCell moviesState = ((AddSourceViewModel) this.receiver).state;
                Object moviesValue;
                // If another writer replaced the state between getValue and compareAndSet, the
                // copy is rebuilt from the newer value, so that change is not overwritten. The
                // three sync branches differ only in which boolean argument carries the new value
                // and in the trailing int passed to copy.
                while (!moviesState.compareAndSet(moviesValue = moviesState.getValue(),
                        AddSourceState.copy((AddSourceState) moviesValue, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, null, null, null, null, false, syncMovies, false,
                        null, 117440511))) {}
                return unit;
            case 3:
                boolean syncSeries = ((Boolean) obj).booleanValue();
                StateCell seriesState = ((AddSourceViewModel) this.receiver).state;
                Object seriesValue;
                while (!seriesState.compareAndSet(seriesValue = seriesState.getValue(),
                        AddSourceState.copy((AddSourceState) seriesValue, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, null, null, null, null, false, false, syncSeries,
                        null, 100663295))) {}
                return unit;
            case 4:
                String category = (String) obj;
                // A null argument throws here, before the view model is touched. The same check
                // guards every branch that takes a String, Channel or Cursor.
                Intrinsics.checkNotNullParameter(category, "p0");
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.receiver;
                channelListViewModel.getClass();
                ScopeLauncher.launch(ViewModelScopes.scopeOf(channelListViewModel), null, null, new ChannelListStringAction(channelListViewModel, category, null, 3), 3);
                return unit;
            case 5:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "p0");
                ChannelListViewModel channelListViewModel2 = (ChannelListViewModel) this.receiver;
                channelListViewModel2.getClass();
                StateCell selectedChannel = channelListViewModel2.selectedChannel;
                selectedChannel.getClass();
                selectedChannel.updateState(null, channel);
                channelListViewModel2.selectChannel(channel, false);
                return unit;
            case 6:
                Channel channel2 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel2, "p0");
                ChannelListViewModel channelListViewModel3 = (ChannelListViewModel) this.receiver;
                channelListViewModel3.getClass();
                ScopeLauncher.launch(ViewModelScopes.scopeOf(channelListViewModel3), null, null, new ChannelListSuspendAction(channelListViewModel3, channel2, null, 10), 3);
                return unit;
            case 7:
                Throwable throwable = (Throwable) obj;
                ((ErrorHandler) this.receiver).invoke(throwable);
                return unit;
            case 8:
                String email = (String) obj;
                Intrinsics.checkNotNullParameter(email, "p0");
                ActivationViewModel activationViewModel = (ActivationViewModel) this.receiver;
                activationViewModel.getClass();
                StateCell emailState = activationViewModel.state;
                Object previousEmailState;
                ActivationState currentEmailState;
                // Same retry rule: the loop ends only once the copy written was built from the
                // exact value it replaces.
                do {
                    previousEmailState = emailState.getValue();
                    currentEmailState = (ActivationState) previousEmailState;
                } while (!emailState.compareAndSet(previousEmailState,
                        ActivationState.copy(currentEmailState, false, null, null, null, null, null, null, false, false, email, null, false, null,
                        false, false, false, 130551)));
                return unit;
            case 9:
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "p0");
                ActivationViewModel activationViewModel2 = (ActivationViewModel) this.receiver;
                activationViewModel2.getClass();
                StateCell passwordState = activationViewModel2.state;
                Object previousPasswordState;
                ActivationState currentPasswordState;
                do {
                    previousPasswordState = passwordState.getValue();
                    currentPasswordState = (ActivationState) previousPasswordState;
                } while (!passwordState.compareAndSet(previousPasswordState,
                        ActivationState.copy(currentPasswordState, false, null, null, null, null, null, null, false, false, null, password, false, null,
                        false, false, false, 130039)));
                return unit;
            case 10:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                ActivationViewModel activationViewModel3 = (ActivationViewModel) this.receiver;
                activationViewModel3.getClass();
                activationViewModel3.periodFormatter.getClass();
                // Turns an ISO-8601 period such as "P1M" or "P3Y" into a readable billing interval.
                if (StringSearch.contains(str, "Y", false)) {
                    String yearDigits = StringConversions.replace(StringConversions.replace(str, "P", "", false), "Y", "", false);
                    Integer years = StringConversions.toIntOrNull(yearDigits);
                    int intValue = years != null ? years.intValue() : 1;
                    // Only a count of exactly 1 gives "per year". Any other parsed count,
                    // including zero, takes the "every N years" form, so "P0Y" gives "every 0
                    // years".
                    return intValue == 1 ? "per year" : StringConcat.join("every ", intValue, " years");
                }
                if (StringSearch.contains(str, "M", false)) {
                    String monthDigits = StringConversions.replace(StringConversions.replace(str, "P", "", false), "M", "", false);
                    Integer months = StringConversions.toIntOrNull(monthDigits);
                    int intValue2 = months != null ? months.intValue() : 1;
                    return intValue2 == 1 ? "per month" : StringConcat.join("every ", intValue2, " months");
                }
                // A period with none of Y, M or W, such as "P7D", is returned unchanged.
                if (!StringSearch.contains(str, "W", false)) {
                    return str;
                }
                // "P2W" strips to "2" and reads "every 2 weeks". Unparsable digits fall back to 1
                // and read "per week".
                String weekDigits = StringConversions.replace(StringConversions.replace(str, "P", "", false), "W", "", false);
                Integer weeks = StringConversions.toIntOrNull(weekDigits);
                int intValue3 = weeks != null ? weeks.intValue() : 1;
                return intValue3 == 1 ? "per week" : StringConcat.join("every ", intValue3, " weeks");
            case 11:
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "p0");
                ((ActivationViewModel) this.receiver).onCodeChanged(code);
                return unit;
            case 12:
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "p0");
                ((ChannelRowSource) this.receiver).getClass();
                // Branches 12 and 13 run the same code.
                return ChannelRowSource.readRow(cursor);
            case 14:
                String text14 = (String) obj;
                Intrinsics.checkNotNullParameter(text14, "p0");
                MemberRegistrationViewModel registrationViewModel = (MemberRegistrationViewModel) this.receiver;
                registrationViewModel.getClass();
                StateCell memberState = registrationViewModel.state;
                Object previousMemberState;
                MemberRegistrationState currentMemberState;
                do {
                    previousMemberState = memberState.getValue();
                    currentMemberState = (MemberRegistrationState) previousMemberState;
                } while (!memberState.compareAndSet(previousMemberState, MemberRegistrationState.copy(currentMemberState, null, text14, null, null, null, false, null, null, 189)));
                return unit;
            case 15:
                String text15 = (String) obj;
                Intrinsics.checkNotNullParameter(text15, "p0");
                MemberRegistrationViewModel registrationViewModel2 = (MemberRegistrationViewModel) this.receiver;
                registrationViewModel2.getClass();
                StateCell memberState2 = registrationViewModel2.state;
                Object previousMemberState2;
                MemberRegistrationState currentMemberState2;
                do {
                    previousMemberState2 = memberState2.getValue();
                    currentMemberState2 = (MemberRegistrationState) previousMemberState2;
                } while (!memberState2.compareAndSet(previousMemberState2, MemberRegistrationState.copy(currentMemberState2, null, null, text15, null, null, false, null, null, 187)));
                return unit;
            case 16:
                String text16 = (String) obj;
                Intrinsics.checkNotNullParameter(text16, "p0");
                MemberRegistrationViewModel registrationViewModel3 = (MemberRegistrationViewModel) this.receiver;
                registrationViewModel3.getClass();
                StateCell memberState3 = registrationViewModel3.state;
                Object memberValue3;
                while (!memberState3.compareAndSet(memberValue3 = memberState3.getValue(),
                        MemberRegistrationState.copy((MemberRegistrationState) memberValue3, null, null, null, text16, null, false, null, null, 183))) {}
                return unit;
            case 17:
                String text17 = (String) obj;
                Intrinsics.checkNotNullParameter(text17, "p0");
                MemberRegistrationViewModel registrationViewModel4 = (MemberRegistrationViewModel) this.receiver;
                registrationViewModel4.getClass();
                StateCell memberState4 = registrationViewModel4.state;
                Object previousMemberState4;
                MemberRegistrationState currentMemberState4;
                do {
                    previousMemberState4 = memberState4.getValue();
                    currentMemberState4 = (MemberRegistrationState) previousMemberState4;
                } while (!memberState4.compareAndSet(previousMemberState4, MemberRegistrationState.copy(currentMemberState4, null, null, null, null, text17, false, null, null, 175)));
                return unit;
            case 18:
                long offset = ((PackedOffset) obj).packedValue;
                ContextMenuNode contextMenuNode = (ContextMenuNode) this.receiver;
                contextMenuNode.getClass();
                ClickShape clickShape = (ClickShape) NodeLocals.currentValueOf(contextMenuNode, ClickShapeLocals.CURRENT);
                // Without a current click shape this branch does nothing.
                if (clickShape != null) {
                    ContextMenuPositionProvider contextMenuPositionProvider = new ContextMenuPositionProvider(contextMenuNode, offset);
                    ScopeLauncher.launch(contextMenuNode.coroutineScope(), null, null, new SuspendTask3(contextMenuNode, clickShape, contextMenuPositionProvider, null, 8), 3);
                }
                return unit;
            case 19:
                Function1 function1 = (Function1) obj;
                ((CallbackRegistry) this.receiver).callbacks.add(function1);
                return unit;
            default:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                ChannelSession channelSession = (ChannelSession) this.receiver;
                SelectionState selectionState = channelSession.selectionState;
                boolean editable = channelSession.editable;
                CommitTextEdit commitTextEdit;
                // Action 0 is ACTION_DOWN. Only key-down events whose character is not a control
                // character become text. Keys that report zero or a control character fall through
                // to the command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = channelSession.listener;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit marks a dead key whose accent is combined with the next typed character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The accent is stored without its marker bit, and no text is committed
                        // for the dead key itself.
                        combiner.deadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer num = combiner.deadKey;
                        if (num != null) {
                            combiner.deadKey = null;
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character. The character is then committed alone and the pending
                            // accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            Integer num2 = deadChar != 0 ? Integer.valueOf(deadChar) : null;
                            codePoint = num2 != null ? Integer.valueOf(num2.intValue()) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above U+FFFF, so
                        // the committed string may be two chars long.
                        commitTextEdit = new CommitTextEdit(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        commitTextEdit = null;
                    }
                } else {
                    commitTextEdit = null;
                }
                if (commitTextEdit != null) {
                    // In a read-only field, typed text is not committed and the event reports
                    // false.
                    if (editable) {
                        channelSession.submitItems(ListFactory.listOf(commitTextEdit));
                        selectionState.cachedX = null;
                    } else {
                        z = false;
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    channelSession.defaults.getClass();
                    KeyCommand command;
                    // Combinations with more modifiers are tested first. If Alt were checked
                    // before Shift+Alt, Shift+Alt+Left would map to LINE_LEFT instead of
                    // SELECT_LINE_LEFT. The default mapping below keeps the same rule: Ctrl+Shift
                    // before Ctrl, and its fallback runs only when nothing matched.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyComparison.same(key, MappedKeys.LEFT)) {
                            command = KeyCommand.SELECT_LINE_LEFT;
                        } else if (KeyComparison.same(key, MappedKeys.RIGHT)) {
                            command = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (KeyComparison.same(key, MappedKeys.UP)) {
                            command = KeyCommand.SELECT_HOME;
                        } else if (KeyComparison.same(key, MappedKeys.DOWN)) {
                            command = KeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyComparison.same(key, MappedKeys.LEFT)) {
                            command = KeyCommand.LINE_LEFT;
                        } else if (KeyComparison.same(key, MappedKeys.RIGHT)) {
                            command = KeyCommand.LINE_RIGHT;
                        } else if (KeyComparison.same(key, MappedKeys.UP)) {
                            command = KeyCommand.HOME;
                        } else if (KeyComparison.same(key, MappedKeys.DOWN)) {
                            command = KeyCommand.END;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    // Nothing matched the Alt combinations, so the default mapping is tried next,
                    // then its fallback.
                    if (command == null) {
                        KeyMapping mapping = KeyMappings.defaultMapping;
                        mapping.getClass();
                        boolean shiftPressed = keyEvent.isShiftPressed();
                        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
                        KeyCommand selectLineStart = KeyCommand.SELECT_LINE_START;
                        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
                        if (shiftPressed && keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyComparison.same(key, MappedKeys.LEFT)) {
                                command = KeyCommand.SELECT_LEFT_WORD;
                            } else if (KeyComparison.same(key, MappedKeys.RIGHT)) {
                                command = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (KeyComparison.same(key, MappedKeys.UP)) {
                                command = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (KeyComparison.same(key, MappedKeys.DOWN)) {
                                command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyComparison.same(key, MappedKeys.LEFT)) {
                                command = KeyCommand.LEFT_WORD;
                            } else if (KeyComparison.same(key, MappedKeys.RIGHT)) {
                                command = KeyCommand.RIGHT_WORD;
                            } else if (KeyComparison.same(key, MappedKeys.UP)) {
                                command = KeyCommand.PREV_PARAGRAPH;
                            } else if (KeyComparison.same(key, MappedKeys.DOWN)) {
                                command = KeyCommand.NEXT_PARAGRAPH;
                            } else if (KeyComparison.same(key, MappedKeys.BACKSPACE_SHORTCUT)) {
                                command = deletePrevChar;
                            } else if (KeyComparison.same(key, MappedKeys.DELETE)) {
                                command = KeyCommand.DELETE_NEXT_WORD;
                            } else if (KeyComparison.same(key, MappedKeys.BACKSPACE)) {
                                command = KeyCommand.DELETE_PREV_WORD;
                            } else if (KeyComparison.same(key, MappedKeys.DESELECT_SHORTCUT)) {
                                command = KeyCommand.DESELECT;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyComparison.same(key, MappedKeys.HOME)) {
                                command = selectLineStart;
                            } else if (KeyComparison.same(key, MappedKeys.END)) {
                                command = selectLineEnd;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyComparison.same(key, MappedKeys.BACKSPACE)) {
                                command = KeyCommand.DELETE_FROM_LINE_START;
                            } else if (KeyComparison.same(key, MappedKeys.DELETE)) {
                                command = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                command = null;
                            }
                        } else {
                            command = null;
                        }
                        if (command == null) {
                            ((CommonKeyMapping) mapping.fallback).getClass();
                            int platformFlags = KeyMappingDefaults.flags;
                            boolean ctrlPressed = keyEvent.isCtrlPressed();
                            KeyCommand redo = KeyCommand.REDO;
                            // With both Ctrl and Shift held, the fallback knows only the undo key,
                            // and it yields redo.
                            if (!ctrlPressed || !keyEvent.isShiftPressed()) {
                                boolean ctrlPressed1 = keyEvent.isCtrlPressed();
                                // command starts as COPY. With Ctrl held, the copy shortcut and
                                // Insert reach no assignment and keep COPY, and so does the plain
                                // copy key further down. Moving this preset changes those keys.
                                command = KeyCommand.COPY;
                                KeyCommand cut = KeyCommand.CUT;
                                KeyCommand paste = KeyCommand.PASTE;
                                if (ctrlPressed1) {
                                    long shortcut = KeyEvents.key(keyEvent);
                                    if (!KeyComparison.same(shortcut, MappedKeys.COPY_SHORTCUT) && !KeyComparison.same(shortcut, MappedKeys.INSERT)) {
                                        if (!KeyComparison.same(shortcut, MappedKeys.PASTE_SHORTCUT)) {
                                            if (KeyComparison.same(shortcut, MappedKeys.CUT_SHORTCUT)) {
                                                command = cut;
                                            } else if (KeyComparison.same(shortcut, MappedKeys.SELECT_ALL_SHORTCUT)) {
                                                command = KeyCommand.SELECT_ALL;
                                            } else if (KeyComparison.same(shortcut, MappedKeys.REDO_SHORTCUT)) {
                                                command = redo;
                                            } else if (KeyComparison.same(shortcut, MappedKeys.UNDO_SHORTCUT)) {
                                                command = KeyCommand.UNDO;
                                            } else {
                                                command = null;
                                            }
                                        } else {
                                            command = paste;
                                        }
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    command = null;
                                } else if (keyEvent.isShiftPressed()) {
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (KeyComparison.same(key, MappedKeys.LEFT)) {
                                        command = KeyCommand.SELECT_LEFT_CHAR;
                                    } else if (KeyComparison.same(key, MappedKeys.RIGHT)) {
                                        command = KeyCommand.SELECT_RIGHT_CHAR;
                                    } else if (KeyComparison.same(key, MappedKeys.UP)) {
                                        command = KeyCommand.SELECT_UP;
                                    } else if (KeyComparison.same(key, MappedKeys.DOWN)) {
                                        command = KeyCommand.SELECT_DOWN;
                                    } else if (KeyComparison.same(key, MappedKeys.PAGE_UP)) {
                                        command = KeyCommand.SELECT_PAGE_UP;
                                    } else if (KeyComparison.same(key, MappedKeys.PAGE_DOWN)) {
                                        command = KeyCommand.SELECT_PAGE_DOWN;
                                    } else if (KeyComparison.same(key, MappedKeys.HOME)) {
                                        command = selectLineStart;
                                    } else if (KeyComparison.same(key, MappedKeys.END)) {
                                        command = selectLineEnd;
                                    } else if (!KeyComparison.same(key, MappedKeys.INSERT)) {
                                        command = null;
                                    } else {
                                        command = paste;
                                    }
                                } else {
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (KeyComparison.same(key, MappedKeys.LEFT)) {
                                        command = KeyCommand.LEFT_CHAR;
                                    } else if (KeyComparison.same(key, MappedKeys.RIGHT)) {
                                        command = KeyCommand.RIGHT_CHAR;
                                    } else if (KeyComparison.same(key, MappedKeys.UP)) {
                                        command = KeyCommand.UP;
                                    } else if (KeyComparison.same(key, MappedKeys.DOWN)) {
                                        command = KeyCommand.DOWN;
                                    } else if (KeyComparison.same(key, MappedKeys.CENTER)) {
                                        command = KeyCommand.CENTER;
                                    } else if (KeyComparison.same(key, MappedKeys.PAGE_UP)) {
                                        command = KeyCommand.PAGE_UP;
                                    } else if (KeyComparison.same(key, MappedKeys.PAGE_DOWN)) {
                                        command = KeyCommand.PAGE_DOWN;
                                    } else if (KeyComparison.same(key, MappedKeys.HOME)) {
                                        command = KeyCommand.LINE_START;
                                    } else if (KeyComparison.same(key, MappedKeys.END)) {
                                        command = KeyCommand.LINE_END;
                                    } else if (KeyComparison.same(key, MappedKeys.ENTER) || KeyComparison.same(key, MappedKeys.NUMPAD_ENTER)) {
                                        command = KeyCommand.NEW_LINE;
                                    } else if (KeyComparison.same(key, MappedKeys.BACKSPACE)) {
                                        command = deletePrevChar;
                                    } else if (KeyComparison.same(key, MappedKeys.DELETE)) {
                                        command = KeyCommand.DELETE_NEXT_CHAR;
                                    } else if (!KeyComparison.same(key, MappedKeys.PASTE)) {
                                        if (KeyComparison.same(key, MappedKeys.CUT)) {
                                            command = cut;
                                        } else if (!KeyComparison.same(key, MappedKeys.COPY)) {
                                            if (KeyComparison.same(key, MappedKeys.TAB)) {
                                                command = KeyCommand.TAB;
                                            } else {
                                                command = null;
                                            }
                                        }
                                    } else {
                                        command = paste;
                                    }
                                }
                            } else if (!KeyComparison.same(KeyCodes.toKey(keyEvent.getKeyCode()), MappedKeys.UNDO_SHORTCUT)) {
                                command = null;
                            } else {
                                command = redo;
                            }
                        }
                    }
                    // Commands that edit the text only run when the field is editable.
                    if (command != null && (!command.getEditsText() || editable)) {
                        // handled starts true. The command action receives the flag and may clear
                        // it, and its final value is what invoke returns.
                        final MutableFlag handled = new MutableFlag(0);
                        handled.value = true;
                        LifecycleEffectLambda commandAction = new LifecycleEffectLambda(command, channelSession, handled, 22);
                        EditorValue editorValue = channelSession.content;
                        final TextSelectionController controller = new TextSelectionController(editorValue, channelSession.scheduler, channelSession.session.layoutResult(), selectionState);
                        // The command works on the controller, not on the stored value. The result
                        // is compared with the original below.
                        commandAction.invoke(controller);
                        boolean sameSelection = TextRanges.equalsRange(controller.selection, editorValue.selection);
                        Handle handle = controller.text;
                        // The callback fires only when the selection or the text actually changed,
                        // so a command that moves nothing sends no update.
                        if (!sameSelection || !Intrinsics.areEqual(handle, editorValue.text)) {
                            channelSession.callback.invoke(EditorValue.copy(editorValue, handle, controller.selection, 4));
                        }
                        EditHistory history = channelSession.timer;
                        if (history != null) {
                            // This flag is set after every command that ran, whether or not
                            // anything changed.
                            history.forceSnapshot = true;
                        }
                        z = handled.value;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
