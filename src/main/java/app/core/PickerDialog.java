/*
 * Builds a styled picker dialog in one of two modes, fixed by the constructor used: mode 0 shows
 * favorite groups that are toggled against a set of selected ids, and mode 1 shows audio or
 * subtitle tracks with one selected id. onCreate gives both modes the same window sizing, card
 * background and gradient header, then fills a RecyclerView or shows an empty message. The adapter
 * and selection fields change type with the mode, so every read casts them to the type its branch
 * expects. updateItems turns groups and the selection set into rows and needs the mode 0 adapter
 * that onCreate creates.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PickerDialog extends Dialog {

    /**
     * Holds FavoriteGroup elements in mode 0 and TrackInfo2 elements in mode 1; the loops cast
     * each element to their mode's type, so a list of the wrong type fails with
     * ClassCastException.
     */
    public final List items;
    public final ChannelThemeColors themeColors;
    public final ex2 unusedRef;
    public final Callback trackSelectionCallback;

    /**
     * Set to 0 by the group constructor and 1 by the track constructor; onCreate sends every value
     * other than 0 to the track branch.
     */
    public final int mode;
    /**
     * In mode 0 this stays null until onCreate creates a ResultsAdapter3, and it stays null when
     * the group list is empty; in mode 1 it holds the TrackType passed to the constructor and is
     * never replaced.
     */
    public Object adapter;
    /**
     * In mode 0 a Set of selected group ids; in mode 1 the selected track id, where null makes the
     * subtitle Off row the selected one.
     */
    public Object selection;


    /**
     * Group constructor: selection becomes the result of CollectionUtils3.toMutableSet on set,
     * which later code casts to Set for the header count and for each row's selected flag.
     */
    public PickerDialog(Context context, List list, Set<String> set, ChannelThemeColors channelThemeColors, ex2 onSelect, Callback callback) {
        super(context);
        this.mode = 0;
        gk3.w(context, "context");
        gk3.w(list, "groups");
        gk3.w(set, "selectedGroupIds");
        gk3.w(channelThemeColors, "themeColors");
        this.items = list;
        this.themeColors = channelThemeColors;
        this.unusedRef = onSelect;
        this.trackSelectionCallback = callback;
        this.selection = CollectionUtils3.toMutableSet(set);
    }

    /**
     * Both branches call super.onCreate and requestWindowFeature before setContentView, then size
     * and style the window the same way and differ in layout, header content, rows and key
     * listener.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int mode = this.mode;
        ChannelThemeColors themeColors = this.themeColors;
        List items = this.items;
        switch (mode) {
            case 0: {
                super.onCreate(bundle);
                // Feature 1 is Window.FEATURE_NO_TITLE, which the platform accepts only before
                // setContentView, so this call must stay above it.
                requestWindowFeature(1);
                Context context = getContext();
                gk3.v(context, "getContext(...)");
                setContentView(LayoutInflaterUtils.inflate(context, R.layout.dialog_favorite_group_picker));
                Window window = getWindow();
                if (window != null) {
                    // A transparent background (color 0) makes the rounded drawable set on
                    // dialogContainer below the visible outline of the dialog.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                float density = getContext().getResources().getDisplayMetrics().density;
                int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                Context context2 = getContext();
                gk3.v(context2, "getContext(...)");
                boolean compact = CursorUtil.isPhone(context2);
                int dialogWidth;
                // Phones get 92% of the screen width; other devices get the smaller of 450dp and
                // half the width. For example, 1920px at density 2 gives min(900, 960) = 900px,
                // while a 1080px phone gets 993px.
                if (compact) {
                    dialogWidth = (int) (screenWidth * 0.92f);
                } else {
                    dialogWidth = Math.min((int) (450 * density), (int) (screenWidth * 0.5f));
                }
                int maxHeight;
                // The height limit uses the same split: 90% of the height on phones, otherwise the
                // smaller of 500dp and 80%. For example, 1200px at density 2 gives min(1000, 960)
                // = 960px.
                if (compact) {
                    maxHeight = (int) (screenHeight * 0.9f);
                } else {
                    maxHeight = Math.min((int) (500 * density), (int) (screenHeight * 0.8f));
                }
                Window window2 = getWindow();
                if (window2 != null) {
                    // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the width is fixed and the
                    // height follows the content.
                    window2.setLayout(dialogWidth, -2);
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    Window window4 = getWindow();
                    WindowManager.LayoutParams attributes = window4 != null ? window4.getAttributes() : null;
                    if (attributes != null) {
                        // Math.min only lowers a stored height that is larger than maxHeight; for
                        // example, 1100 with a maxHeight of 960 becomes 960, and smaller values
                        // stay as they are.
                        attributes.height = Math.min(attributes.height, maxHeight);
                    }
                    window3.setAttributes(attributes);
                }
                Window window5 = getWindow();
                if (window5 != null) {
                    // Dims what lies behind the dialog at 0.7 on the scale from 0 (none) to 1
                    // (full).
                    window5.setDimAmount(0.7f);
                }
                float styleDensity = getContext().getResources().getDisplayMetrics().density;
                View dialogContainer = findViewById(R.id.dialogContainer);
                GradientDrawable background = ShapeFactory.createShape(0);
                // The 16dp radius also serves as the elevation; at density 2.75 the radius is
                // 44px, and the 1dp stroke truncates to 2px.
                float radius = 16 * styleDensity;
                background.setCornerRadius(radius);
                background.setColor(themeColors.dialogBackground);
                background.setStroke((int) (1 * styleDensity), themeColors.outline);
                dialogContainer.setBackground(background);
                dialogContainer.setElevation(radius);
                View headerContainer = findViewById(R.id.headerContainer);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{themeColors.selectedBackground, themeColors.dialogBackground});
                // Radii come in x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so only the header's top corners are rounded, matching the
                // card.
                gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
                headerContainer.setBackground(gradientDrawable);
                findViewById(R.id.divider).setBackgroundColor(themeColors.outline);
                ImageView imageView = (ImageView) findViewById(R.id.headerIcon);
                TextView textView = (TextView) findViewById(R.id.headerTitle);
                TextView textView2 = (TextView) findViewById(R.id.headerCount);
                imageView.setImageResource(R.drawable.ic_action_favorite);
                imageView.setColorFilter(themeColors.primary);
                textView.setText(getContext().getString(R.string.favorites_add_to_favorites));
                textView.setTextColor(themeColors.textPrimary);
                // The count shows the size of selection at the moment the dialog is created.
                textView2.setText(getContext().getString(R.string.favorites_selected_count, Integer.valueOf(((Set) this.selection).size())));
                textView2.setTextColor(themeColors.textTertiary);
                RecyclerView groupList = (RecyclerView) findViewById(R.id.groupList);
                TextView emptyText = (TextView) findViewById(R.id.emptyText);
                // With no groups the list is hidden and no adapter is created, so adapter stays
                // null in this case.
                if (items.isEmpty()) {
                    groupList.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                    emptyText.setText(getContext().getString(R.string.favorites_no_groups_available));
                    emptyText.setTextColor(themeColors.textTertiary);
                } else {
                    LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(this, 15);
                    this.adapter = new ResultsAdapter3(themeColors, lambdaDispatcher3);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                    groupList.setLayoutManager(layoutManager);
                    RecyclerView.Adapter groupAdapter = (ResultsAdapter3) this.adapter;
                    if (groupAdapter == null) {
                        gk3.g0("adapter");
                        throw null;
                    }
                    groupList.setAdapter(groupAdapter);
                    // Rows can only be submitted once the adapter exists, so updateItems has to
                    // come after it is created and attached.
                    updateItems();
                    // Posting delays FocusFirstChildRunnable until after onCreate returns, which
                    // gives the list a chance to lay out its rows first.
                    groupList.post(new FocusFirstChildRunnable(groupList, 0));
                }
                setOnKeyListener(new ChannelOrderDismissListener(this, 2));
                break;
            }
            default: {
                // In mode 1, adapter still holds the constructor's TrackType, because only the
                // mode 0 branch assigns it.
                TrackType trackType = (TrackType) this.adapter;
                super.onCreate(bundle);
                requestWindowFeature(1);
                Context context = getContext();
                gk3.v(context, "getContext(...)");
                setContentView(LayoutInflaterUtils.inflate(context, R.layout.dialog_track_selection));
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                float density = getContext().getResources().getDisplayMetrics().density;
                int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                Context context2 = getContext();
                gk3.v(context2, "getContext(...)");
                boolean compact = CursorUtil.isPhone(context2);
                int dialogWidth;
                if (compact) {
                    dialogWidth = (int) (screenWidth * 0.92f);
                } else {
                    dialogWidth = Math.min((int) (450 * density), (int) (screenWidth * 0.5f));
                }
                int maxHeight;
                if (compact) {
                    maxHeight = (int) (screenHeight * 0.9f);
                } else {
                    maxHeight = Math.min((int) (500 * density), (int) (screenHeight * 0.8f));
                }
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setLayout(dialogWidth, -2);
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    Window window4 = getWindow();
                    WindowManager.LayoutParams attributes = window4 != null ? window4.getAttributes() : null;
                    if (attributes != null) {
                        attributes.height = Math.min(attributes.height, maxHeight);
                    }
                    window3.setAttributes(attributes);
                }
                Window window5 = getWindow();
                if (window5 != null) {
                    window5.setDimAmount(0.7f);
                }
                float styleDensity = getContext().getResources().getDisplayMetrics().density;
                View dialogContainer = findViewById(R.id.dialogContainer);
                GradientDrawable background = ShapeFactory.createShape(0);
                float radius = 16 * styleDensity;
                background.setCornerRadius(radius);
                background.setColor(themeColors.dialogBackground);
                background.setStroke((int) (1 * styleDensity), themeColors.outline);
                dialogContainer.setBackground(background);
                dialogContainer.setElevation(radius);
                View headerContainer = findViewById(R.id.headerContainer);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{themeColors.selectedBackground, themeColors.dialogBackground});
                gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
                headerContainer.setBackground(gradientDrawable);
                findViewById(R.id.divider).setBackgroundColor(themeColors.outline);
                ImageView imageView = (ImageView) findViewById(R.id.headerIcon);
                TextView textView = (TextView) findViewById(R.id.headerTitle);
                TextView textView2 = (TextView) findViewById(R.id.headerCount);
                // The first TrackType constant gets the audio icon and title, the second gets the
                // subtitle ones, and any further constant throws NoWhenBranchMatchedException.
                int ordinal = trackType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    imageView.setImageResource(R.drawable.ic_action_subtitle);
                    textView.setText(getContext().getString(R.string.track_subtitles));
                } else {
                    imageView.setImageResource(R.drawable.ic_action_audio);
                    textView.setText(getContext().getString(R.string.track_audio));
                }
                imageView.setColorFilter(themeColors.primary);
                textView.setTextColor(themeColors.textPrimary);
                // The count is the number of tracks in the list and does not include the Off row
                // added below.
                textView2.setText(getContext().getString(R.string.track_count, Integer.valueOf(items.size())));
                textView2.setTextColor(themeColors.textTertiary);
                RecyclerView trackList = (RecyclerView) findViewById(R.id.trackList);
                TextView emptyText = (TextView) findViewById(R.id.emptyText);
                // A null selectedId means no track is chosen, so only the Off row starts out
                // selected.
                String selectedId = (String) this.selection;
                ArrayList arrayList = new ArrayList();
                // Subtitle lists start with an Off row whose id is null and whose last flag is
                // true, while every track row passes false there.
                if (trackType == TrackType.SUBTITLE) {
                    String string = getContext().getString(R.string.track_off);
                    gk3.v(string, "getString(...)");
                    arrayList.add(new TrackItem(null, string, getContext().getString(R.string.track_disable_subtitles), selectedId == null, true));
                }
                for (TrackInfo2 trackInfo : (List<TrackInfo2>) items) {
                    String trackId = trackInfo.id;
                    String trackName = trackInfo.label;
                    ArrayList details = new ArrayList();
                    String language = trackInfo.language;
                    // A language code is shown as its display name in the default locale, with the
                    // first letter capitalized; for example, under a French default "fr" becomes
                    // "français" and then "Français". If the conversion throws, the raw code is
                    // upper-cased in Locale.ROOT instead, so "eng" shows as "ENG".
                    if (language != null) {
                        try {
                            String displayLanguage = new Locale(language).getDisplayLanguage();
                            gk3.v(displayLanguage, "getDisplayLanguage(...)");
                            // Capitalize the first letter of the language name
                            if (displayLanguage.length() > 0) {
                                char firstChar = displayLanguage.charAt(0);
                                String first;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.getDefault();
                                    gk3.v(locale, "getDefault(...)");
                                    first = FlowUtils.titlecase(firstChar, locale);
                                } else {
                                    first = String.valueOf(firstChar);
                                }
                                StringBuilder appendB = new StringBuilder().append(first);
                                String strSubstring = displayLanguage.substring(1);
                                gk3.v(strSubstring, "substring(...)");
                                displayLanguage = appendB.append(strSubstring).toString();
                            }
                            language = displayLanguage;
                        } catch (Exception unused) {
                            language = language.toUpperCase(Locale.ROOT);
                            gk3.v(language, "toUpperCase(...)");
                        }
                        details.add(language);
                    }
                    String mimeType = trackInfo.mimeType;
                    // The mime value goes through cw7.v0 and is upper-cased in Locale.ROOT; the
                    // result is dropped when it equals UNKNOWN or when cw7.Z returns true for it.
                    if (mimeType != null) {
                        String subtype = cw7.v0(mimeType, "/", mimeType);
                        String upperCase = subtype.toUpperCase(Locale.ROOT);
                        gk3.v(upperCase, "toUpperCase(...)");
                        if (!cw7.Z(upperCase) && !upperCase.equals("UNKNOWN")) {
                            details.add(upperCase);
                        }
                    }
                    int bitrate = trackInfo.bitrate;
                    // Bitrate is scaled by integer division before ShapeFactory.concat: 2500000
                    // gives 2, 128000 gives 128 and 800 stays 800, while zero or negative bitrates
                    // add nothing.
                    if (bitrate > 0) {
                        String bitrateText = bitrate >= 1000000 ? ShapeFactory.concat(bitrate / 1000000, "") : bitrate >= 1000 ? ShapeFactory.concat(bitrate / 1000, "") : ShapeFactory.concat(bitrate, "");
                        details.add(bitrateText);
                    }
                    // The detail line joins the parts in the order they were added: language, then
                    // the mime part, then the bitrate.
                    String detailText = CollectionUtils3.joinToString(details, "", null, null, null, 62);
                    boolean selected = gk3.e(trackInfo.id, selectedId);
                    arrayList.add(new TrackItem(trackId, trackName, detailText, selected, false));
                }
                // Subtitle lists always contain the Off row, so only an empty non-subtitle track
                // list reaches this branch and its no-audio message.
                if (arrayList.isEmpty()) {
                    trackList.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                    emptyText.setText(getContext().getString(R.string.track_no_audio_available));
                    emptyText.setTextColor(themeColors.textTertiary);
                } else {
                    boolean isSubtitle = trackType == TrackType.SUBTITLE;
                    MultiLambda multiLambda = new MultiLambda(this, 29);
                    // isSubtitle is passed to TrackAdapter, and the rows are submitted only after
                    // the adapter has been set on trackList.
                    BaseItemAdapter trackAdapter = new TrackAdapter(themeColors, isSubtitle, multiLambda);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                    trackList.setLayoutManager(layoutManager);
                    trackList.setAdapter(trackAdapter);
                    trackAdapter.submitList(arrayList);
                    trackList.post(new FocusFirstChildRunnable(trackList, 2));
                }
                setOnKeyListener(new ChannelOrderDismissListener(this, 3));
                break;
            }
        }
    }

    public PickerDialog(Context context, TrackType trackType, List list, String str, ChannelThemeColors channelThemeColors, ex2 onSelect, Callback callback) {
        super(context);
        this.mode = 1;
        gk3.w(context, "context");
        gk3.w(list, "tracks");
        gk3.w(channelThemeColors, "themeColors");
        this.adapter = trackType;
        this.items = list;
        this.selection = str;
        this.themeColors = channelThemeColors;
        this.unusedRef = onSelect;
        this.trackSelectionCallback = callback;
    }

    /**
     * Builds one FavoriteGroupItem per group in list order, from the group's id, name and
     * isDefault value plus a selected flag taken from the selection set, then submits the list. It
     * throws when adapter is null (an empty group list), and it throws ClassCastException in mode
     * 1, where adapter holds a TrackType.
     */
    public void updateItems() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList(CollectionUtils5.collectionSizeOrDefault(iterable, 10));
        for (FavoriteGroup group : (Iterable<FavoriteGroup>) iterable) {
            String id = group.id;
            arrayList.add(new FavoriteGroupItem(id, group.name, group.isDefault(), ((Set) this.selection).contains(id)));
        }
        BaseItemAdapter resultsAdapter3 = (ResultsAdapter3) this.adapter;
        if (resultsAdapter3 != null) {
            resultsAdapter3.submitList(arrayList);
        } else {
            gk3.g0("adapter");
            throw null;
        }
    }
}
