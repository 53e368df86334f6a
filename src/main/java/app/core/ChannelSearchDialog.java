/*
 * Shows a dialog that searches a channel list by name and lists the matches. `onCreate` sizes the
 * window, colours every view from `ChannelThemeColors`, attaches the adapter and listeners, shows
 * the prompt and focuses the input. Each edit goes through `QueryWatcher`, which cancels the task
 * held in `dismissTask` and posts a new delayed `TaskRunnable` on `mainHandler`. `dismiss` removes
 * any task still pending. The view fields are filled only in `onCreate`, so the null checks before
 * each use throw through `Checks.g0` if a method runs before that.
 */
package app.core;

import android.view.KeyEvent;
import android.text.TextWatcher;
import android.text.Editable;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

public final class ChannelSearchDialog extends Dialog implements ClickRouter.Target {
    /**
     * Created in `onCreate`; `showEmptyState` clears it by submitting an empty list.
     */
    public ResultsAdapter3 adapter;
    public final List channels;
    public FrameLayout clearButton;
    /**
     * Holds the most recent delayed task posted by `QueryWatcher`, so that a later edit or
     * `dismiss` can remove it from `mainHandler` before it runs.
     */
    public Runnable dismissTask;
    public TextView emptySubtitle;
    public TextView emptyTitle;
    /**
     * Bound to the main looper, so delayed tasks run on the UI thread that owns the views.
     */
    public final Handler mainHandler;
    public final Function0 onClose;
    public final Function1 onSelect;
    public TextView resultsCount;
    public RecyclerView resultsList;
    public LinearLayout emptyState;
    public EditText searchInput;
    public final ChannelThemeColors themeColors;
    public static final int INITIAL_STATE = 0;
    public static final int MARKER = INITIAL_STATE;

    /**
     * Only stores the arguments; no views exist until `onCreate` inflates the layout.
     */
    public ChannelSearchDialog(Context context, List list, ChannelThemeColors channelThemeColors, Function1 function1, Function0 function12) {
        super(context);
        this.channels = list;
        this.themeColors = channelThemeColors;
        this.onSelect = function1;
        this.onClose = function12;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Clears the results and shows the initial search prompt.
    public final void showEmptyState() {
        // Each view is looked up first, so calling this before `onCreate` throws at the first null
        // field.
        ResultsAdapter3 resultsAdapter3 = this.adapter;
        if (resultsAdapter3 == null) {
            Checks.g0("adapter");
            throw null;
        }
        resultsAdapter3.submitList(EmptyList.INSTANCE);
        RecyclerView recyclerView = this.resultsList;
        if (recyclerView == null) {
            Checks.g0("resultsList");
            throw null;
        }
        recyclerView.setVisibility(View.GONE);
        TextView textView = this.resultsCount;
        if (textView == null) {
            Checks.g0("resultsCount");
            throw null;
        }
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = this.emptyState;
        if (linearLayout == null) {
            Checks.g0("emptyState");
            throw null;
        }
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView2 = this.emptyTitle;
        if (textView2 == null) {
            Checks.g0("emptyTitle");
            throw null;
        }
        textView2.setText(getContext().getString(R.string.search_by_name));
        TextView textView3 = this.emptySubtitle;
        if (textView3 == null) {
            Checks.g0("emptySubtitle");
            throw null;
        }
        // The subtitle is hidden so that only the title prompt shows while no query has run.
        textView3.setVisibility(View.GONE);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        // Removing the pending search stops it from running against views of a dialog that has
        // already closed.
        Runnable taskRunnable = this.dismissTask;
        if (taskRunnable != null) {
            this.mainHandler.removeCallbacks(taskRunnable);
        }
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        super.onCreate(bundle);
        // Feature 1 is `Window.FEATURE_NO_TITLE`, so the layout fills the whole window.
        requestWindowFeature(1);
        setContentView(LayoutInflaterUtils.inflate(getContext(), R.layout.dialog_channel_search));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded container drawn below show its
            // corners.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        float f = getContext().getResources().getDisplayMetrics().density;
        int i = getContext().getResources().getDisplayMetrics().widthPixels;
        int i2 = getContext().getResources().getDisplayMetrics().heightPixels;
        Context context = getContext();
        Checks.v(context, "getContext(...)");
        boolean zIsTablet = CursorUtil.isTablet(context);
        // On a tablet the width is 92% of the screen. Otherwise it is the smaller of 500 dp and
        // half the screen: at density 2 and width 1920 this is min(1000, 960) = 960 px.
        int iMin = zIsTablet ? (int) (i * 0.92f) : Math.min((int) (500 * f), (int) (i * 0.5f));
        // On a tablet the height cap is 90% of the screen height. Otherwise it is the smaller of
        // 600 dp and 85%: at density 2 and height 1080 this is min(1200, 918) = 918 px.
        int iMin2 = zIsTablet ? (int) (i2 * 0.9f) : Math.min((int) (600 * f), (int) (i2 * 0.85f));
        Window window2 = getWindow();
        if (window2 != null) {
            // -2 is `WRAP_CONTENT`, so the height follows the content.
            window2.setLayout(iMin, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            Window window4 = getWindow();
            if (window4 != null) {
                attributes = window4.getAttributes();
                if (attributes != null) {
                    // The height here is the -2 just set, which is never above a positive cap, so
                    // it stays wrap-content; the cap would only replace a positive height larger
                    // than it.
                    int height = attributes.height;
                    attributes.height = height <= iMin2 ? height : iMin2;
                }
            } else {
                attributes = null;
            }
            window3.setAttributes(attributes);
        }
        Window window5 = getWindow();
        if (window5 != null) {
            window5.setDimAmount(0.7f);
        }
        this.searchInput = (EditText) findViewById(R.id.searchInput);
        this.clearButton = (FrameLayout) findViewById(R.id.clearButton);
        this.resultsList = (RecyclerView) findViewById(R.id.resultsList);
        this.resultsCount = (TextView) findViewById(R.id.resultsCount);
        this.emptyState = (LinearLayout) findViewById(R.id.emptyState);
        this.emptyTitle = (TextView) findViewById(R.id.emptyTitle);
        this.emptySubtitle = (TextView) findViewById(R.id.emptySubtitle);
        final float f2 = getContext().getResources().getDisplayMetrics().density;
        View viewFindViewById = findViewById(R.id.dialogContainer);
        GradientDrawable gradientDrawableCreateDrawable = ShapeFactory.createShape(0);
        // 20 dp corners on the container; the header gradient below uses the same radius at its
        // top.
        gradientDrawableCreateDrawable.setCornerRadius(20.0f * f2);
        final ChannelThemeColors channelThemeColors = this.themeColors;
        final int i3 = channelThemeColors.dialogBackground;
        final int i4 = channelThemeColors.textSecondary;
        final int i5 = channelThemeColors.surfaceVariant;
        final int i6 = channelThemeColors.textPrimary;
        final int i7 = channelThemeColors.outline;
        final int i8 = channelThemeColors.textTertiary;
        gradientDrawableCreateDrawable.setColor(i3);
        // A 1 dp outline in the outline colour around the whole dialog.
        gradientDrawableCreateDrawable.setStroke((int) (f2 * 1.0f), i7);
        viewFindViewById.setBackground(gradientDrawableCreateDrawable);
        viewFindViewById.setElevation(16.0f * f2);
        View viewFindViewById2 = findViewById(R.id.headerContainer);
        int i9 = channelThemeColors.selectedBackground;
        int i10 = channelThemeColors.dialogBackground;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // The header fades from the selected-background colour at the top into the dialog
        // background.
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, new int[]{i9, i10});
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded to match the container.
        gradientDrawable.setCornerRadii(new float[]{20.0f * f2, 20.0f * f2, 20.0f * f2, 20.0f * f2, 0.0f, 0.0f, 0.0f, 0.0f});
        viewFindViewById2.setBackground(gradientDrawable);
        ImageView imageView = (ImageView) findViewById(R.id.headerIcon);
        imageView.setImageResource(R.drawable.ic_action_search);
        imageView.setColorFilter(channelThemeColors.primary);
        TextView textView = (TextView) findViewById(R.id.headerTitle);
        textView.setText(getContext().getString(R.string.search_channels));
        textView.setTextColor(i6);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        // Gives the input its unfocused look; `onFieldFocus` later rebuilds the same shape, adding
        // a stroke when focused.
        gradientDrawable2.setCornerRadius(12.0f * f2);
        gradientDrawable2.setColor(i5);
        EditText editText = this.searchInput;
        if (editText == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText.setBackground(gradientDrawable2);
        EditText editText2 = this.searchInput;
        if (editText2 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText2.setTextColor(i6);
        EditText editText3 = this.searchInput;
        if (editText3 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText3.setHintTextColor(i8);
        EditText editText4 = this.searchInput;
        if (editText4 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText4.setHint(getContext().getString(R.string.search_hint));
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setShape(0);
        gradientDrawable3.setCornerRadius(12.0f * f2);
        gradientDrawable3.setColor(i5);
        FrameLayout frameLayout = this.clearButton;
        if (frameLayout == null) {
            Checks.g0("clearButton");
            throw null;
        }
        frameLayout.setBackground(gradientDrawable3);
        ((ImageView) findViewById(R.id.clearIcon)).setColorFilter(i4);
        findViewById(R.id.divider).setBackgroundColor(i7);
        TextView textView5 = this.resultsCount;
        if (textView5 == null) {
            Checks.g0("resultsCount");
            throw null;
        }
        textView5.setTextColor(i4);
        ((ImageView) findViewById(R.id.emptyIcon)).setColorFilter(i8);
        TextView textView2 = this.emptyTitle;
        if (textView2 == null) {
            Checks.g0("emptyTitle");
            throw null;
        }
        textView2.setTextColor(i8);
        TextView textView3 = this.emptySubtitle;
        if (textView3 == null) {
            Checks.g0("emptySubtitle");
            throw null;
        }
        textView3.setTextColor(i8);
        TextView textView4 = (TextView) findViewById(R.id.hintText);
        textView4.setText(getContext().getString(R.string.search_ok_select_back));
        textView4.setTextColor(i8);
        ResultsAdapter3 resultsAdapter3 = new ResultsAdapter3(channelThemeColors, new LambdaDispatcher3(this, 8), (byte) 0);
        this.adapter = resultsAdapter3;
        RecyclerView recyclerView = this.resultsList;
        if (recyclerView == null) {
            Checks.g0("resultsList");
            throw null;
        }
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView2 = this.resultsList;
        if (recyclerView2 == null) {
            Checks.g0("resultsList");
            throw null;
        }
        recyclerView2.setAdapter(resultsAdapter3);
        EditText editText5 = this.searchInput;
        if (editText5 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText5.addTextChangedListener(new QueryWatcher());
        EditText editText6 = this.searchInput;
        if (editText6 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText6.setOnEditorActionListener(new EditorActionHandler(this, 1));
        FrameLayout frameLayout3 = this.clearButton;
        if (frameLayout3 == null) {
            Checks.g0("clearButton");
            throw null;
        }
        frameLayout3.setOnClickListener(new ClickRouter(this, 1));
        EditText editText7 = this.searchInput;
        if (editText7 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        // The same key handler on the field and the clear button lets D-pad Down move from either
        // one into the results.
        editText7.setOnKeyListener(this::onFieldKey);
        FrameLayout frameLayout4 = this.clearButton;
        if (frameLayout4 == null) {
            Checks.g0("clearButton");
            throw null;
        }
        frameLayout4.setOnKeyListener(this::onFieldKey);
        FrameLayout frameLayout5 = this.clearButton;
        if (frameLayout5 == null) {
            Checks.g0("clearButton");
            throw null;
        }
        // Both controls share one focus handler, so whichever holds focus gets the outline.
        frameLayout5.setOnFocusChangeListener(this::onFieldFocus);
        EditText editText8 = this.searchInput;
        if (editText8 == null) {
            Checks.g0("searchInput");
            throw null;
        }
        editText8.setOnFocusChangeListener(this::onFieldFocus);
        setOnKeyListener(new ChannelOrderDismissListener(this, 1));
        // The prompt shows before any typing, and focus goes to the input so typing starts at
        // once.
        showEmptyState();
        EditText editText9 = this.searchInput;
        if (editText9 != null) {
            editText9.requestFocus();
        } else {
            Checks.g0("searchInput");
            throw null;
        }
    }

    /** Kind 1, the clear button: empties the search field (its watcher then shows the prompt). */
    @Override
    public void onRouterClick(int kind, View view) {
        // `kind` is not read; the clear button is the only control routed here by the code above.
        EditText input = this.searchInput;
        if (input != null) {
            input.setText("");
            input.requestFocus();
        }
    }

    /** Each edit of the query runs the search (TaskRunnable 11) once typing pauses; a newer edit replaces the pending one. */
    public final class QueryWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the last edit inside the delay runs: typing "a" at 0 ms and "ab" at 100 ms
            // removes the first task, so the "ab" search runs at 400 ms.
            Runnable pending = dismissTask;
            if (pending != null) {
                mainHandler.removeCallbacks(pending);
            }
            // `s.toString()` copies the text at this moment, so the task searches the query as it
            // was when posted.
            Runnable search = new TaskRunnable(11, ChannelSearchDialog.this, s.toString());
            dismissTask = search;
            mainHandler.postDelayed(search, SEARCH_DELAY_MS);
        }
    }

    /**
     * Pause in milliseconds between the last edit and the search.
     */
    public static final long SEARCH_DELAY_MS = 300L;

    /** Down from the search field or the clear button moves to the results when there are any. */
    public final boolean onFieldKey(View view, int keyCode, KeyEvent event) {
        // Every other key and action returns false so the field keeps its normal key handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        RecyclerView list = this.resultsList;
        // Visibility 0 is `VISIBLE`; a hidden list (the empty state) or one with no laid-out rows
        // leaves focus where it is.
        if (list == null || list.getVisibility() != 0 || list.getChildCount() == 0) {
            return false;
        }
        // Child 0 is the first row currently laid out, which is the top visible row rather than
        // the first item once the list has scrolled.
        list.getChildAt(0).requestFocus();
        return true;
    }

    /** The focused field (search text or clear button) is outlined in the primary colour. */
    public final void onFieldFocus(View view, boolean hasFocus) {
        // A new drawable is built on each change: without focus it has the same fill and radius as
        // in `onCreate` and no stroke, so losing focus restores the plain look.
        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setCornerRadius(12.0f * density);
        background.setColor(this.themeColors.surfaceVariant);
        if (hasFocus) {
            // The focus stroke is 2 dp in the primary colour.
            background.setStroke((int) (2.0f * density), this.themeColors.primary);
        }
        view.setBackground(background);
    }
}
