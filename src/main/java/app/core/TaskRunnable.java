/*
 * run switches on the type given at construction and casts target and argument to what that kind
 * expects, so a mismatched pair throws ClassCastException. Kind 10 finds the position of a
 * ChannelListView's selected channel in a channel list and posts a ScrollTask to the list view,
 * which runs later on that view's queue. Kind 11 filters a ChannelSearchDialog's channels by a
 * query and passes the matches through take with a limit of 15. It then hands the result to the
 * adapter, switches between the results list and the empty state, and sets the count text.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred actions, chosen by type, on a target with an argument.
public final class TaskRunnable implements Runnable {
    /**
     * target and argument are untyped, and run casts them per kind: a ChannelListView and a List
     * of Channel for kind 10, a ChannelSearchDialog and a query String for kind 11.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Kinds 10 and 11 are the ones that are built; the other kinds stand in TaskRunnableCases.java, and any
     * other kind throws.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        String str;
        switch (this.type) {
            case 10:
                ChannelListView channelListView = (ChannelListView) this.target;
                List channels = (List) this.argument;
                String str5 = channelListView.selectedChannelId;
                // With no selected id there is nothing to scroll to, so the task does nothing.
                if (str5 != null) {
                    int i2 = -1;
                    int position = 0;
                    // The first channel whose id equals the selected id wins; for ids a, b, c with
                    // b selected, i2 ends at 1. With no match i2 stays -1 and no scroll is posted.
                    for (Channel channel : (List<Channel>) channels) {
                        if (Checks.areEqual(channel.id, str5)) {
                            i2 = position;
                            break;
                        }
                        position++;
                    }
                    if (i2 >= 0) {
                        // Posting defers the scroll to the list view's queue rather than running
                        // it inside this task.
                        channelListView.channelsList.post(new ScrollTask(channelListView, i2, 5));
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ChannelSearchDialog channelSearchDialog = (ChannelSearchDialog) this.target;
                String str6 = (String) this.argument;
                int i3 = ChannelSearchDialog.MARKER;
                // A blank query shows the empty state rather than listing every channel.
                if (StringUtils.isBlank(str6)) {
                    channelSearchDialog.showEmptyState();
                    return;
                }
                String lowerCase = str6.toLowerCase(Locale.ROOT);
                Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Iterable channelItems = (Iterable) channelSearchDialog.channels;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : channelItems) {
                    Channel channel = (Channel) obj2;
                    String lowerCase2 = channel.name.toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // A channel matches on its lowercased name first. Otherwise its number, in
                    // decimal, is checked against the query, so the query 10 can match a channel
                    // named Sports 10 or one numbered 110. A null number never matches.
                    if (!StringUtils.contains(lowerCase2, lowerCase, false)) {
                        Integer num = channel.number;
                        if (num != null) {
                            String num2 = num.toString();
                            z = num2 != null && StringUtils.contains(num2, lowerCase, false);
                        } else {
                            z = false;
                        }
                        if (!z) {
                            continue;
                        }
                    }
                    arrayList2.add(obj2);
                }
                // The list returned by take is both what the adapter shows and what the count
                // reports, so the rows and the count always agree.
                List take = CollectionUtils3.take(arrayList2, 15);
                BaseItemAdapter baseItemAdapter = channelSearchDialog.adapter;
                // Each view field is null-checked before use. On null, the uninitialized-property
                // helper is called and throw null follows, so that path always ends in an
                // exception.
                if (baseItemAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list is submitted even when empty, so earlier results are replaced before
                // the visibility switch.
                baseItemAdapter.submitList(take);
                // No matches: hide the list, show the empty state with the no-match title and the
                // try-another-term subtitle, and show the no-results count.
                if (take.isEmpty()) {
                    View view = channelSearchDialog.resultsList;
                    if (view == null) {
                        Checks.throwUninitializedPropertyAccessException("resultsList");
                        throw null;
                    }
                    view.setVisibility(View.GONE);
                    View view2 = channelSearchDialog.emptyState;
                    if (view2 == null) {
                        Checks.throwUninitializedPropertyAccessException("emptyState");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                    TextView textView = channelSearchDialog.emptyTitle;
                    if (textView == null) {
                        Checks.throwUninitializedPropertyAccessException("emptyTitle");
                        throw null;
                    }
                    textView.setText(channelSearchDialog.getContext().getString(R.string.search_no_matching_channels));
                    TextView textView2 = channelSearchDialog.emptySubtitle;
                    if (textView2 == null) {
                        Checks.throwUninitializedPropertyAccessException("emptySubtitle");
                        throw null;
                    }
                    textView2.setText(channelSearchDialog.getContext().getString(R.string.search_try_different_term));
                    TextView textView3 = channelSearchDialog.emptySubtitle;
                    if (textView3 == null) {
                        Checks.throwUninitializedPropertyAccessException("emptySubtitle");
                        throw null;
                    }
                    textView3.setVisibility(View.VISIBLE);
                    TextView textView4 = channelSearchDialog.resultsCount;
                    if (textView4 == null) {
                        Checks.throwUninitializedPropertyAccessException("resultsCount");
                        throw null;
                    }
                    textView4.setText(channelSearchDialog.getContext().getString(R.string.search_no_results));
                    TextView textView5 = channelSearchDialog.resultsCount;
                    if (textView5 != null) {
                        textView5.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("resultsCount");
                        throw null;
                    }
                }
                // Matches exist: show the list and hide the empty state, the reverse of the branch
                // above.
                View view3 = channelSearchDialog.resultsList;
                if (view3 == null) {
                    Checks.throwUninitializedPropertyAccessException("resultsList");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                View view4 = channelSearchDialog.emptyState;
                if (view4 == null) {
                    Checks.throwUninitializedPropertyAccessException("emptyState");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                TextView textView6 = channelSearchDialog.resultsCount;
                if (textView6 == null) {
                    Checks.throwUninitializedPropertyAccessException("resultsCount");
                    throw null;
                }
                // One match uses the singular string with a literal 1; any other size uses the
                // plural string with the size, for example 3.
                if (take.size() == 1) {
                    str = channelSearchDialog.getContext().getString(R.string.search_channels_found_one, 1);
                } else {
                    str = channelSearchDialog.getContext().getString(R.string.search_channels_found_other, Integer.valueOf(take.size()));
                }
                textView6.setText(str);
                TextView textView7 = channelSearchDialog.resultsCount;
                if (textView7 != null) {
                    textView7.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("resultsCount");
                    throw null;
                }
            default:
                throw new IllegalStateException();
        }
    }
}
