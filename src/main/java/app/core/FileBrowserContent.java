/*
 * Draws a file browser dialog that either picks a folder to save into or selects entries, as a
 * composable that takes a composer and an integer of changed flags. One class fills two roles,
 * chosen by mode. The frame role sizes a surface, colors and borders it, attaches a key handler,
 * and builds a new content-role instance from the same fields on every pass. The content role lays
 * out a column of parts: a header, an optional row of roots, the location line, a ".." row, then
 * either the entry list or an empty notice, and last a row of cancel, scan and save buttons. Each
 * callback is cached through the composer and rebuilt only when one of its checked inputs changes.
 */
package app.core;

import kotlin.Unit;
import com.cyritix.player.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Implements px2. Its invoke casts the first argument to p21 and the second to Number, and both
 * branches return zl8.a.
 */
public final class FileBrowserContent implements px2 {
    // 0 draws the browser content, 1 the dialog frame around it
    public final int mode;
    /**
     * Each element is cast to File when the code looks for the root that holds currentDir. With
     * two or more elements the root row is shown. The list is also a change key for that row's
     * cached block.
     */
    public final List roots;
    /**
     * May be null. When it is null, the location box and the ".." row are skipped, and the save
     * button gets false as its canSave argument.
     */
    public final File currentDir;
    /**
     * Captured by the root row's AnimationBlock. Passing a different instance makes composer.f
     * return true, which rebuilds that block.
     */
    public final ex2 onRootSelected;
    /**
     * Supplies tint, primaryText, text and pathBackground to the content branch. Only the frame
     * branch reads surface and border.
     */
    public final ActionHandler colors;
    /**
     * In content mode, true hides the ".." row. In frame mode it goes to FileBrowserKeyHandler and
     * is checked through composer.g, so a flip rebuilds the handler.
     */
    public final boolean isAtRoot;
    /**
     * Action of the ".." row in content mode. In frame mode it is also an input of the key handler
     * and one of that handler's change keys.
     */
    public final Callback onNavigateUp;
    /**
     * Shared by the ".." row's second callback and the entry list lambda. Both are rebuilt when
     * composer.h returns true for this list.
     */
    public final List itemFocusRequesters;
    /**
     * An empty list chooses the FolderOff notice. Otherwise it is the first input of
     * NavHostLambda, which builds the lazy list.
     */
    public final List entries;
    public final ex2 onEntryOpen;
    /**
     * Compared by identity with ResultHolder.SAVE and ResultHolder.SELECT. SAVE picks the save
     * icon, the save title and the "save here" button. SELECT allows the scan button. Any other
     * value gets the folder icon and the select title, and shows only the cancel button.
     */
    public final ResultHolder browserMode;
    public final ex2 onEntrySelect;
    /**
     * In content mode this is the scan button's action, shown only with SELECT and a non-null
     * value; it is also a change key of the list lambda and the cancel callback. In frame mode
     * this field holds the cancel callback.
     */
    public final Callback onScanDownloads;
    /**
     * None of the three focus requesters is ever checked with composer.h or composer.f. So a new
     * requester by itself rebuilds none of the cached callbacks that capture it, and each cached
     * callback keeps the requesters it got when it was last built.
     */
    public final js2 saveFocusRequester;
    public final js2 scanFocusRequester;
    public final js2 cancelFocusRequester;
    /**
     * In content mode this is the cancel button's action. In frame mode the field holds the scan
     * callback, and invoke passes it into the content constructor's onScanDownloads position.
     */
    public final Callback onCancel;
    /**
     * Paired with currentDir inside SaveHereCallback. That callback is rebuilt when either of the
     * two changes, so it always holds the pair from its most recent build.
     */
    public final ex2 onSaveHere;

    /**
     * Content-mode constructor. It sets mode to 0 and stores each argument in the field of the
     * same name. The frame branch of invoke calls it on every pass, with the callbacks back in
     * their own positions.
     */
    public FileBrowserContent(List roots, File currentDir, ex2 onRootSelected, ActionHandler colors, boolean isAtRoot,
            Callback onNavigateUp, List itemFocusRequesters, List entries, ex2 onEntryOpen, ResultHolder browserMode,
            ex2 onEntrySelect, Callback onScanDownloads, js2 saveFocusRequester, js2 scanFocusRequester,
            js2 cancelFocusRequester, Callback onCancel, ex2 onSaveHere) {
        mode = 0;
        this.roots = roots;
        this.currentDir = currentDir;
        this.onRootSelected = onRootSelected;
        this.colors = colors;
        this.isAtRoot = isAtRoot;
        this.onNavigateUp = onNavigateUp;
        this.itemFocusRequesters = itemFocusRequesters;
        this.entries = entries;
        this.onEntryOpen = onEntryOpen;
        this.browserMode = browserMode;
        this.onEntrySelect = onEntrySelect;
        this.onScanDownloads = onScanDownloads;
        this.saveFocusRequester = saveFocusRequester;
        this.scanFocusRequester = scanFocusRequester;
        this.cancelFocusRequester = cancelFocusRequester;
        this.onCancel = onCancel;
        this.onSaveHere = onSaveHere;
    }

    /**
     * Any mode other than 0 falls through to the default branch, and the two constructors only
     * ever set 0 or 1. Both branches begin with the same test. If the low two bits of the flags
     * are 2 and composer.E() returns true, only composer.V() runs before zl8.a is returned.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Unit unit = zl8.a;
        ActionHandler colors = this.colors;
        // Every cached object below follows one pattern. When a change check returns true, or
        // composer.P() returns this empty marker, a new object is built and passed to composer.m0.
        // Otherwise the value from composer.P() is cast and reused. Lists and files are checked
        // with composer.h, callbacks and modes with composer.f.
        fr empty = g21.a;
        qv4 modifierCompanion = qv4.v;
        boolean isAtRoot = this.isAtRoot;
        switch (mode) {
            case 0:
                {
                    r93 backgroundShape = m29.g;
                    p21 composer = (p21) o;
                    int changedFlags = ((Number) o1).intValue();
                    h30 rowAlignment = x33.G;
                    // Worked example: flags 6 give 6 & 3 == 2, so the layout is skipped only if
                    // composer.E() is also true. Flags 7 give 3, so the whole layout below always
                    // runs.
                    if ((changedFlags & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The outer column, padded by 24, wraps every part below. Its
                        // composer.f0() gets no composer.p(true) before the endGroups call at the
                        // end of this branch.
                        tv4 paddedModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 24);
                        yx0 columnPolicy = wx0.a(mr.c, x33.I, composer, 0);
                        int keyHash = ff5.E(composer);
                        dp5 localMap = composer.l();
                        tv4 materialized = cj8.N1(composer, paddedModifier);
                        d21.c.getClass();
                        m31 constructor = c21.b;
                        // Every layout block in this method repeats one sequence. It reads ff5.E
                        // and composer.l(), materializes the modifier with cj8.N1, and calls
                        // composer.f0(). It then calls composer.k(constructor) when composer.S is
                        // true and composer.p0() otherwise. After that come the kv6.m setters for
                        // policy and local map, then the key-hash update, then the modifier
                        // setter. Copies keep this order.
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        v setMeasurePolicy = c21.e;
                        kv6.m(columnPolicy, composer, setMeasurePolicy);
                        v setLocalMap = c21.d;
                        kv6.m(localMap, composer, setLocalMap);
                        v setKeyHash = c21.f;
                        // Unlike the three kv6.m setters, which run on every pass, the key-hash
                        // update runs only when composer.S is true or gk3.e(composer.P(), keyHash)
                        // returns false.
                        if (composer.S || !gk3.e(composer.P(), keyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        v setModifier = c21.c;
                        kv6.m(materialized, composer, setModifier);
                        tv4 headerModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
                        zu6 headerPolicy = yu6.a(mr.a, rowAlignment, composer, 48);
                        int headerKeyHash = ff5.E(composer);
                        dp5 headerLocalMap = composer.l();
                        tv4 headerMaterialized = cj8.N1(composer, headerModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(headerPolicy, composer, setMeasurePolicy);
                        kv6.m(headerLocalMap, composer, setLocalMap);
                        if (composer.S || !gk3.e(composer.P(), headerKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        kv6.m(headerMaterialized, composer, setModifier);
                        // The icon box is 44 square. iconRadius 22 sets both the box's ru6 shape
                        // and, below, the icon's own size, so editing it changes both.
                        tv4 iconBoxSize = androidx.compose.foundation.layout.c.k(modifierCompanion, 44);
                        float iconRadius = 22;
                        tv4 iconBoxModifier = androidx.compose.foundation.a.b(cj8.s1(iconBoxSize, ru6.a(iconRadius)),
                                fx0.b(0.2F, colors.tint), backgroundShape);
                        ck4 boxPolicy = e60.d(x33.A, false);
                        int boxKeyHash = ff5.E(composer);
                        dp5 boxLocalMap = composer.l();
                        tv4 boxMaterialized = cj8.N1(composer, iconBoxModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(boxPolicy, composer, setMeasurePolicy);
                        kv6.m(boxLocalMap, composer, setLocalMap);
                        if (composer.S || !gk3.e(composer.P(), boxKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        kv6.m(boxMaterialized, composer, setModifier);
                        ResultHolder save = ResultHolder.SAVE;
                        ResultHolder browserMode = this.browserMode;
                        be3 headerIcon;
                        // Only an identity match with ResultHolder.SAVE takes this branch. SELECT
                        // and every other mode take the FolderOpen branch.
                        if (browserMode == save) {
                            headerIcon = nw6.a;
                            // The vector is built only while the static nw6.a is null, then stored
                            // there. After that, each pass and each instance reuses the stored
                            // vector instead of running the path calls again.
                            if (headerIcon == null) {
                                ae3 saveBuilder = new ae3("Filled.Save", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int unset = xp8.a;
                                rk7 fill = new rk7(fx0.b);
                                u33 path = PathStart.begin(17.0F, 3.0F, 5.0F, 3.0F);
                                path.o(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.C(14.0F);
                                path.o(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.s(14.0F);
                                path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.t(21.0F, 7.0F);
                                path.u(-4.0F, -4.0F);
                                path.m();
                                path.v(12.0F, 19.0F);
                                path.o(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                                path.y(1.34F, -3.0F, 3.0F, -3.0F);
                                path.y(3.0F, 1.34F, 3.0F, 3.0F);
                                path.y(-1.34F, 3.0F, -3.0F, 3.0F);
                                GroupHelpers.pathCloseMoveLine(path, 15.0F, 9.0F, 5.0F, 9.0F);
                                GroupHelpers.boxSegments(path, 5.0F, 5.0F, 10.0F, 4.0F);
                                ae3.a(saveBuilder, path.a, fill);
                                headerIcon = saveBuilder.b();
                                nw6.a = headerIcon;
                            }
                        } else {
                            headerIcon = qh6.F;
                            // This branch caches the FolderOpen vector in the static qh6.F by the
                            // same null test. Unlike the save path, it starts from new u33(1,
                            // false) rather than PathStart.begin.
                            if (headerIcon == null) {
                                ae3 folderOpenBuilder = new ae3("Filled.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int unset = xp8.a;
                                rk7 fill = new rk7(fx0.b);
                                u33 path = new u33(1, false);
                                path.v(20.0F, 6.0F);
                                path.s(-8.0F);
                                path.u(-2.0F, -2.0F);
                                path.t(4.0F, 4.0F);
                                path.o(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.t(2.0F, 18.0F);
                                path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.s(16.0F);
                                path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.t(22.0F, 8.0F);
                                path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                GroupHelpers.pathCloseMoveLine(path, 20.0F, 18.0F, 4.0F, 18.0F);
                                GroupHelpers.boxSegments(path, 4.0F, 8.0F, 16.0F, 10.0F);
                                ae3.a(folderOpenBuilder, path.a, fill);
                                headerIcon = folderOpenBuilder.b();
                                qh6.F = headerIcon;
                            }
                        }
                        long tint = colors.tint;
                        wc3.a(headerIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, iconRadius),
                                tint, composer, 432, 0);
                        // This composer.p(true) follows the icon box's composer.f0(). The header
                        // row's own composer.f0() is matched by the composer.p(true) after the
                        // title.
                        composer.p(true);
                        float gap = 12;
                        nw6.a(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, gap));
                        // Uses the same identity test as the icon. SAVE gives
                        // file_browser_save_title, and anything else gives
                        // file_browser_select_title.
                        String title = fb7.n(browserMode == save ? R.string.file_browser_save_title
                                : R.string.file_browser_select_title, composer);
                        a88 titleStyle = ((ok8) composer.j(pk8.a)).g;
                        e78.b(title, null, colors.primaryText, 0L, null, tt2.z, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 196608, 0, 65498);
                        composer.p(true);
                        float sectionGap = 16;
                        nw6.a(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, sectionGap));
                        // The composer.b0 call with a fixed key and the matching composer.p(false)
                        // after the if wrap each optional part. They run whether or not the
                        // condition holds, so the calls balance on every path.
                        composer.b0(-1759104771);
                        List roots = this.roots;
                        int rootCount = roots.size();
                        File currentDir = this.currentDir;
                        // Worked example: with a single root, rootCount is 1, so neither the root
                        // row nor the gap after it is emitted. The wrapping b0/p(false) pair still
                        // runs.
                        if (rootCount > 1) {
                            jr rootSpacing = mr.h(8);
                            tv4 rootRowModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
                            composer.b0(-1759098124);
                            // The root row block is rebuilt when roots, currentDir or
                            // onRootSelected changes. A change of currentDir alone is enough,
                            // which lets the block see the directory now shown.
                            boolean rootsChanged = composer.h(roots) | composer.h(currentDir);
                            ex2 onRootSelected = this.onRootSelected;
                            boolean rootRowChanged = rootsChanged | composer.f(onRootSelected);
                            Object rootRowContent = composer.P();
                            if (rootRowChanged || rootRowContent == empty) {
                                rootRowContent = new AnimationBlock(roots, currentDir, onRootSelected, 19);
                                composer.m0(rootRowContent);
                            }
                            ex2 rootRowLambda = (ex2) rootRowContent;
                            composer.p(false);
                            // The cached block is the row's content, and rootSpacing and
                            // rootRowModifier set its layout.
                            nk8.h(rootRowModifier, null, null, rootSpacing, null, null, false, rootRowLambda, composer,
                                    24582, 238);
                            nw6.a(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, gap));
                        }
                        composer.p(false);
                        composer.b0(-1759076370);
                        if (currentDir != null) {
                            // find the root that contains the current directory
                            Iterator iterator = roots.iterator();
                            Object match;
                            String dirPath;
                            String rootPath;
                            // Walks the roots in list order and stops at the first one for which
                            // jw7.H(dirPath, rootPath, false) returns true. So when two roots both
                            // pass, the one listed earlier wins. If the iterator runs out first,
                            // match is set to null.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                File root = (File) match;
                                dirPath = currentDir.getAbsolutePath();
                                rootPath = root.getAbsolutePath();
                            } while (!jw7.H(dirPath, rootPath, false));
                            File matchedRoot = (File) match;
                            String location;
                            // With a match, the text joins storageLabel(matchedRoot) with the
                            // result of cw7.h0 on the two absolute paths, using
                            // ComposeHelpers2.concat. With no match, the full absolute path of
                            // currentDir is shown instead.
                            if (matchedRoot != null) {
                                String currentPath = currentDir.getAbsolutePath();
                                String matchedRootPath = matchedRoot.getAbsolutePath();
                                String relativePath = cw7.h0(currentPath, matchedRootPath);
                                location = ComposeHelpers2.concat(SettingsComposables.storageLabel(matchedRoot),
                                        relativePath);
                            } else {
                                location = currentDir.getAbsolutePath();
                            }
                            tv4 pathModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
                            // pathRadius 6 is used three times: as the ru6 shape size, as the
                            // number given to layout.a.m after 10, and as the spacer after the
                            // folder icon. sectionGap 16 also sets the folder icon's size.
                            float pathRadius = 6;
                            tv4 pathBoxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                                    cj8.s1(pathModifier, ru6.a(pathRadius)), fx0.b(0.5F, colors.pathBackground),
                                    backgroundShape), 10, pathRadius);
                            zu6 pathPolicy = yu6.a(mr.a, rowAlignment, composer, 48);
                            int pathKeyHash = ff5.E(composer);
                            dp5 pathLocalMap = composer.l();
                            tv4 pathMaterialized = cj8.N1(composer, pathBoxModifier);
                            d21.c.getClass();
                            m31 pathConstructor = c21.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(pathConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(pathPolicy, composer, c21.e);
                            kv6.m(pathLocalMap, composer, c21.d);
                            v pathKeyHashSetter = c21.f;
                            if (composer.S || !gk3.e(composer.P(), pathKeyHash)) {
                                ComposeHelpers2.updateCompositeKeyHash(pathKeyHash, composer, pathKeyHash,
                                        pathKeyHashSetter);
                            }
                            kv6.m(pathMaterialized, composer, c21.c);
                            // ff5.H() supplies this folder icon directly, with no null-test
                            // caching in this method.
                            be3 folderIcon = ff5.H();
                            long textColor = colors.text;
                            wc3.a(folderIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, sectionGap),
                                    textColor, composer, 432, 0);
                            nw6.a(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, pathRadius));
                            gk3.r(location);
                            a88 pathStyle = ((ok8) composer.j(pk8.a)).l;
                            e78.b(location, null, colors.text, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    pathStyle, composer, 0, 3120, 55290);
                            // This composer.p(true) pairs with the location box's composer.f0().
                            composer.p(true);
                            // The 8 gap sits inside the currentDir test, so it is dropped along
                            // with the location box.
                            nw6.a(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 8));
                        }
                        composer.p(false);
                        composer.b0(-1759018433);
                        List itemFocusRequesters = this.itemFocusRequesters;
                        // Both conditions are needed. A null currentDir hides the ".." row even
                        // when isAtRoot is false.
                        if (!isAtRoot && currentDir != null) {
                            be3 upIcon = ff5.f;
                            // The static ff5.f stores the ArrowUpward vector by the same
                            // build-once null test used for the header icons.
                            if (upIcon == null) {
                                ae3 arrowBuilder = new ae3("Filled.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int unset = xp8.a;
                                rk7 fill = new rk7(fx0.b);
                                u33 path = new u33(1, false);
                                path.v(4.0F, 12.0F);
                                path.u(1.41F, 1.41F);
                                path.t(11.0F, 7.83F);
                                path.B(20.0F);
                                path.s(2.0F);
                                path.B(7.83F);
                                path.u(5.58F, 5.59F);
                                path.t(20.0F, 12.0F);
                                path.u(-8.0F, -8.0F);
                                path.u(-8.0F, 8.0F);
                                path.m();
                                ae3.a(arrowBuilder, path.a, fill);
                                upIcon = arrowBuilder.b();
                                ff5.f = upIcon;
                            }
                            composer.b0(-1759007741);
                            Object upFirst = composer.P();
                            // DefaultCallback(10) has no change check. After the first pass, the
                            // instance always comes back from composer.P().
                            if (upFirst == empty) {
                                upFirst = new DefaultCallback(10);
                                composer.m0(upFirst);
                            }
                            Callback upFirstCallback = (Callback) upFirst;
                            composer.p(false);
                            composer.b0(-1759006103);
                            boolean focusListChanged = composer.h(itemFocusRequesters);
                            Object upSecond = composer.P();
                            // FolderSelectCallback captures itemFocusRequesters. It is rebuilt
                            // only when composer.h returns true for that list or the marker is
                            // still present.
                            if (focusListChanged || upSecond == empty) {
                                upSecond = new FolderSelectCallback(4, itemFocusRequesters);
                                composer.m0(upSecond);
                            }
                            Callback upSecondCallback = (Callback) upSecond;
                            composer.p(false);
                            // onNavigateUp is the row's action, and the label is the fixed string
                            // "..". The two cached callbacks go in the sixth and seventh
                            // positions.
                            SettingsComposables.IconSettingRow(upIcon, "..", null, this.onNavigateUp, null,
                                    upFirstCallback, upSecondCallback, composer, 221616);
                            nw6.a(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 4));
                        }
                        composer.p(false);
                        List entries = this.entries;
                        boolean noEntries = entries.isEmpty();
                        Callback onScanDownloads = this.onScanDownloads;
                        js2 saveFocusRequester = this.saveFocusRequester;
                        js2 scanFocusRequester = this.scanFocusRequester;
                        js2 cancelFocusRequester = this.cancelFocusRequester;
                        // Each branch opens its own group key inside the branch, 1305786394 for
                        // the empty notice and 1306847493 for the list, rather than one key placed
                        // before the test.
                        if (noEntries) {
                            composer.b0(1305786394);
                            tv4 emptyModifier = zx0.a(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                                    1.0F);
                            g30 emptyAlignment = x33.J;
                            yx0 emptyPolicy = wx0.a(mr.e, emptyAlignment, composer, 54);
                            int emptyKeyHash = ff5.E(composer);
                            dp5 emptyLocalMap = composer.l();
                            tv4 emptyMaterialized = cj8.N1(composer, emptyModifier);
                            d21.c.getClass();
                            m31 emptyConstructor = c21.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(emptyConstructor);
                            } else {
                                composer.p0();
                            }
                            kv6.m(emptyPolicy, composer, c21.e);
                            kv6.m(emptyLocalMap, composer, c21.d);
                            v emptyKeyHashSetter = c21.f;
                            if (composer.S || !gk3.e(composer.P(), emptyKeyHash)) {
                                ComposeHelpers2.updateCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash,
                                        emptyKeyHashSetter);
                            }
                            kv6.m(emptyMaterialized, composer, c21.c);
                            be3 emptyIcon = bm5.h;
                            // The FolderOff vector is drawn from two paths, each with its own fill
                            // of fx0.b. The chained assignment stores the result in the static
                            // bm5.h and uses it here.
                            if (emptyIcon == null) {
                                ae3 folderOffBuilder = new ae3("Filled.FolderOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int unset = xp8.a;
                                long defaultColor = fx0.b;
                                rk7 fill = new rk7(defaultColor);
                                u33 path = new u33(1, false);
                                path.v(20.0F, 6.0F);
                                path.s(-8.0F);
                                path.u(-2.0F, -2.0F);
                                path.r(6.83F);
                                path.u(14.93F, 14.93F);
                                path.n(21.91F, 18.65F, 22.0F, 18.34F, 22.0F, 18.0F);
                                path.B(8.0F);
                                path.n(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                                path.m();
                                ae3.a(folderOffBuilder, path.a, fill);
                                rk7 slashFill = new rk7(defaultColor);
                                u33 slashPath = PathStart.begin(2.1F, 2.1F, 0.69F, 3.51F);
                                slashPath.u(1.56F, 1.56F);
                                slashPath.n(2.1F, 5.35F, 2.01F, 5.66F, 2.01F, 6.0F);
                                slashPath.t(2.0F, 18.0F);
                                slashPath.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                slashPath.s(13.17F);
                                slashPath.u(3.31F, 3.31F);
                                slashPath.u(1.41F, -1.41F);
                                slashPath.t(2.1F, 2.1F);
                                slashPath.m();
                                ae3.a(folderOffBuilder, slashPath.a, slashFill);
                                emptyIcon = bm5.h = folderOffBuilder.b();
                            }
                            long textColor = colors.text;
                            wc3.a(emptyIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 40),
                                    textColor, composer, 432, 0);
                            // The text comes back from ShapeFactory.renderPaddedText, which is
                            // also given modifierCompanion, 8 and the composer.
                            String emptyText = ShapeFactory.renderPaddedText(modifierCompanion, 8, composer,
                                    R.string.file_browser_empty, composer);
                            a88 emptyStyle = ((ok8) composer.j(pk8.a)).k;
                            e78.b(emptyText, null, colors.text, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    emptyStyle, composer, 0, 0, 65530);
                            // The composer.p(true) matches the empty column's composer.f0(). The
                            // composer.p(false) after it matches composer.b0(1305786394).
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(1306847493);
                            c24 listState = d24.a(composer);
                            tv4 listModifier = zx0.a(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                                    1.0F);
                            jr itemSpacing = mr.h(4);
                            composer.b0(-1758947774);
                            // NavHostLambda is rebuilt when any of six inputs changes: entries,
                            // onEntryOpen, browserMode, onEntrySelect, itemFocusRequesters or
                            // onScanDownloads. The three focus requesters it also takes are
                            // captured only when it is built.
                            boolean entriesChanged = composer.h(entries);
                            ex2 onEntryOpen = this.onEntryOpen;
                            boolean openChanged = entriesChanged | composer.f(onEntryOpen) | composer.f(browserMode);
                            ex2 onEntrySelect = this.onEntrySelect;
                            boolean listChanged = openChanged | composer.f(onEntrySelect)
                                    | composer.h(itemFocusRequesters) | composer.f(onScanDownloads);
                            Object listContent = composer.P();
                            if (listChanged || listContent == empty) {
                                listContent = new NavHostLambda(entries, onEntryOpen, browserMode, onEntrySelect,
                                        itemFocusRequesters, onScanDownloads, saveFocusRequester, scanFocusRequester,
                                        cancelFocusRequester);
                                composer.m0(listContent);
                            }
                            ex2 listLambda = (ex2) listContent;
                            composer.p(false);
                            // The cached lambda supplies the rows. listState comes from d24.a for
                            // this position.
                            nk8.f(listModifier, listState, null, itemSpacing, null, null, false, listLambda, composer,
                                    24576, 236);
                            // This matches composer.b0(1306847493). The inner key -1758947774 was
                            // already matched by the composer.p(false) after the cast.
                            composer.p(false);
                        }
                        nw6.a(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, sectionGap));
                        tv4 buttonRowModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
                        zu6 buttonRowPolicy = yu6.a(mr.h(8), x33.F, composer, 6);
                        int buttonKeyHash = ff5.E(composer);
                        dp5 buttonLocalMap = composer.l();
                        tv4 buttonMaterialized = cj8.N1(composer, buttonRowModifier);
                        d21.c.getClass();
                        m31 buttonConstructor = c21.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(buttonConstructor);
                        } else {
                            composer.p0();
                        }
                        kv6.m(buttonRowPolicy, composer, c21.e);
                        kv6.m(buttonLocalMap, composer, c21.d);
                        v buttonKeyHashSetter = c21.f;
                        if (composer.S || !gk3.e(composer.P(), buttonKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash,
                                    buttonKeyHashSetter);
                        }
                        kv6.m(buttonMaterialized, composer, c21.c);
                        String cancelText = fb7.n(R.string.dialog_cancel, composer);
                        composer.b0(-497438181);
                        // The cancel button's SelectionCallback is rebuilt only when browserMode
                        // or onScanDownloads changes. It also captures saveFocusRequester and
                        // scanFocusRequester when built.
                        boolean cancelCallbackChanged = composer.f(browserMode) | composer.f(onScanDownloads);
                        Object cancelCallback = composer.P();
                        if (cancelCallbackChanged || cancelCallback == empty) {
                            cancelCallback = new SelectionCallback(browserMode, saveFocusRequester, onScanDownloads,
                                    scanFocusRequester, 6);
                            composer.m0(cancelCallback);
                        }
                        Callback cancelFocusCallback = (Callback) cancelCallback;
                        composer.p(false);
                        tv4 cancelWeight = av6.a(1.0F);
                        // The cancel button is always shown, with onCancel as its action. Its
                        // cached callback goes in the eighth argument, whereas the scan and save
                        // buttons put theirs in the seventh. Cancel and scan pass false for the
                        // three booleans; save passes true, false and canSave.
                        SettingsComposables.GroupSelectionDialog(cancelText, onCancel, false, false, false,
                                cancelFocusRequester, null, cancelFocusCallback, cancelWeight, composer, 196992, 88);
                        composer.b0(-497427566);
                        // Worked example: in SELECT mode with a null onScanDownloads only cancel
                        // is drawn, and in SAVE mode the scan button never appears.
                        if (browserMode == ResultHolder.SELECT && onScanDownloads != null) {
                            String scanText = fb7.n(R.string.file_browser_scan_downloads, composer);
                            composer.b0(-497412825);
                            Object scanCallback = composer.P();
                            // FocusCallback(cancelFocusRequester, 25) has no change check. It is
                            // built on the first pass and keeps that pass's cancelFocusRequester.
                            if (scanCallback == empty) {
                                scanCallback = new FocusCallback(cancelFocusRequester, 25);
                                composer.m0(scanCallback);
                            }
                            Callback scanFocusCallback = (Callback) scanCallback;
                            composer.p(false);
                            SettingsComposables.GroupSelectionDialog(scanText, onScanDownloads, false, false, false,
                                    scanFocusRequester, scanFocusCallback, null, av6.a(1.0F), composer, 1769856, 152);
                        }
                        composer.p(false);
                        composer.b0(-497406795);
                        // The save group's composer.b0(-497406795) has no composer.p(false) of its
                        // own, because the endGroups call follows directly.
                        if (browserMode == save) {
                            String saveText = fb7.n(R.string.file_browser_save_here, composer);
                            composer.b0(-497399540);
                            boolean dirChanged = composer.h(currentDir);
                            ex2 onSaveHere = this.onSaveHere;
                            boolean saveChanged = dirChanged | composer.f(onSaveHere);
                            Object saveClick = composer.P();
                            // SaveHereCallback is rebuilt when currentDir or onSaveHere changes,
                            // so the click always uses the pair from its latest build.
                            if (saveChanged || saveClick == empty) {
                                saveClick = new SaveHereCallback(currentDir, onSaveHere);
                                composer.m0(saveClick);
                            }
                            Callback saveClickCallback = (Callback) saveClick;
                            composer.p(false);
                            // For example, when currentDir is null in SAVE mode the button is
                            // still drawn, but it gets false here.
                            boolean canSave = currentDir != null;
                            composer.b0(-497390969);
                            Object saveCallback = composer.P();
                            if (saveCallback == empty) {
                                // Like the scan callback, this FocusCallback (26) is built once
                                // and keeps the first cancelFocusRequester it saw.
                                saveCallback = new FocusCallback(cancelFocusRequester, 26);
                                composer.m0(saveCallback);
                            }
                            Callback saveFocusCallback = (Callback) saveCallback;
                            composer.p(false);
                            SettingsComposables.GroupSelectionDialog(saveText, saveClickCallback, true, false, canSave,
                                    saveFocusRequester, saveFocusCallback, null, av6.a(1.0F), composer, 1769856, 136);
                        }
                        // Three calls are still unmatched here: composer.b0(-497406795), the
                        // button row's composer.f0() and the outer column's composer.f0(). This
                        // call receives false, true and true.
                        ComposeHelpers2.endGroups(composer, false, true, true);
                    }
                    return unit;
                }
            default:
                {
                    p21 composer = (p21) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The size limits are fixed numbers (420, 560 and 520) and do not depend
                        // on the entries or roots.
                        tv4 sizeModifier = androidx.compose.foundation.layout.c.h(
                                androidx.compose.foundation.layout.c.p(modifierCompanion, 420, 560), 0.0F, 520, 1);
                        composer.b0(-1280595512);
                        // FileBrowserKeyHandler is rebuilt when isAtRoot, onNavigateUp or the
                        // cancel callback changes.
                        boolean atRootChanged = composer.g(isAtRoot);
                        Callback onNavigateUp = this.onNavigateUp;
                        boolean navigateChanged = atRootChanged | composer.f(onNavigateUp);
                        // In frame mode, onScanDownloads holds the callback given to the second
                        // constructor's onCancel parameter.
                        Callback cancel = this.onScanDownloads;
                        boolean keyHandlerChanged = navigateChanged | composer.f(cancel);
                        Object keyHandler = composer.P();
                        if (keyHandlerChanged || keyHandler == empty) {
                            keyHandler = new FileBrowserKeyHandler(isAtRoot, onNavigateUp, cancel);
                            composer.m0(keyHandler);
                        }
                        ex2 onKeyEvent = (ex2) keyHandler;
                        composer.p(false);
                        // The handler is attached through androidx.compose.ui.input.key, on the
                        // same modifier that carries the size limits.
                        tv4 dialogModifier = androidx.compose.ui.input.key.a.b(sizeModifier, onKeyEvent);
                        // cornerRadius 16 sets the ru6 shape and is also passed as qz7.a's sixth
                        // argument. The border width is 1 in colors.border.
                        float cornerRadius = 16;
                        qu6 shape = ru6.a(cornerRadius);
                        long surfaceColor = colors.surface;
                        p50 border = p50.of(1, colors.border);
                        Callback cancelCallback = this.onScanDownloads;
                        ex2 onSaveHere = this.onSaveHere;
                        // The content instance is not cached; a new one is built on every pass and
                        // wrapped by ep4.K under key -1836100784. The onCancel field fills the
                        // content constructor's onScanDownloads position, and cancelCallback fills
                        // its onCancel position.
                        qz7.a(dialogModifier, shape, surfaceColor, 0L, 0.0F, cornerRadius, border,
                                ep4.K(-1836100784,
                                new FileBrowserContent(roots, currentDir, onRootSelected, this.colors, this.isAtRoot,
                                        this.onNavigateUp, itemFocusRequesters, entries, onEntryOpen, browserMode,
                                        onEntrySelect, onCancel, saveFocusRequester, scanFocusRequester,
                                        cancelFocusRequester, cancelCallback, onSaveHere), composer), composer,
                                12779520, 24);
                    }
                    return unit;
                }
        }
    }

    // In the dialog frame the cancel callback sits in onScanDownloads and the scan callback in onCancel;
    // invoke hands them back in their own places to the content.
    public FileBrowserContent(boolean isAtRoot, Callback onNavigateUp, Callback onCancel, ActionHandler colors, List roots,
            File currentDir, ex2 onRootSelected, List itemFocusRequesters, List entries, ex2 onEntryOpen,
            ResultHolder browserMode, ex2 onEntrySelect, Callback onScanDownloads, js2 saveFocusRequester,
            js2 scanFocusRequester, js2 cancelFocusRequester, ex2 onSaveHere) {
        // Setting mode to 1 sends every invoke on this instance into the default frame branch.
        mode = 1;
        this.isAtRoot = isAtRoot;
        this.onNavigateUp = onNavigateUp;
        this.onScanDownloads = onCancel;
        this.colors = colors;
        this.roots = roots;
        this.currentDir = currentDir;
        this.onRootSelected = onRootSelected;
        this.itemFocusRequesters = itemFocusRequesters;
        this.entries = entries;
        this.onEntryOpen = onEntryOpen;
        this.browserMode = browserMode;
        this.onEntrySelect = onEntrySelect;
        this.onCancel = onScanDownloads;
        this.saveFocusRequester = saveFocusRequester;
        this.scanFocusRequester = scanFocusRequester;
        this.cancelFocusRequester = cancelFocusRequester;
        this.onSaveHere = onSaveHere;
    }
}
