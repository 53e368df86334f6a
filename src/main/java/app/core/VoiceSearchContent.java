/*
 * Renders, through invoke, a panel with a heading from R.string.voice_did_you_mean, the query in
 * quote marks when it is non-empty, a MatchCountLabel, then either a list of results or a message
 * for an empty result list, and finally a footer hint. All eight fields are set once in the
 * constructor and read on every invoke. variant picks one of three near-identical branches: 0 runs
 * inline, 1 runs renderContent, and any other value runs the default block. Each branch adds a
 * close control wired to onDismiss only when DeviceTypeProviders.tabletLocal yields true, and
 * keeps its ItemsLambda in the composer, rebuilding it only when its inputs change.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.cyritix.player.R;

import java.util.List;

import app.core.a88;
import app.core.be3;
import app.core.c21;
import app.core.c24;
import app.core.c35;
import app.core.cj8;
import app.core.ck4;
import app.core.d21;
import app.core.dp5;
import app.core.du7;
import app.core.e60;
import app.core.e78;
import app.core.ep4;
import app.core.ex2;
import app.core.fb7;
import app.core.fr;
import app.core.fx0;
import app.core.g21;
import app.core.g30;
import app.core.ga9;
import app.core.gk3;
import app.core.h30;
import app.core.hr;
import app.core.jr;
import app.core.kr;
import app.core.kv6;
import app.core.m29;
import app.core.m31;
import app.core.mr;
import app.core.nj9;
import app.core.nk8;
import app.core.nt6;
import app.core.nw6;
import app.core.ok8;
import app.core.p21;
import app.core.pk8;
import app.core.px2;
import app.core.qh1;
import app.core.ql0;
import app.core.qv4;
import app.core.qz7;
import app.core.ru6;
import app.core.t59;
import app.core.tt2;
import app.core.tv4;
import app.core.v;
import app.core.wc3;
import app.core.wx0;
import app.core.x33;
import app.core.yc9;
import app.core.yg3;
import app.core.yu6;
import app.core.yx0;
import app.core.zl8;
import app.core.zu6;

/**
 * Composable content of the voice search "did you mean" panel; {@code variant} selects which
 * layout is rendered.
 */
public final class VoiceSearchContent implements px2 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other int for the default block. It is final, so
     * one instance always renders the same branch.
     */
    public final int variant;
    /**
     * Read once per pass into a local and shared by MatchCountLabel, the isEmpty check and
     * ItemsLambda, so all three see the same instance. It is dereferenced by isEmpty on every full
     * pass, so it must be non-null.
     */
    public final List results;
    /**
     * Handed unchanged to nk8.f when the list is shown. This class never reads or replaces it, and
     * it is unused on passes where results is empty.
     */
    public final c24 listState;
    /**
     * Captured by ItemsLambda and also checked with composer.f, so passing a different callback on
     * a later pass causes the cached ItemsLambda to be rebuilt.
     */
    public final ex2 onItemClick;
    /**
     * Captured by ItemsLambda alongside results. It is checked with composer.h, so a change here
     * alone is enough to rebuild the cached ItemsLambda.
     */
    public final List highlights;
    /**
     * Must be non-null, because its length is read right after the heading. The empty-result
     * message also receives it as its only format argument, and there an empty string is passed
     * through as is.
     */
    public final String query;
    /**
     * Supplies the values a, f, k, l, m and r that the branches pass into icon, text and container
     * calls. colors.m is read for MatchCountLabel on every full pass, so a null instance fails
     * even when the query is empty.
     */
    public final ActionHandler colors;
    /**
     * Used only in tablet mode, where it is passed into the modifier chain of the close control.
     * On other devices no branch passes it anywhere.
     */
    public final Callback onDismiss;

    /**
     * Renders variant 1. It has the same header as variant 0, but the list value is 350, the empty
     * state names the query, and the footer is a fixed text. Its MatchCountLabel tag is 3
     * and its ItemsLambda tag is 1, and these two must stay paired with this variant.
     */
    private final Object renderContent(Object composerArg, Object changed) {
        p21 composer = (p21) composerArg;
        // When the two low bits of changed are exactly 2 and composer.E() returns true, only
        // composer.V() runs and nothing is built. For example, changed 6 gives 6 & 3 = 2 and may
        // skip, while 7 gives 3 and always builds. zl8.a is returned either way.
        if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // Read before any node is started. It matters only for the close control further down;
            // all other parts of the layout are the same for both values.
            boolean isTablet = ((Boolean) composer.j(DeviceTypeProviders.tabletLocal)).booleanValue();
            qv4 companion = qv4.v;
            tv4 padded = androidx.compose.foundation.layout.a.l(companion, 24);
            kr horizontalStart = mr.c;
            g30 horizontalAlign = x33.I;
            yx0 rowPolicy = wx0.a(horizontalStart, horizontalAlign, composer, 0);
            // Long.hashCode folds composer.T into an int as the XOR of its high and low 32 bits.
            // For T = 0x100000002 that is 1 ^ 2 = 3. Before each later node the fold is repeated
            // on the then-current composer.T, never reused from here.
            int compositeHash = Long.hashCode(composer.T);
            dp5 scope = composer.l();
            tv4 rowModifier = cj8.N1(composer, padded);
            d21.c.getClass();
            m31 nodeConstructor = c21.b;
            composer.f0();
            // Every node in this method starts the same way: f0(), then
            // composer.k(nodeConstructor) when composer.S is true, otherwise composer.p0(). After
            // that come the measure policy, the scope, a guarded hash write and the modifier,
            // always in that order.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            v setMeasurePolicy = c21.e;
            // Each setter taken from c21 is stored once in a local and reused by every later node
            // in the branch: c21.e for the policy, c21.d for the scope, c21.f for the hash and
            // c21.c for the modifier.
            kv6.m(rowPolicy, composer, setMeasurePolicy);
            v setDensity = c21.d;
            kv6.m(scope, composer, setDensity);
            v setCompositeHash = c21.f;
            // qh1.w receives the hash and c21.f only when S is true or gk3.e returns false for the
            // value from composer.P() against compositeHash. A pass whose stored value already
            // matches therefore makes no write.
            if (composer.S || !gk3.e(composer.P(), compositeHash)) {
                qh1.w(compositeHash, composer, compositeHash, setCompositeHash);
            }
            v setModifier = c21.c;
            kv6.m(rowModifier, composer, setModifier);
            tv4 fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            hr vertical = mr.f;
            h30 verticalAlign = x33.G;
            zu6 columnPolicy = yu6.a(vertical, verticalAlign, composer, 54);
            int compositeHash1 = Long.hashCode(composer.T);
            dp5 scope1 = composer.l();
            tv4 columnModifier = cj8.N1(composer, fillWidth);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            kv6.m(columnPolicy, composer, setMeasurePolicy);
            kv6.m(scope1, composer, setDensity);
            if (composer.S || !gk3.e(composer.P(), compositeHash1)) {
                qh1.w(compositeHash1, composer, compositeHash1, setCompositeHash);
            }
            kv6.m(columnModifier, composer, setModifier);
            if (!(1.0f > 0.0d)) {
                yg3.a("invalid weight; must be greater than zero");
            }
            // A LayoutWeightElement of 1.0f with fill true, so this node is sized by its parent's
            // weight rules rather than by its own content. It holds the heading and the query row.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            yx0 rowPolicy1 = wx0.a(horizontalStart, horizontalAlign, composer, 0);
            int compositeHash2 = Long.hashCode(composer.T);
            dp5 scope2 = composer.l();
            tv4 weightedModifier = cj8.N1(composer, weightElement);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            kv6.m(rowPolicy1, composer, setMeasurePolicy);
            kv6.m(scope2, composer, setDensity);
            if (composer.S || !gk3.e(composer.P(), compositeHash2)) {
                qh1.w(compositeHash2, composer, compositeHash2, setCompositeHash);
            }
            kv6.m(weightedModifier, composer, setModifier);
            // Resolved through fb7.n on each pass. Its style is field f of the ok8 read at pk8.a,
            // altered by a88.a with tt2.A. The same pk8.a holder is read again for the query,
            // empty-state and footer styles.
            String didYouMean = fb7.n(R.string.voice_did_you_mean, composer);
            du7 typography = pk8.a;
            a88 didYouMeanStyle = a88.a(((ok8) composer.j(typography)).f, 0L, 0L, tt2.A, null, 0L, 0L, null, 16777211);
            e78.b(didYouMean, null, fx0.d, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, didYouMeanStyle, composer, 384, 0, 65530);
            composer.b0(17840875);
            String rawQuery = this.query;
            // A null query throws NullPointerException here, after the heading is built. A length
            // of zero, as for "", skips the icon and the quoted text entirely. Any non-empty
            // string, even a single space, shows both.
            int length = rawQuery.length();
            ActionHandler colors = this.colors;
            if (length > 0) {
                zu6 queryPolicy = yu6.a(mr.h(6), verticalAlign, composer, 54);
                int compositeHash3 = Long.hashCode(composer.T);
                dp5 scope3 = composer.l();
                tv4 queryRow = cj8.N1(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.p0();
                }
                kv6.m(queryPolicy, composer, setMeasurePolicy);
                kv6.m(scope3, composer, setDensity);
                if (composer.S || !gk3.e(composer.P(), compositeHash3)) {
                    qh1.w(compositeHash3, composer, compositeHash3, setCompositeHash);
                }
                kv6.m(queryRow, composer, setModifier);
                // The icon and the quoted text both take colors.a. The only size values in this
                // row are the 14 given here and the 6 given to mr.h for queryPolicy.
                wc3.a(gk3.R(), null, androidx.compose.foundation.layout.c.k(companion, 14), colors.a, composer, 432, 0);
                // The query is passed between two double-quote strings to ql0.h. This code neither
                // trims nor escapes it first.
                String quotedQuery = ql0.h("\"", rawQuery, "\"");
                a88 queryStyle = ((ok8) composer.j(typography)).k;
                e78.b(quotedQuery, null, colors.a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, queryStyle, composer, 0, 0, 65530);
                // This p(true) pairs with the f0() of the query row, so it sits inside the length
                // check. The p(false) and p(true) that follow run on every pass, whatever the
                // query length.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // largeSpacing 12 is shared by the container holding the match count and by the
            // empty-state container. smallSpacing 8 is shared by the label shape, the close box
            // shape and the list spacing.
            float largeSpacing = 12;
            zu6 rowPolicy2 = yu6.a(mr.h(largeSpacing), verticalAlign, composer, 54);
            int compositeHash4 = Long.hashCode(composer.T);
            dp5 scope4 = composer.l();
            tv4 columnModifier2 = cj8.N1(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            kv6.m(rowPolicy2, composer, setMeasurePolicy);
            kv6.m(scope4, composer, setDensity);
            if (composer.S || !gk3.e(composer.P(), compositeHash4)) {
                qh1.w(compositeHash4, composer, compositeHash4, setCompositeHash);
            }
            kv6.m(columnModifier2, composer, setModifier);
            float smallSpacing = 8;
            // The same list reaches MatchCountLabel here, then the isEmpty check and ItemsLambda
            // below. If it is replaced between passes, the label, the branch choice and the cache
            // check all see the new one.
            List results = this.results;
            // The trailing 3 given to MatchCountLabel is this variant's tag. Variant 0
            // passes 2 and the default branch passes 4.
            qz7.a(null, ru6.a(smallSpacing), colors.m, 0L, 0.0f, 0.0f, null, ep4.K(-207369599, new MatchCountLabel(results, colors, 3), composer), composer, 12582912, 121);
            composer.b0(17901266);
            fr emptyKey = g21.a;
            if (isTablet) {
                // Built only when isTablet is true; otherwise the container holding the match
                // count has just the label. The modifier combines the 36 size with the shape
                // ru6.a(8), colors.f and m29.g.
                tv4 closeModifier = androidx.compose.foundation.a.b(cj8.s1(androidx.compose.foundation.layout.c.k(companion, 36), ru6.a(smallSpacing)), colors.f, m29.g);
                composer.b0(17913751);
                Object cached = composer.P();
                // The slot from composer.P() is reused as the interaction source unless it holds
                // g21.a. In that case ql0.o(composer) supplies a fresh one instead, and no
                // composer.m0 call follows in this block.
                c35 interactionSource = (c35) (cached == emptyKey ? ql0.o(composer) : cached);
                composer.p(false);
                // The single place onDismiss is used. It goes in together with nt6.b(2, colors.a)
                // and the argument 28, on top of closeModifier.
                tv4 clickable = androidx.compose.foundation.a.e(closeModifier, interactionSource, nt6.b(2, colors.a), false, null, this.onDismiss, 28);
                ck4 boxPolicy = e60.d(x33.A, false);
                int compositeHash5 = Long.hashCode(composer.T);
                dp5 scope5 = composer.l();
                tv4 closeBox = cj8.N1(composer, clickable);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.p0();
                }
                kv6.m(boxPolicy, composer, setMeasurePolicy);
                kv6.m(scope5, composer, setDensity);
                if (composer.S || !gk3.e(composer.P(), compositeHash5)) {
                    qh1.w(compositeHash5, composer, compositeHash5, setCompositeHash);
                }
                kv6.m(closeBox, composer, setModifier);
                be3 closeIcon = t59.y();
                String closeText = fb7.n(R.string.common_close, composer);
                long closeTint = colors.k;
                // Unlike the other icons in this branch, this one gets a text as its second
                // argument, from R.string.common_close, where the others pass null. Its tint is
                // colors.k and its size value is 20.
                wc3.a(closeIcon, closeText, androidx.compose.foundation.layout.c.k(companion, 20), closeTint, composer, 384, 0);
                composer.p(true);
            }
            // Runs on tablet and non-tablet passes alike, after the close block and before the
            // spacer. Its flags false, true, true follow the same p(false)/p(true) pattern used
            // for ending blocks elsewhere in this method.
            qh1.x(composer, false, true, true);
            // nw6.a is called twice per branch, with 20 here before the body and with 16 after it.
            // The body between them is either the empty-state container or the list.
            nw6.a(composer, androidx.compose.foundation.layout.c.f(companion, 20));
            // Exactly one of the two blocks runs, each with its own b0 constant and a closing
            // p(false). A list with a single element, even a null one, counts as non-empty and
            // takes the list block.
            if (results.isEmpty()) {
                composer.b0(326617811);
                tv4 emptyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(companion, 1.0f), 0.0f, 32, 1);
                g30 centerAlign = x33.J;
                yx0 emptyRowPolicy = wx0.a(mr.h(largeSpacing), centerAlign, composer, 54);
                int compositeHash6 = Long.hashCode(composer.T);
                dp5 scope6 = composer.l();
                tv4 emptyRow = cj8.N1(composer, emptyModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.p0();
                }
                kv6.m(emptyRowPolicy, composer, setMeasurePolicy);
                kv6.m(scope6, composer, setDensity);
                if (composer.S || !gk3.e(composer.P(), compositeHash6)) {
                    qh1.w(compositeHash6, composer, compositeHash6, setCompositeHash);
                }
                kv6.m(emptyRow, composer, setModifier);
                wc3.a(ga9.w(), null, androidx.compose.foundation.layout.c.k(companion, 48), colors.l, composer, 432, 0);
                // fb7.o formats R.string.voice_no_results_for with rawQuery as its only argument.
                // Unlike the quoted header, this also runs for an empty query, in which case the
                // argument is "".
                String noResults = fb7.o(R.string.voice_no_results_for, new Object[]{rawQuery}, composer);
                a88 noResultsStyle = ((ok8) composer.j(typography)).j;
                e78.b(noResults, null, colors.l, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noResultsStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(327832639);
                // The list modifier value is 350 here and in the default branch; variant 0 uses
                // 300 at the same place.
                tv4 listModifier = androidx.compose.foundation.layout.c.f(companion, 350);
                jr listSpacing = mr.h(smallSpacing);
                androidx.compose.foundation.layout.PaddingValues listPadding = androidx.compose.foundation.layout.a.a(0.0f, 4, 1);
                composer.b0(703322084);
                // The three change checks are joined with | rather than ||, so composer.h,
                // composer.f and composer.h are all called on every pass, even when an earlier one
                // already returned true. The number of calls therefore does not depend on which
                // input changed.
                boolean resultsChanged = composer.h(results);
                ex2 onItemClickFn = this.onItemClick;
                boolean itemsChanged = resultsChanged | composer.f(onItemClickFn);
                List highlightsList = this.highlights;
                boolean listChanged = itemsChanged | composer.h(highlightsList);
                Object cached = composer.P();
                // A new ItemsLambda is built and stored with composer.m0 when any check reports a
                // change or the slot holds g21.a; otherwise the stored one is reused. For example,
                // if only highlights changes, the lambda is rebuilt over the current results,
                // onItemClick and highlights.
                if (listChanged || cached == emptyKey) {
                    cached = new ItemsLambda(results, onItemClickFn, highlightsList, 1);
                    composer.m0(cached);
                }
                ex2 itemsCallback = (ex2) cached;
                composer.p(false);
                // listState and the cached itemsCallback are the only per-instance inputs to
                // nk8.f. The modifier, spacing and padding are rebuilt on each pass from
                // constants.
                nk8.f(listModifier, this.listState, listPadding, listSpacing, null, null, false, itemsCallback, composer, 24966, 232);
                composer.p(false);
            }
            nw6.a(composer, androidx.compose.foundation.layout.c.f(companion, 16));
            tv4 hintFill = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            // A full-width container for the footer, built with mr.e and x33.F. Its p(true) is the
            // second-to-last call of the full path.
            zu6 hintPolicy = yu6.a(mr.e, x33.F, composer, 6);
            int compositeHash7 = Long.hashCode(composer.T);
            dp5 scope7 = composer.l();
            tv4 hintColumn = cj8.N1(composer, hintFill);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            kv6.m(hintPolicy, composer, setMeasurePolicy);
            kv6.m(scope7, composer, setDensity);
            if (composer.S || !gk3.e(composer.P(), compositeHash7)) {
                qh1.w(compositeHash7, composer, compositeHash7, setCompositeHash);
            }
            kv6.m(hintColumn, composer, setModifier);
            a88 hintsStyle = ((ok8) composer.j(typography)).o;
            // This footer is a fixed English literal, while variant 0 loads its footer from
            // R.string.voice_selection_hints. The argument after composer is 6 here and 0 there.
            e78.b("OK to select \u2022 BACK to cancel", null, colors.l, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintsStyle, composer, 6, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        // Both the skipped path and the full build end here with the same value.
        return zl8.a;
    }

    // The variants differ in list height, empty-state content and footer text.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Switches on the value fixed at construction. 0 runs the block below, 1 delegates to
        // renderContent, and every other int, negative ones included, falls to the default block.
        switch (this.variant) {
            case 0:
                {
                    p21 composer = (p21) composerArg;
                    // Same skip test as in renderContent: two low bits of changed equal to 2 plus
                    // composer.E() returning true means only composer.V() runs.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Up to the body, this branch repeats renderContent step for step:
                        // heading, query row, match count and tablet-only close control. It
                        // differs in its b0 constants and in its MatchCountLabel tag, 2.
                        boolean isTablet = ((Boolean) composer.j(DeviceTypeProviders.tabletLocal)).booleanValue();
                        qv4 companion = qv4.v;
                        tv4 padded = androidx.compose.foundation.layout.a.l(companion, 24);
                        kr horizontalStart = mr.c;
                        g30 horizontalAlign = x33.I;
                        yx0 rowPolicy = wx0.a(horizontalStart, horizontalAlign, composer, 0);
                        int compositeHash = Long.hashCode(composer.T);
                        dp5 scope = composer.l();
                        tv4 rowModifier = cj8.N1(composer, padded);
                        d21.c.getClass();
                        m31 nodeConstructor = c21.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        v setMeasurePolicy = c21.e;
                        kv6.m(rowPolicy, composer, setMeasurePolicy);
                        v setDensity = c21.d;
                        kv6.m(scope, composer, setDensity);
                        v setCompositeHash = c21.f;
                        if (composer.S || !gk3.e(composer.P(), compositeHash)) {
                            qh1.w(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        v setModifier = c21.c;
                        kv6.m(rowModifier, composer, setModifier);
                        tv4 fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                        hr vertical = mr.f;
                        h30 verticalAlign = x33.G;
                        zu6 columnPolicy = yu6.a(vertical, verticalAlign, composer, 54);
                        int compositeHash1 = Long.hashCode(composer.T);
                        dp5 scope1 = composer.l();
                        tv4 columnModifier = cj8.N1(composer, fillWidth);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(columnPolicy, composer, setMeasurePolicy);
                        kv6.m(scope1, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash1)) {
                            qh1.w(compositeHash1, composer, compositeHash1, setCompositeHash);
                        }
                        kv6.m(columnModifier, composer, setModifier);
                        if (!(1.0f > 0.0d)) {
                            yg3.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                        yx0 rowPolicy1 = wx0.a(horizontalStart, horizontalAlign, composer, 0);
                        int compositeHash2 = Long.hashCode(composer.T);
                        dp5 scope2 = composer.l();
                        tv4 weightedModifier = cj8.N1(composer, weightElement);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(rowPolicy1, composer, setMeasurePolicy);
                        kv6.m(scope2, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash2)) {
                            qh1.w(compositeHash2, composer, compositeHash2, setCompositeHash);
                        }
                        kv6.m(weightedModifier, composer, setModifier);
                        String didYouMean = fb7.n(R.string.voice_did_you_mean, composer);
                        du7 typography = pk8.a;
                        a88 didYouMeanStyle = a88.a(((ok8) composer.j(typography)).f, 0L, 0L, tt2.A, null, 0L, 0L, null, 16777211);
                        e78.b(didYouMean, null, fx0.d, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, didYouMeanStyle, composer, 384, 0, 65530);
                        composer.b0(1092524786);
                        String rawQuery = this.query;
                        int length = rawQuery.length();
                        ActionHandler colors = this.colors;
                        // Same rule as in the other branches: an empty query shows no quoted row,
                        // and a null query throws here.
                        if (length > 0) {
                            zu6 queryPolicy = yu6.a(mr.h(6), verticalAlign, composer, 54);
                            int compositeHash3 = Long.hashCode(composer.T);
                            dp5 scope3 = composer.l();
                            tv4 queryRow = cj8.N1(composer, companion);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(queryPolicy, composer, setMeasurePolicy);
                            kv6.m(scope3, composer, setDensity);
                            if (composer.S || !gk3.e(composer.P(), compositeHash3)) {
                                qh1.w(compositeHash3, composer, compositeHash3, setCompositeHash);
                            }
                            kv6.m(queryRow, composer, setModifier);
                            wc3.a(gk3.R(), null, androidx.compose.foundation.layout.c.k(companion, 14), colors.a, composer, 432, 0);
                            String quotedQuery = ql0.h("\"", rawQuery, "\"");
                            a88 queryStyle = ((ok8) composer.j(typography)).k;
                            e78.b(quotedQuery, null, colors.a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, queryStyle, composer, 0, 0, 65530);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        float largeSpacing = 12;
                        zu6 rowPolicy2 = yu6.a(mr.h(largeSpacing), verticalAlign, composer, 54);
                        int compositeHash4 = Long.hashCode(composer.T);
                        dp5 scope4 = composer.l();
                        tv4 columnModifier2 = cj8.N1(composer, companion);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(rowPolicy2, composer, setMeasurePolicy);
                        kv6.m(scope4, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash4)) {
                            qh1.w(compositeHash4, composer, compositeHash4, setCompositeHash);
                        }
                        kv6.m(columnModifier2, composer, setModifier);
                        float smallSpacing = 8;
                        List results = this.results;
                        qz7.a(null, ru6.a(smallSpacing), colors.m, 0L, 0.0f, 0.0f, null, ep4.K(-1280469881, new MatchCountLabel(results, colors, 2), composer), composer, 12582912, 121);
                        composer.b0(1092589960);
                        fr emptyKey = g21.a;
                        // The close control appears here too only for tablet, with the same 36 and
                        // 20 sizes and the same onDismiss wiring as the other branches.
                        if (isTablet) {
                            tv4 closeModifier = androidx.compose.foundation.a.b(cj8.s1(androidx.compose.foundation.layout.c.k(companion, 36), ru6.a(smallSpacing)), colors.f, m29.g);
                            composer.b0(1092602462);
                            Object cached = composer.P();
                            c35 interactionSource = (c35) (cached == emptyKey ? ql0.o(composer) : cached);
                            composer.p(false);
                            tv4 clickable = androidx.compose.foundation.a.e(closeModifier, interactionSource, nt6.b(2, colors.a), false, null, this.onDismiss, 28);
                            ck4 boxPolicy = e60.d(x33.A, false);
                            int compositeHash5 = Long.hashCode(composer.T);
                            dp5 scope5 = composer.l();
                            tv4 closeBox = cj8.N1(composer, clickable);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(boxPolicy, composer, setMeasurePolicy);
                            kv6.m(scope5, composer, setDensity);
                            if (composer.S || !gk3.e(composer.P(), compositeHash5)) {
                                qh1.w(compositeHash5, composer, compositeHash5, setCompositeHash);
                            }
                            kv6.m(closeBox, composer, setModifier);
                            be3 closeIcon = t59.y();
                            String closeText = fb7.n(R.string.common_close, composer);
                            long closeTint = colors.k;
                            wc3.a(closeIcon, closeText, androidx.compose.foundation.layout.c.k(companion, 20), closeTint, composer, 384, 0);
                            composer.p(true);
                        }
                        qh1.x(composer, false, true, true);
                        nw6.a(composer, androidx.compose.foundation.layout.c.f(companion, 20));
                        // This branch's empty state never shows the query. It stacks the nj9.o()
                        // icon with two texts: R.string.voice_no_matching_channels in colors.l
                        // with style j, then R.string.voice_try_saying_clearly in colors.r with
                        // style l.
                        if (results.isEmpty()) {
                            composer.b0(-1229428995);
                            tv4 emptyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(companion, 1.0f), 0.0f, 32, 1);
                            g30 centerAlign = x33.J;
                            yx0 emptyRowPolicy = wx0.a(mr.h(largeSpacing), centerAlign, composer, 54);
                            int compositeHash6 = Long.hashCode(composer.T);
                            dp5 scope6 = composer.l();
                            tv4 emptyRow = cj8.N1(composer, emptyModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(emptyRowPolicy, composer, setMeasurePolicy);
                            kv6.m(scope6, composer, setDensity);
                            if (composer.S || !gk3.e(composer.P(), compositeHash6)) {
                                qh1.w(compositeHash6, composer, compositeHash6, setCompositeHash);
                            }
                            kv6.m(emptyRow, composer, setModifier);
                            wc3.a(nj9.o(), null, androidx.compose.foundation.layout.c.k(companion, 48), colors.l, composer, 432, 0);
                            String noMatches = fb7.n(R.string.voice_no_matching_channels, composer);
                            a88 noMatchesStyle = ((ok8) composer.j(typography)).j;
                            e78.b(noMatches, null, colors.l, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noMatchesStyle, composer, 0, 0, 65530);
                            String tryAgain = fb7.n(R.string.voice_try_saying_clearly, composer);
                            a88 tryStyle = ((ok8) composer.j(typography)).l;
                            e78.b(tryAgain, null, colors.r, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, tryStyle, composer, 0, 0, 65530);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(-1228045775);
                            // The list modifier gets 300 here, against 350 in variant 1 and the
                            // default branch. Apart from that value, the list call matches theirs.
                            tv4 listModifier = androidx.compose.foundation.layout.c.f(companion, 300);
                            jr listSpacing = mr.h(smallSpacing);
                            androidx.compose.foundation.layout.PaddingValues listPadding = androidx.compose.foundation.layout.a.a(0.0f, 4, 1);
                            composer.b0(930227122);
                            boolean resultsChanged = composer.h(results);
                            ex2 onItemClickFn = this.onItemClick;
                            boolean itemsChanged = resultsChanged | composer.f(onItemClickFn);
                            List highlightsList = this.highlights;
                            // The same |-joined checks as elsewhere, so a change in any one of
                            // results, onItemClick or highlights rebuilds this branch's lambda.
                            boolean listChanged = itemsChanged | composer.h(highlightsList);
                            Object cached = composer.P();
                            if (listChanged || cached == emptyKey) {
                                // Tag 0 belongs to variant 0 and pairs with MatchCountLabel
                                // tag 2 above.
                                cached = new ItemsLambda(results, onItemClickFn, highlightsList, 0);
                                composer.m0(cached);
                            }
                            ex2 itemsCallback = (ex2) cached;
                            composer.p(false);
                            nk8.f(listModifier, this.listState, listPadding, listSpacing, null, null, false, itemsCallback, composer, 24966, 232);
                            composer.p(false);
                        }
                        nw6.a(composer, androidx.compose.foundation.layout.c.f(companion, 16));
                        tv4 hintFill = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                        zu6 hintPolicy = yu6.a(mr.e, x33.F, composer, 6);
                        int compositeHash7 = Long.hashCode(composer.T);
                        dp5 scope7 = composer.l();
                        tv4 hintColumn = cj8.N1(composer, hintFill);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(hintPolicy, composer, setMeasurePolicy);
                        kv6.m(scope7, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash7)) {
                            qh1.w(compositeHash7, composer, compositeHash7, setCompositeHash);
                        }
                        kv6.m(hintColumn, composer, setModifier);
                        // This branch alone loads its footer from a resource,
                        // R.string.voice_selection_hints, so it follows the resource texts, while
                        // the other branches show a fixed literal.
                        String selectHint = fb7.n(R.string.voice_selection_hints, composer);
                        a88 hintsStyle = ((ok8) composer.j(typography)).o;
                        e78.b(selectHint, null, colors.l, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintsStyle, composer, 0, 0, 65530);
                        composer.p(true);
                        composer.p(true);
                    }
                    // Returned on both the skipped and the full path of variant 0.
                    return zl8.a;
                }
            case 1:
                // Variant 1 lives in its own method; it takes the same two arguments and returns
                // its result directly.
                return renderContent(composerArg, changed);
            // Reached for every variant other than 0 and 1, so 2, 7 and -1 all render this layout.
            default:
                {
                    p21 composer = (p21) composerArg;
                    // The same skip test as the other two branches; only composer.V() runs when it
                    // passes.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Up to the body this matches the other branches; its MatchCountLabel tag
                        // is 4. Like variant 1, it uses 350 for the list, the query-naming empty
                        // message and the literal footer.
                        boolean isTablet = ((Boolean) composer.j(DeviceTypeProviders.tabletLocal)).booleanValue();
                        qv4 companion = qv4.v;
                        tv4 padded = androidx.compose.foundation.layout.a.l(companion, 24);
                        kr horizontalStart = mr.c;
                        g30 horizontalAlign = x33.I;
                        yx0 rowPolicy = wx0.a(horizontalStart, horizontalAlign, composer, 0);
                        int compositeHash = Long.hashCode(composer.T);
                        dp5 scope = composer.l();
                        tv4 rowModifier = cj8.N1(composer, padded);
                        d21.c.getClass();
                        m31 nodeConstructor = c21.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        v setMeasurePolicy = c21.e;
                        kv6.m(rowPolicy, composer, setMeasurePolicy);
                        v setDensity = c21.d;
                        kv6.m(scope, composer, setDensity);
                        v setCompositeHash = c21.f;
                        if (composer.S || !gk3.e(composer.P(), compositeHash)) {
                            qh1.w(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        v setModifier = c21.c;
                        kv6.m(rowModifier, composer, setModifier);
                        tv4 fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                        hr vertical = mr.f;
                        h30 verticalAlign = x33.G;
                        zu6 columnPolicy = yu6.a(vertical, verticalAlign, composer, 54);
                        int compositeHash1 = Long.hashCode(composer.T);
                        dp5 scope1 = composer.l();
                        tv4 columnModifier = cj8.N1(composer, fillWidth);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(columnPolicy, composer, setMeasurePolicy);
                        kv6.m(scope1, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash1)) {
                            qh1.w(compositeHash1, composer, compositeHash1, setCompositeHash);
                        }
                        kv6.m(columnModifier, composer, setModifier);
                        if (!(1.0f > 0.0d)) {
                            yg3.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                        yx0 rowPolicy1 = wx0.a(horizontalStart, horizontalAlign, composer, 0);
                        int compositeHash2 = Long.hashCode(composer.T);
                        dp5 scope2 = composer.l();
                        tv4 weightedModifier = cj8.N1(composer, weightElement);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(rowPolicy1, composer, setMeasurePolicy);
                        kv6.m(scope2, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash2)) {
                            qh1.w(compositeHash2, composer, compositeHash2, setCompositeHash);
                        }
                        kv6.m(weightedModifier, composer, setModifier);
                        String didYouMean = fb7.n(R.string.voice_did_you_mean, composer);
                        du7 typography = pk8.a;
                        a88 didYouMeanStyle = a88.a(((ok8) composer.j(typography)).f, 0L, 0L, tt2.A, null, 0L, 0L, null, 16777211);
                        e78.b(didYouMean, null, fx0.d, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, didYouMeanStyle, composer, 384, 0, 65530);
                        composer.b0(-1655520908);
                        String rawQuery = this.query;
                        int length = rawQuery.length();
                        ActionHandler colors = this.colors;
                        if (length > 0) {
                            zu6 queryPolicy = yu6.a(mr.h(6), verticalAlign, composer, 54);
                            int compositeHash3 = Long.hashCode(composer.T);
                            dp5 scope3 = composer.l();
                            tv4 queryRow = cj8.N1(composer, companion);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(queryPolicy, composer, setMeasurePolicy);
                            kv6.m(scope3, composer, setDensity);
                            if (composer.S || !gk3.e(composer.P(), compositeHash3)) {
                                qh1.w(compositeHash3, composer, compositeHash3, setCompositeHash);
                            }
                            kv6.m(queryRow, composer, setModifier);
                            wc3.a(gk3.R(), null, androidx.compose.foundation.layout.c.k(companion, 14), colors.a, composer, 432, 0);
                            String quotedQuery = ql0.h("\"", rawQuery, "\"");
                            a88 queryStyle = ((ok8) composer.j(typography)).k;
                            e78.b(quotedQuery, null, colors.a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, queryStyle, composer, 0, 0, 65530);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        float largeSpacing = 12;
                        zu6 rowPolicy2 = yu6.a(mr.h(largeSpacing), verticalAlign, composer, 54);
                        int compositeHash4 = Long.hashCode(composer.T);
                        dp5 scope4 = composer.l();
                        tv4 columnModifier2 = cj8.N1(composer, companion);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(rowPolicy2, composer, setMeasurePolicy);
                        kv6.m(scope4, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash4)) {
                            qh1.w(compositeHash4, composer, compositeHash4, setCompositeHash);
                        }
                        kv6.m(columnModifier2, composer, setModifier);
                        float smallSpacing = 8;
                        List results = this.results;
                        qz7.a(null, ru6.a(smallSpacing), colors.m, 0L, 0.0f, 0.0f, null, ep4.K(1505880333, new MatchCountLabel(results, colors, 4), composer), composer, 12582912, 121);
                        composer.b0(-1655460517);
                        fr emptyKey = g21.a;
                        // Same tablet-only close control, with the same sizes and the same
                        // onDismiss wiring.
                        if (isTablet) {
                            tv4 closeModifier = androidx.compose.foundation.a.b(cj8.s1(androidx.compose.foundation.layout.c.k(companion, 36), ru6.a(smallSpacing)), colors.f, m29.g);
                            composer.b0(-1655448032);
                            Object cached = composer.P();
                            c35 interactionSource = (c35) (cached == emptyKey ? ql0.o(composer) : cached);
                            composer.p(false);
                            tv4 clickable = androidx.compose.foundation.a.e(closeModifier, interactionSource, nt6.b(2, colors.a), false, null, this.onDismiss, 28);
                            ck4 boxPolicy = e60.d(x33.A, false);
                            int compositeHash5 = Long.hashCode(composer.T);
                            dp5 scope5 = composer.l();
                            tv4 closeBox = cj8.N1(composer, clickable);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(boxPolicy, composer, setMeasurePolicy);
                            kv6.m(scope5, composer, setDensity);
                            if (composer.S || !gk3.e(composer.P(), compositeHash5)) {
                                qh1.w(compositeHash5, composer, compositeHash5, setCompositeHash);
                            }
                            kv6.m(closeBox, composer, setModifier);
                            be3 closeIcon = t59.y();
                            String closeText = fb7.n(R.string.common_close, composer);
                            long closeTint = colors.k;
                            wc3.a(closeIcon, closeText, androidx.compose.foundation.layout.c.k(companion, 20), closeTint, composer, 384, 0);
                            composer.p(true);
                        }
                        qh1.x(composer, false, true, true);
                        nw6.a(composer, androidx.compose.foundation.layout.c.f(companion, 20));
                        if (results.isEmpty()) {
                            composer.b0(-254734185);
                            tv4 emptyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(companion, 1.0f), 0.0f, 32, 1);
                            g30 centerAlign = x33.J;
                            yx0 emptyRowPolicy = wx0.a(mr.h(largeSpacing), centerAlign, composer, 54);
                            int compositeHash6 = Long.hashCode(composer.T);
                            dp5 scope6 = composer.l();
                            tv4 emptyRow = cj8.N1(composer, emptyModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(emptyRowPolicy, composer, setMeasurePolicy);
                            kv6.m(scope6, composer, setDensity);
                            if (composer.S || !gk3.e(composer.P(), compositeHash6)) {
                                qh1.w(compositeHash6, composer, compositeHash6, setCompositeHash);
                            }
                            kv6.m(emptyRow, composer, setModifier);
                            // The icon is loaded from R.drawable.ic_series through yc9.J and drawn
                            // with wc3.b, whereas the other two branches pass an object from
                            // nj9.o() or ga9.w() to wc3.a.
                            wc3.b(yc9.J(R.drawable.ic_series, composer, 0), null, androidx.compose.foundation.layout.c.k(companion, 48), colors.l, composer, 432, 0);
                            // As in variant 1, the message is formatted with the query as its only
                            // argument, even when the query is empty.
                            String noResults = fb7.o(R.string.voice_no_results_for, new Object[]{rawQuery}, composer);
                            a88 noResultsStyle = ((ok8) composer.j(typography)).j;
                            e78.b(noResults, null, colors.l, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noResultsStyle, composer, 0, 0, 65530);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(-253501036);
                            // 350, the same as variant 1; only variant 0 differs at this point.
                            tv4 listModifier = androidx.compose.foundation.layout.c.f(companion, 350);
                            jr listSpacing = mr.h(smallSpacing);
                            androidx.compose.foundation.layout.PaddingValues listPadding = androidx.compose.foundation.layout.a.a(0.0f, 4, 1);
                            composer.b0(-1255093265);
                            boolean resultsChanged = composer.h(results);
                            ex2 onItemClickFn = this.onItemClick;
                            boolean itemsChanged = resultsChanged | composer.f(onItemClickFn);
                            List highlightsList = this.highlights;
                            boolean listChanged = itemsChanged | composer.h(highlightsList);
                            Object cached = composer.P();
                            if (listChanged || cached == emptyKey) {
                                // Tag 2 belongs to the default branch and pairs with
                                // MatchCountLabel tag 4 above. Variant 0 also uses 2, but as its
                                // MatchCountLabel tag, so numbers are not shared across the two
                                // classes.
                                cached = new ItemsLambda(results, onItemClickFn, highlightsList, 2);
                                composer.m0(cached);
                            }
                            ex2 itemsCallback = (ex2) cached;
                            composer.p(false);
                            nk8.f(listModifier, this.listState, listPadding, listSpacing, null, null, false, itemsCallback, composer, 24966, 232);
                            composer.p(false);
                        }
                        nw6.a(composer, androidx.compose.foundation.layout.c.f(companion, 16));
                        tv4 hintFill = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                        zu6 hintPolicy = yu6.a(mr.e, x33.F, composer, 6);
                        int compositeHash7 = Long.hashCode(composer.T);
                        dp5 scope7 = composer.l();
                        tv4 hintColumn = cj8.N1(composer, hintFill);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(hintPolicy, composer, setMeasurePolicy);
                        kv6.m(scope7, composer, setDensity);
                        if (composer.S || !gk3.e(composer.P(), compositeHash7)) {
                            qh1.w(compositeHash7, composer, compositeHash7, setCompositeHash);
                        }
                        kv6.m(hintColumn, composer, setModifier);
                        a88 hintsStyle = ((ok8) composer.j(typography)).o;
                        // The same fixed footer literal and argument 6 as variant 1.
                        e78.b("OK to select \u2022 BACK to cancel", null, colors.l, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintsStyle, composer, 6, 0, 65530);
                        composer.p(true);
                        composer.p(true);
                    }
                    // Returned on both paths of the default branch.
                    return zl8.a;
                }
        }
    }

    /**
     * Stores the eight arguments as given, without checks. variant is the last parameter but the
     * first field assigned. results, query and colors must be non-null for a full pass to get past
     * the header.
     */
    public VoiceSearchContent(List results, c24 listState, ex2 onItemClick, List highlights, String query, ActionHandler colors, Callback onDismiss, int variant) {
        this.variant = variant;
        this.results = results;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.highlights = highlights;
        this.query = query;
        this.colors = colors;
        this.onDismiss = onDismiss;
    }
}
