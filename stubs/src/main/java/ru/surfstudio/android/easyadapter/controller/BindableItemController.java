// Stand-in for EasyAdapter (ru.surfstudio.android.easyadapter.controller): makes the view holders of one
// kind of item, binds data to them and names each item (getItemId) so that list updates can be diffed.
// Each controller object is its own view type.
package ru.surfstudio.android.easyadapter.controller;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import ru.surfstudio.android.easyadapter.holder.BindableViewHolder;
import ru.surfstudio.android.easyadapter.item.BindableItem;

public abstract class BindableItemController<T, H extends BindableViewHolder<T>> {
    private static final AtomicInteger NEXT_VIEW_TYPE = new AtomicInteger(1);

    private final int viewType = NEXT_VIEW_TYPE.getAndIncrement();

    /** Returns an H (some subclasses declare the wider holder type). */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract Object getItemId(T data);

    public void bind(H holder, T data) {
        holder.bind(data);
    }

    /** Called when the holder that showed the item is recycled. */
    public void unbind(H holder, BindableItem<T, H> item) {
    }

    public int getViewType() {
        return viewType;
    }
}
