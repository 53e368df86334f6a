package app.core;

import android.view.View;

/*
 * Kinds of FocusChangeAdapter that no caller builds (WatchListAdapter builds 1 and 5, ResultsAdapter
 * 4 and the poster constructor (kind 2)), moved here word for word from FocusChangeAdapter.java:
 * 0 (ResultsAdapter2's cards) and 3 (CategoryAdapter2, declared by nobody). This file stays out of
 * the build (pending/).
 */
public final class FocusChangeAdapterCases implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object holder;

    public FocusChangeAdapterCases(Object owner, int position, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) this.holder;
                boolean z2 = false;
                if (z) {
                    ResultsAdapter2 resultsAdapter2 = (ResultsAdapter2) this.owner;
                    resultsAdapter2.selectedIndex = this.position;
                    ((kotlin.jvm.functions.Function1) resultsAdapter2.focusHandler).invoke(Integer.valueOf(resultsAdapter2.selectedIndex));
                }
                if (this.position == ((ResultsAdapter2) this.owner).selectedIndex) {
                    z2 = true;
                }
                cardViewHolder.applyState(z, z2);
                return;
            case 3:
                CategoryAdapter2 categoryAdapter2 = (CategoryAdapter2) this.owner;
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.holder;
                if (z) {
                    categoryAdapter2.onCategoryClick.invoke(Integer.valueOf(this.position));
                }
                categoryViewHolder.applyState(z);
                return;
        }
    }
}
