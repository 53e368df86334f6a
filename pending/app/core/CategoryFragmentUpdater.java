/*
 * Drives a CategoryFragment from coroutine work in two modes chosen by kind. Kind 0 takes one
 * SeriesResult3 and renders it into the fragment's CategoryView. Kind 1 takes a CoroutineScope and
 * launches a CategoryFragmentCollector in it. Each run goes through create, which makes a fresh
 * instance holding the argument in state, and then invokeSuspend, which reads state back. The
 * fragment passes unchanged to every copy, while state belongs to one instance.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.cyritix.feature.categories.CategoryFragment;

public final class CategoryFragmentUpdater extends xz7 implements SuspendFunction2 {
    /**
     * The argument given to create: a SeriesResult3 for kind 0 and a CoroutineScope for kind 1.
     * Only invokeSuspend reads it.
     */
    public Object state;
    /**
     * 0 renders a result. Any other value behaves as 1, and create turns it into 1 for its copies.
     */
    public final int kind;
    public final CategoryFragment fragment;

    public CategoryFragmentUpdater(CategoryFragment categoryFragment, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.fragment = categoryFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Copies keep the same fragment. A kind other than 0 always yields a copy with kind 1.
        int i = this.kind;
        CategoryFragment categoryFragment = this.fragment;
        switch (i) {
            case 0:
                CategoryFragmentUpdater categoryFragmentUpdater = new CategoryFragmentUpdater(categoryFragment, continuation2, 0);
                categoryFragmentUpdater.state = obj;
                return categoryFragmentUpdater;
            default:
                CategoryFragmentUpdater categoryFragmentUpdater2 = new CategoryFragmentUpdater(categoryFragment, continuation2, 1);
                categoryFragmentUpdater2.state = obj;
                return categoryFragmentUpdater2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                // invoke runs the copy's body at once with zl8.a and returns zl8.a, whatever
                // invokeSuspend returned.
                CategoryFragmentUpdater categoryFragmentUpdater = (CategoryFragmentUpdater) create((SeriesResult3) obj, continuation2);
                Unit unit = zl8.a;
                categoryFragmentUpdater.invokeSuspend(unit);
                return unit;
            default:
                CategoryFragmentUpdater categoryFragmentUpdater2 = (CategoryFragmentUpdater) create((CoroutineScope) obj, continuation2);
                Unit unit2 = zl8.a;
                categoryFragmentUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                cj8.U1(obj);
                SeriesResult3 seriesResult3 = (SeriesResult3) this.state;
                // Loading shows only the indicator. Visibility 0 is VISIBLE and 8 is GONE, so the
                // recycler, empty state and error state are hidden.
                boolean z = seriesResult3 instanceof LoadingResult;
                CategoryFragment categoryFragment = this.fragment;
                if (z) {
                    CategoryView categoryView = categoryFragment.categoryView;
                    // Every branch does nothing when categoryView is null, so a result that
                    // arrives then is dropped without error.
                    if (categoryView != null) {
                        categoryView.loadingIndicator.setVisibility(0);
                        categoryView.contentRecycler.setVisibility(8);
                        categoryView.emptyState.setVisibility(8);
                        categoryView.errorState.setVisibility(8);
                    }
                } else {
                    if (seriesResult3 instanceof EmptyResult) {
                        CategoryView categoryView2 = categoryFragment.categoryView;
                        if (categoryView2 != null) {
                            // The empty state is given the fragment's current categoryName value.
                            categoryView2.showEmpty((String) categoryFragment.categoryName.getValue());
                        }
                    } else if (seriesResult3 instanceof ChannelsSuccess) {
                        CategoryView categoryView3 = categoryFragment.categoryView;
                        if (categoryView3 != null) {
                            categoryView3.showChannels(((ChannelsSuccess) seriesResult3).channels);
                        }
                    } else if (seriesResult3 instanceof MoviesSuccess) {
                        CategoryView categoryView4 = categoryFragment.categoryView;
                        if (categoryView4 != null) {
                            categoryView4.showMovies(((MoviesSuccess) seriesResult3).movies);
                        }
                    } else if (seriesResult3 instanceof SeriesSuccess2) {
                        CategoryView categoryView5 = categoryFragment.categoryView;
                        if (categoryView5 != null) {
                            categoryView5.showSeries(((SeriesSuccess2) seriesResult3).series);
                        }
                    } else {
                        // ErrorMessage is the last accepted type. Any other result throws
                        // UnexpectedResultException.
                        if (!(seriesResult3 instanceof ErrorMessage)) {
                            throw new UnexpectedResultException();
                        }
                        CategoryView categoryView6 = categoryFragment.categoryView;
                        if (categoryView6 != null) {
                            categoryView6.showError(((ErrorMessage) seriesResult3).message);
                        }
                    }
                }
                return zl8.a;
            default:
                cj8.U1(obj);
                // Launches the collector with the same fragment in the scope received by create.
                CoroutineLauncher.launch((CoroutineScope) this.state, null, null, new CategoryFragmentCollector(this.fragment, null, 0), 3);
                return zl8.a;
        }
    }
}
