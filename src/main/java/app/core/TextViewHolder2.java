/*
 * Recycler view holder for QuickMenuAdapter that keeps its item view as a TextView.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextViewHolder2 extends ViewHolderBase {
    public final QuickMenuAdapter owner;
    public final TextView textView;

    public TextViewHolder2(QuickMenuAdapter quickMenuAdapter, View view) {
        super(view);
        this.owner = quickMenuAdapter;
        // The item view must itself be a TextView, or the cast fails.
        this.textView = (TextView) view;
    }
}
