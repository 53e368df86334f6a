package app.core;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * RecyclerView's ListAdapter (a list diffed on submit) over this project's view holder type.
 * Java adapters extend it as BaseItemAdapter&lt;Object, ViewHolderBase&gt;.
 */
public abstract class BaseItemAdapter<T, VH extends ViewHolderBase> extends ListAdapter<T, VH> {
    protected BaseItemAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
