// Stand-in for Groupie (com.xwray.groupie): a RecyclerView adapter over Items; update diffs the new items
// against the shown ones (same object or equal: same row), and a click on a row goes to the listener.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item<?>> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void update(@NonNull Collection<? extends Item<?>> newItems) {
        final List<Item<?>> oldList = new ArrayList<>(items);
        final List<Item<?>> newList = new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Rows count as the same row here only when equals holds, so DiffUtil treats an
                // unequal item as a removal plus an insertion. Groupie itself matches rows with
                // isSameAs, which compares their view type and item id.
                return oldList.get(oldPosition).equals(newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldList.get(oldPosition).equals(newList.get(newPosition));
            }
        });
        items.clear();
        items.addAll(newList);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        for (Item<?> item : items) {
            if (item.getLayout() == layout) {
                return (VH) item.createViewHolder(view);
            }
        }
        return (VH) new GroupieViewHolder(view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final Item item = items.get(position);
        item.bind(holder, position);
        holder.itemView.setOnClickListener(onItemClickListener == null ? null
                : view -> onItemClickListener.onItemClick(item, view));
    }
}
