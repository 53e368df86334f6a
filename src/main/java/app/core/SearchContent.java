/*
 * Draws a channel search panel as a composable lambda. It shows a header with a title and an
 * optional close button, then a search row with a text field and Search, Clear and microphone
 * buttons. Below that comes either a result count with a scrolling list, an empty-result message
 * or a usage hint, and last a footer hint. Live values come from the StateHolder fields: the query
 * text, the results list, the field focus flag and the expanded flag. Callbacks are kept in
 * composer slots, keyed on the lists or flags they capture. Every startGroup or startNode must be
 * matched in order by an endGroup, so the slot table stays aligned between passes.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.cyritix.player.R;

import java.util.Collection;
import java.util.List;

/**
 * Holds everything the lambda needs as final fields set at construction. invoke can run on every
 * recomposition, so any value that must survive between passes lives in a StateHolder or in a
 * remembered composer slot, never in this object.
 */
public final class SearchContent implements SuspendFunction2, px2 {
    /**
     * Palette for the panel; surface and accent are copied into locals once per pass and reused
     * for backgrounds, borders, the cursor brush and tints.
     */
    public final ActionHandler colors;

    /**
     * Scroll state handed to the results list; because it is held outside the lambda, the scroll
     * position outlives recomposition.
     */
    public final androidx.compose.foundation.lazy.LazyListState listState;

    /**
     * Captured by the results list content lambda; a different instance makes that lambda be
     * rebuilt.
     */
    public final Function1 onSubmit;

    /**
     * Key for the remembered key handler, the list content and the result-focus callbacks: when
     * composer.changed reports a different list, those lambdas are rebuilt.
     */
    public final List channels;

    /**
     * Click handler of the header close button, which is emitted only when the showClose
     * composition local is true.
     */
    public final Callback onClear;

    /**
     * Captured by the text field's search action and by the Search button click; both are rebuilt
     * when this list changes.
     */
    public final List recentQueries;

    /**
     * Focus requester passed with the Search button; it is also captured by the text field key
     * handler and by the focus callbacks of the Clear and microphone buttons.
     */
    public final FocusRequester onDismiss;

    /**
     * Decides whether the microphone button, the Clear button's link to it and the "or use mic"
     * hint line are emitted.
     */
    public final boolean isVoiceEnabled;

    /**
     * Focus requester passed with the Clear button; the Search and microphone buttons' focus
     * callbacks also capture it.
     */
    public final FocusRequester onVoiceClick;

    /**
     * Click handler of the microphone button.
     */
    public final Callback onDone;

    /**
     * Focus requester passed with the microphone button and targeted from the Clear button when
     * voice is on.
     */
    public final FocusRequester onBack;

    /**
     * Boolean state that picks the search bar tint; it is also handed to the focus-change
     * callback.
     */
    public final StateHolder isFocused;

    /**
     * Focus handle attached to the text field; the Search button's callback, the Clear action and
     * the list content use it to reach the field.
     */
    public final FocusHandle onFocus;

    /**
     * Query text; whether it is empty decides the placeholder, the Clear button and which result
     * area is drawn.
     */
    public final StateHolder query;

    /**
     * Passed to the focus-change callback, the key handler and the list content.
     */
    public final StateHolder expanded;

    /**
     * Current result list; its size picks the count text, and its emptiness decides whether
     * result-focus callbacks exist and whether the list is shown.
     */
    public final StateHolder results;

    /**
     * Only stores references; nothing is read from the holders until invoke runs.
     */
    public SearchContent(ActionHandler colors, androidx.compose.foundation.lazy.LazyListState listState, Function1 onSubmit, List channels, Callback onClear, List recentQueries, FocusRequester onDismiss, boolean isVoiceEnabled, FocusRequester onVoiceClick, Callback onDone, FocusRequester onBack, StateHolder isFocused, FocusHandle onFocus, StateHolder query, StateHolder expanded, StateHolder results) {
        this.colors = colors;
        this.listState = listState;
        this.onSubmit = onSubmit;
        this.channels = channels;
        this.onClear = onClear;
        this.recentQueries = recentQueries;
        this.onDismiss = onDismiss;
        this.isVoiceEnabled = isVoiceEnabled;
        this.onVoiceClick = onVoiceClick;
        this.onDone = onDone;
        this.onBack = onBack;
        this.isFocused = isFocused;
        this.onFocus = onFocus;
        this.query = query;
        this.expanded = expanded;
        this.results = results;
    }

    /**
     * Receives the Composer and the changed bitmask as untyped objects and always returns Unit,
     * whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.graphics.Shape rectangle = ClickShape.rectangle;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        HorizontalAlignment centerHorizontally = AlignmentDefaults.centerHorizontally;
        // Low two bits equal to 2 mean no input changed; if the composer also allows skipping, the
        // previous UI is kept and nothing below runs on this pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Composition local read on each full pass; when false the close button is not
            // emitted, but its wrapping group still is.
            boolean showClose = (Boolean) composer.consume(DeviceTypeProviders.showClose);
            ModifierCompanion modifier = ModifierCompanion.empty;
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 24);
            ActionHandler colors = this.colors;
            long surface = colors.surface;
            long accent = colors.accent;
            // Outer column: children stacked from the top and aligned to the start edge.
            RowMeasurePolicy columnPolicy = RowMeasurePolicies.measurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode locals = composer.currentLocals();
            ComposeModifier materialized = ComposeSupport.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = ComposeNodeFactories.createNode;
            // Layout node sequence used for every row, box and column below: start a node, create
            // it when inserting for the first time or reuse the existing one, then push measure
            // policy, composition locals, key hash and modifier. A later endGroup(true) closes the
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.update(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeSetter.update(locals, composer, setLocals);
            NodeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids an update on every pass.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers2.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.update(materialized, composer, setModifier);

            // Header row: title on the left, optional close button on the right
            ComposeModifier headerModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            // Header row places the title block and the close button at opposite ends, vertically
            // centred.
            ColumnMeasurePolicy2 headerPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode headerLocals = composer.currentLocals();
            ComposeModifier headerMaterialized = ComposeSupport.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(headerPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.update(headerLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers2.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeNodeSetter.update(headerMaterialized, composer, setModifier);
            // This 12 is reused for the title gap, the search row gap, the search bar corner
            // radius, the empty-result column gap, the hint spacer and the spacer before the
            // footer.
            float spacing = 12;
            Arrangements2 spacedBy = Arrangements.spacedBy(spacing);
            // Weight 1 makes the title block take the remaining width, so the close button keeps
            // its own size.
            ComposeModifier titleModifier = WeightModifiers.weight(1.0F);
            ColumnMeasurePolicy2 titlePolicy = ColumnMeasurePolicies.measurePolicy(spacedBy, centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode titleLocals = composer.currentLocals();
            ComposeModifier titleMaterialized = ComposeSupport.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(titlePolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.update(titleLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeHelpers2.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeNodeSetter.update(titleMaterialized, composer, setModifier);
            ImageVector searchIcon = AtomicHelper.searchIcon();
            long iconTint = colors.accent;
            LabelTextKt.labelText(searchIcon, null, androidx.compose.foundation.layout.c.k(modifier, 28), iconTint, composer, 432, 0);
            String title = UiHelpers.stringResource(R.string.search_channels, composer);
            // Headline-small typography with the bold weight applied on top.
            TextStyleSpec titleStyle = TextStyleSpec.create(ComposeSupport.typography(composer).headlineSmall, 0L, 0L, ColorPalette.boldWeight, null, 0L, 0L, null, 16777211);
            long textColor = Color2.textColor;
            TextComposable.text(title, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
            // Closes the title block node.
            composer.endGroup(true);
            // Group around the optional close button, so slot positions after it stay stable
            // whether showClose is true or false.
            composer.startGroup(-1131843511);
            Object arrangementSpec = ComposerCommon.emptySlot;
            if (showClose) {
                ComposeModifier closeBackground = androidx.compose.foundation.a.b(ComposeSupport.clip(androidx.compose.foundation.layout.c.k(modifier, 36),
                        CornerRadius.rounded(8)), surface, rectangle);
                composer.startGroup(-1131831825);
                Object remembered = composer.rememberedValue();
                // The interaction source is created only while the slot is still empty and reused
                // afterwards, so the border indication keeps its state across passes.
                EventChannel eventChannel = (EventChannel) (remembered == arrangementSpec ? InteractionSources.rememberNew(composer) : remembered);
                composer.endGroup(false);
                // Clickable with an accent border indication of width 2; a click runs onClear.
                ComposeModifier closeModifier = androidx.compose.foundation.a.e(closeBackground, eventChannel, ClickableDefaults.borderIndication(2, accent), false, null, this.onClear, 28);
                BoxMeasurePolicy closePolicy = BoxMeasurePolicies.measurePolicy(AlignmentDefaults.center, false);
                int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeLayoutNode closeLocals = composer.currentLocals();
                ComposeModifier closeMaterialized = ComposeSupport.materialize(composer, closeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(closePolicy, composer, setMeasurePolicy);
                ComposeNodeSetter.update(closeLocals, composer, setLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), closeKeyHash)) {
                    ComposeHelpers2.updateKeyHash(closeKeyHash, composer, closeKeyHash, setKeyHash);
                }
                ComposeNodeSetter.update(closeMaterialized, composer, setModifier);
                ImageVector closeIcon = ComposeUiUtils.buildCloseIcon();
                String closeLabel = UiHelpers.stringResource(R.string.common_close, composer);
                long closeTint = colors.textPrimary;
                LabelTextKt.labelText(closeIcon, closeLabel, androidx.compose.foundation.layout.c.k(modifier, 20), closeTint, composer, 384, 0);
                // Closes the close-button box.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Closes the header row node opened before the title block.
            composer.endGroup(true);
            // Vertical gap of 20 between the header and the search row.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 20));

            // Search row: text field followed by the search, clear and voice buttons
            ComposeModifier searchRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            // Search row: text field box first, then the buttons, spaced 12 apart.
            ColumnMeasurePolicy2 searchRowPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int searchRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode searchRowLocals = composer.currentLocals();
            ComposeModifier searchRowMaterialized = ComposeSupport.materialize(composer, searchRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(searchRowPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.update(searchRowLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), searchRowKeyHash)) {
                ComposeHelpers2.updateKeyHash(searchRowKeyHash, composer, searchRowKeyHash, setKeyHash);
            }
            ComposeNodeSetter.update(searchRowMaterialized, composer, setModifier);
            // The bar takes the remaining width after the buttons, with height 52 and corner
            // radius 12.
            ComposeModifier searchBarModifier = ComposeSupport.clip(androidx.compose.foundation.layout.c.f(WeightModifiers.weight(1.0F), 52), CornerRadius.rounded(spacing));
            StateHolder isFocusedHolder = this.isFocused;
            // Tint follows focus: a focused field gets the accent at 15% alpha, otherwise the
            // plain surface color.
            ComposeModifier searchBarBackground = androidx.compose.foundation.a.b(searchBarModifier,
                    ((Boolean) isFocusedHolder.getValue()).booleanValue() ? Color2.withAlpha(0.15F, accent) : surface, rectangle);
            float horizontalPadding = 16;
            ComposeModifier searchBarPadded = androidx.compose.foundation.layout.a.n(searchBarBackground, horizontalPadding, 0.0F, 2);
            BoxMeasurePolicy searchBarPolicy = BoxMeasurePolicies.measurePolicy(AlignmentDefaults.centerStart, false);
            int searchBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode searchBarLocals = composer.currentLocals();
            ComposeModifier searchBarMaterialized = ComposeSupport.materialize(composer, searchBarPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(searchBarPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.update(searchBarLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), searchBarKeyHash)) {
                ComposeHelpers2.updateKeyHash(searchBarKeyHash, composer, searchBarKeyHash, setKeyHash);
            }
            ComposeNodeSetter.update(searchBarMaterialized, composer, setModifier);
            composer.startGroup(-1934852075);
            StateHolder stateHolder = this.query;
            // The placeholder is emitted inside the same box before the field, only while the
            // query is empty, so the field is drawn over it.
            if (((String) stateHolder.getValue()).length() == 0) {
                String hint = UiHelpers.stringResource(R.string.search_hint, composer);
                TextStyleSpec textStyleSpec = ComposeSupport.typography(composer).bodyLarge;
                TextComposable.text(hint, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleSpec, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            String query = (String) stateHolder.getValue();
            ComposeModifier fillWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            FocusHandle focusRequester3 = this.onFocus;
            ComposeModifier focusModifier = androidx.compose.ui.focus.a.b(fillWidth, focusRequester3);
            composer.startGroup(-1934827702);
            Object focusCallback = composer.rememberedValue();
            StateHolder stateHolder3 = this.expanded;
            // The focus-change callback has no keys: it is built on the first pass and reused,
            // always capturing the same focus and expanded holders.
            if (focusCallback == arrangementSpec) {
                focusCallback = new BranchingLambda(7, isFocusedHolder, stateHolder3);
                composer.updateRememberedValue(focusCallback);
            }
            ComposeModifier focusChangedModifier = StringFormat.onFocusChangedGroup(composer, false, focusModifier, (Function1) focusCallback, -1934818690);
            List channelList = this.channels;
            boolean channelsChanged = composer.changed(channelList);
            Object keyHandler = composer.rememberedValue();
            FocusRequester searchButtonFocus = this.onDismiss;
            StateHolder stateHolder9 = this.results;
            // The key handler is rebuilt when the channel list changes or the slot is still empty;
            // no other captured value triggers a rebuild.
            if (channelsChanged || keyHandler == arrangementSpec) {
                keyHandler = new KeyEventHandler(stateHolder9, stateHolder3, channelList, searchButtonFocus, 0);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKeyEvent = (Function1) keyHandler;
            composer.endGroup(false);
            ComposeModifier textFieldModifier = androidx.compose.ui.input.key.a.b(focusChangedModifier, onKeyEvent);
            // Field text uses the primary text color at 16 sp.
            TextStyleSpec textStyle = new TextStyleSpec(textColor, TextUnits.sp(16), null, 0L, 0, 0, 0L, 16777212);
            // Solid accent brush passed to the field.
            SolidColor brush2 = new SolidColor(accent);
            KeyboardOptionsSpec keyboardOptions2 = new KeyboardOptionsSpec(0, 3, 119);
            composer.startGroup(-1934764870);
            List list9 = this.recentQueries;
            boolean recentChanged = composer.changed(list9);
            Object searchAction = composer.rememberedValue();
            // The search action is rebuilt when recentQueries changes; it captures the query and
            // results holders.
            if (recentChanged || searchAction == arrangementSpec) {
                searchAction = new ActionHandlerWithIndex(list9, stateHolder, stateHolder9, 5);
                composer.updateRememberedValue(searchAction);
            }
            Function1 onSearchAction = (Function1) searchAction;
            composer.endGroup(false);
            InputStyle style = new InputStyle(null, onSearchAction, 47);
            composer.startGroup(-1934836037);
            Object valueChange = composer.rememberedValue();
            // Keyless and built once; it captures only the query holder.
            if (valueChange == arrangementSpec) {
                valueChange = new ClearQueryAction(stateHolder, 19);
                composer.updateRememberedValue(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            composer.endGroup(false);
            SearchTextField.show(query, onValueChange, textFieldModifier, false, false, textStyle, keyboardOptions2, style, true, 0, 0, null, null, null, brush2, null, composer, 102432816, 0,
                    48664);
            // Closes the search bar box.
            composer.endGroup(true);
            // The voice label is resolved here but is used only by the microphone button further
            // down.
            String stringResource2 = UiHelpers.stringResource(R.string.search_voice, composer);
            ImageVector searchButtonIcon = AtomicHelper.searchIcon();
            composer.startGroup(-1131669029);
            boolean recentChangedForButton = composer.changed(list9);
            Object searchClick = composer.rememberedValue();
            // The Search click is rebuilt when recentQueries changes, capturing the query and
            // results holders.
            if (recentChangedForButton || searchClick == arrangementSpec) {
                searchClick = new ListStateAction(6, list9, stateHolder, stateHolder9, false);
                composer.updateRememberedValue(searchClick);
            }
            Callback onSearchClick = (Callback) searchClick;
            Object focusSearchField = StringFormat.nextRemembered(composer, false, -1131663229);
            // The Search button's first focus callback captures the field's focus handle; it is
            // created only once.
            if (focusSearchField == arrangementSpec) {
                focusSearchField = new FocusLambda(focusRequester3, 17);
                composer.updateRememberedValue(focusSearchField);
            }
            Callback onFocusSearchField = (Callback) focusSearchField;
            composer.endGroup(false);
            composer.startGroup(-1131660612);
            boolean voiceEnabled = this.isVoiceEnabled;
            boolean voiceChanged = composer.changedFlag(voiceEnabled);
            Object nextFocus = composer.rememberedValue();
            FocusRequester clearButtonFocus = this.onVoiceClick;
            FocusRequester voiceButtonFocus = this.onBack;
            // Keyed on the voice flag through changedFlag, because the callback captures that flag
            // and would otherwise keep the old value.
            if (voiceChanged || nextFocus == arrangementSpec) {
                nextFocus = new VoiceFocusAction(clearButtonFocus, voiceEnabled, voiceButtonFocus, stateHolder);
                composer.updateRememberedValue(nextFocus);
            }
            Callback onFocusNext = (Callback) nextFocus;
            composer.endGroup(false);
            composer.startGroup(-1131651399);
            Callback onFocusResults;
            // A result-focus callback is built only when results exist, keyed on the channel list;
            // with no results the button receives null.
            if (!((Collection) (List) stateHolder9.getValue()).isEmpty()) {
                composer.startGroup(-1131649393);
                boolean listChanged = composer.changed(channelList);
                Object focusResults = composer.rememberedValue();
                if (listChanged || focusResults == arrangementSpec) {
                    // The leading 1, 2 and 3 in the three IndexedListAction calls belong to the
                    // Search, Clear and microphone buttons in turn.
                    focusResults = new IndexedListAction(1, channelList);
                    composer.updateRememberedValue(focusResults);
                }
                onFocusResults = (Callback) focusResults;
                composer.endGroup(false);
            } else {
                onFocusResults = null;
            }
            composer.endGroup(false);
            // The Search button uses the literal label "Search", not a string resource, and is the
            // only button of the three given true in that position.
            AppUtils.ChannelButtonRow(searchButtonIcon, "Search", onSearchClick, searchButtonFocus, true, onFocusSearchField, onFocusNext, onFocusResults, composer, 224304, 0);
            String stringResource3 = UiHelpers.stringResource(R.string.search_clear, composer);
            composer.startGroup(-1131639322);
            // The Clear button is emitted only while the query has text; the group around it is
            // opened either way, which keeps the later slots aligned when it toggles.
            if (((String) stateHolder.getValue()).length() > 0) {
                ImageVector imageVector2 = Notifier.clearIcon();
                composer.startGroup(-1131632261);
                Object clearClick = composer.rememberedValue();
                if (clearClick == arrangementSpec) {
                    // The clear action is built once with the query, the results and the field's
                    // focus handle.
                    clearClick = new StateSetterAction(stateHolder, stateHolder9, focusRequester3, 2);
                    composer.updateRememberedValue(clearClick);
                }
                Callback onClearClick = (Callback) clearClick;
                Object focusSearchButton = StringFormat.nextRemembered(composer, false, -1131620638);
                if (focusSearchButton == arrangementSpec) {
                    focusSearchButton = new FocusLambda(searchButtonFocus, 17);
                    composer.updateRememberedValue(focusSearchButton);
                }
                Callback onFocusSearchButton = (Callback) focusSearchButton;
                composer.endGroup(false);
                composer.startGroup(-1131618037);
                Callback onFocusVoiceButton;
                // The Clear button links to the microphone button only when voice is enabled;
                // otherwise null is passed.
                if (voiceEnabled) {
                    composer.startGroup(-1131616221);
                    Object focusVoice = composer.rememberedValue();
                    if (focusVoice == arrangementSpec) {
                        focusVoice = new FocusLambda(voiceButtonFocus, 17);
                        composer.updateRememberedValue(focusVoice);
                    }
                    onFocusVoiceButton = (Callback) focusVoice;
                    composer.endGroup(false);
                } else {
                    onFocusVoiceButton = null;
                }
                composer.endGroup(false);
                composer.startGroup(-1131612191);
                Callback onClearFocusResults;
                if (!((Collection) (List) stateHolder9.getValue()).isEmpty()) {
                    composer.startGroup(-1131610065);
                    boolean listChanged = composer.changed(channelList);
                    Object focusResults = composer.rememberedValue();
                    if (listChanged || focusResults == arrangementSpec) {
                        focusResults = new IndexedListAction(2, channelList);
                        composer.updateRememberedValue(focusResults);
                    }
                    onClearFocusResults = (Callback) focusResults;
                    composer.endGroup(false);
                } else {
                    onClearFocusResults = null;
                }
                composer.endGroup(false);
                // The Clear button gets its own focus requester and the Search button as its focus
                // neighbour.
                AppUtils.ChannelButtonRow(imageVector2, stringResource3, onClearClick, clearButtonFocus, false, onFocusSearchButton, onFocusVoiceButton, onClearFocusResults, composer, 199680, 16);
            }
            composer.endGroup(false);
            composer.startGroup(-1131602227);
            // The microphone button exists only when voice is on; a click runs onDone, and it
            // passes null where the Search button passes its next-focus callback.
            if (voiceEnabled) {
                ImageVector imageVector3 = CommonUtils.micIcon();
                composer.startGroup(-1131590521);
                Object focusPrevious = composer.rememberedValue();
                if (focusPrevious == arrangementSpec) {
                    // Built once; it captures the Clear and Search requesters together with the
                    // query holder.
                    focusPrevious = new VoiceSearchAction(clearButtonFocus, searchButtonFocus, stateHolder, 0);
                    composer.updateRememberedValue(focusPrevious);
                }
                Callback onFocusPrevious = (Callback) focusPrevious;
                composer.endGroup(false);
                composer.startGroup(-1131582815);
                Callback onVoiceFocusResults;
                if (!((Collection) (List) stateHolder9.getValue()).isEmpty()) {
                    composer.startGroup(-1131580689);
                    boolean listChanged = composer.changed(channelList);
                    Object focusResults = composer.rememberedValue();
                    if (listChanged || focusResults == arrangementSpec) {
                        focusResults = new IndexedListAction(3, channelList);
                        composer.updateRememberedValue(focusResults);
                    }
                    onVoiceFocusResults = (Callback) focusResults;
                    composer.endGroup(false);
                } else {
                    onVoiceFocusResults = null;
                }
                composer.endGroup(false);
                AppUtils.ChannelButtonRow(imageVector3, stringResource2, this.onDone, voiceButtonFocus, false, onFocusPrevious, null, onVoiceFocusResults, composer, 199680, 80);
            }
            composer.endGroup(false);
            // Closes the search row node.
            composer.endGroup(true);
            // Reuses the 16 horizontal bar padding as the vertical gap below the search row.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, horizontalPadding));

            // All five strings are resolved on every full pass, even when the branch below uses
            // none of them; manyResults is formatted with the current result size.
            String noResults = UiHelpers.stringResource(R.string.search_no_results, composer);
            String oneResult = UiHelpers.stringResourceFormatted(R.string.search_channels_found_one, new Object[] { 1 }, composer);
            String manyResults = UiHelpers.stringResourceFormatted(R.string.search_channels_found_other, new Object[] { ((List) stateHolder9.getValue()).size() }, composer);
            String searchTitle = UiHelpers.stringResource(R.string.search_no_matching_channels, composer);
            String searchDesc = UiHelpers.stringResource(R.string.search_try_different_term, composer);
            // With a non-empty query the count text depends on the size: 0 results gives
            // noResults, exactly 1 gives oneResult (formatted with the constant 1), and 5 results
            // gives manyResults formatted with 5.
            if (((String) stateHolder.getValue()).length() > 0) {
                composer.startGroup(-292316517);
                String stringResourceFormatted = oneResult;
                if (((List) stateHolder9.getValue()).isEmpty()) {
                    stringResourceFormatted = noResults;
                } else if (((List) stateHolder9.getValue()).size() != 1) {
                    stringResourceFormatted = manyResults;
                }
                TextStyleSpec countStyle = ComposeSupport.typography(composer).labelMedium;
                long countColor = colors.textPrimary;
                TextComposable.text(stringResourceFormatted, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 8, 7), countColor, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65528);
                // The empty case shows a centred column with an icon, a title and a suggestion to
                // try another term.
                if (((List) stateHolder9.getValue()).isEmpty()) {
                    composer.startGroup(-291844883);
                    ComposeModifier emptyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                            0.0F, 32, 1);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.spacedBy(spacing), centerHorizontally, composer, 54);
                    int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutNode node = composer.currentLocals();
                    ComposeModifier emptyMaterialized = ComposeSupport.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(rowPolicy, composer, setMeasurePolicy);
                    ComposeNodeSetter.update(node, composer, setLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                        ComposeHelpers2.updateKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter.update(emptyMaterialized, composer, setModifier);
                    LabelTextKt.labelText(DbUtil.emptyIcon(), null, androidx.compose.foundation.layout.c.k(modifier, 48), colors.textSecondary, composer, 432, 0);
                    TextStyleSpec searchTitleStyle = ComposeSupport.typography(composer).bodyLarge;
                    TextComposable.text(searchTitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, searchTitleStyle, composer, 0, 0, 65530);
                    TextStyleSpec searchDescStyle = ComposeSupport.typography(composer).bodySmall;
                    TextComposable.text(searchDesc, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, searchDescStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-290418263);
                    // The results list is given a size of 320, with items spaced 6 apart.
                    ComposeModifier searchResultsSurface = androidx.compose.foundation.layout.c.f(modifier, 320);
                    Arrangements2 listLayout = Arrangements.spacedBy(6);
                    composer.startGroup(129188771);
                    Function1 onSubmit = this.onSubmit;
                    // Uses a bitwise | so both changed calls always run; each call reads a slot,
                    // and short-circuiting would shift every slot read after it.
                    boolean contentChanged = composer.changedInstance(onSubmit) | composer.changed(channelList);
                    Object manager2 = composer.rememberedValue();
                    if (contentChanged || manager2 == arrangementSpec) {
                        ScreenLambda listContent = new ScreenLambda(stateHolder9, onSubmit, channelList, stateHolder3, focusRequester3);
                        composer.updateRememberedValue(listContent);
                        manager2 = listContent;
                    }
                    Function1 function10 = (Function1) manager2;
                    composer.endGroup(false);
                    // The list content lambda gets the results, onSubmit, the channel list, the
                    // expanded holder and the field's focus handle, and scrolling is driven by
                    // listState.
                    LazyLists.lazyColumn(searchResultsSurface, this.listState, null, listLayout, null, null, false, function10, composer, 24582, 236);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // With an empty query an icon and a "search by name" hint are shown in a 200-high
                // centred column; the microphone line is added only when voice is on.
                composer.startGroup(-288599059);
                String byName = UiHelpers.stringResource(R.string.search_by_name, composer);
                String orUseMic = UiHelpers.stringResource(R.string.search_or_use_mic, composer);
                ComposeModifier hintModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 200);
                RowMeasurePolicy rowPolicy2 = RowMeasurePolicies.measurePolicy(Arrangements.center, centerHorizontally, composer, 54);
                int hintKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeLayoutNode hintLocals = composer.currentLocals();
                ComposeModifier materialized7 = ComposeSupport.materialize(composer, hintModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(rowPolicy2, composer, setMeasurePolicy);
                ComposeNodeSetter.update(hintLocals, composer, setLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), hintKeyHash)) {
                    ComposeHelpers2.updateKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash);
                }
                ComposeNodeSetter.update(materialized7, composer, setModifier);
                LabelTextKt.labelText(AtomicHelper.searchIcon(), null, androidx.compose.foundation.layout.c.k(modifier, 48), Color2.withAlpha(0.5F, colors.textSecondary), composer, 432, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, spacing));
                TextStyleSpec style2 = ComposeSupport.typography(composer).bodyMedium;
                TextComposable.text(byName, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 65530);
                composer.startGroup(-1131390057);
                if (voiceEnabled) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 8));
                    TextStyleSpec orMicStyle = ComposeSupport.typography(composer).bodySmall;
                    TextComposable.text(orUseMic, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, orMicStyle, composer, 0, 0, 65530);
                }
                // Its three flags match the three open groups, closed in order: the voice group,
                // the hint column node and the branch group.
                ComposeHelpers2.endGroups(composer, false, true, false);
            }
            // Gap of 12 before the footer in every branch.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, spacing));

            // Footer with the remote-control hint
            ComposeModifier hintBox = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            // Footer row with its content centred horizontally.
            ColumnMeasurePolicy2 footerPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.center, AlignmentDefaults.top, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode footerNode = composer.currentLocals();
            ComposeModifier footerBox = ComposeSupport.materialize(composer, hintBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(footerPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.update(footerNode, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), footerKeyHash)) {
                ComposeHelpers2.updateKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposeNodeSetter.update(footerBox, composer, setModifier);
            String footerText = UiHelpers.stringResource(R.string.search_ok_select_back, composer);
            TextStyleSpec footerStyle = ComposeSupport.typography(composer).labelSmall;
            TextComposable.text(footerText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 65530);
            // Closes the footer row; the next call closes the outer column opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

}
