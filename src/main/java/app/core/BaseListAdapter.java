package app.core;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The same list adapter under the name some adapters use.
 */
public abstract class BaseListAdapter<T, VH extends ViewHolderBase> extends BaseItemAdapter<T, VH> {
    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
