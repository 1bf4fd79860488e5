// Stand-in for EasyAdapter (ru.surfstudio.android.easyadapter), which no registry here serves: a view
// holder that shows one item's data.
package ru.surfstudio.android.easyadapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {
    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data);
}
