// Stand-in for EasyAdapter (ru.surfstudio.android.easyadapter): a RecyclerView adapter over an ItemList:
// each item's controller makes and binds its holder; a new list is diffed against the shown one by
// controller and item id, so unchanged items keep their views.
package ru.surfstudio.android.easyadapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import ru.surfstudio.android.easyadapter.controller.BindableItemController;
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder;
import ru.surfstudio.android.easyadapter.item.BindableItem;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EasyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<BindableItem<?, ?>> items = new ArrayList<>();
    private final SparseArray<BindableItemController<?, ?>> controllers = new SparseArray<>();
    private final Map<RecyclerView.ViewHolder, BindableItem<?, ?>> boundItems = new WeakHashMap<>();

    public void setItems(ItemList itemList) {
        final List<BindableItem<?, ?>> oldItems = new ArrayList<>(items);
        final List<BindableItem<?, ?>> newItems = new ArrayList<>(itemList);
        for (BindableItem<?, ?> item : newItems) {
            controllers.put(item.getController().getViewType(), item.getController());
        }
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                BindableItem oldItem = oldItems.get(oldPosition);
                BindableItem newItem = newItems.get(newPosition);
                return oldItem.getController() == newItem.getController()
                        && Objects.equals(idOf(oldItem), idOf(newItem));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Contents match here by equals on the data. EasyAdapter itself compares what each
                // controller's getItemHash gives for the data.
                return Objects.equals(oldItems.get(oldPosition).getData(), newItems.get(newPosition).getData());
            }
        });
        items.clear();
        items.addAll(newItems);
        diff.dispatchUpdatesTo(this);
    }

    /** Shows the data, all with one controller. */
    public <T> void setItems(Collection<T> data, BindableItemController<T, ?> controller) {
        setItems(ItemList.create().addAll(data, controller));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getController().getViewType();
    }

    @Override
    public long getItemId(int position) {
        BindableItem item = items.get(position);
        long viewType = item.getController().getViewType();
        return (viewType << 32) | (Objects.hashCode(idOf(item)) & 0xffffffffL);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return controllers.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindableItem item = items.get(position);
        boundItems.put(holder, item);
        ((BindableItemController) item.getController()).bind((BindableViewHolder) holder, item.getData());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        BindableItem item = boundItems.remove(holder);
        if (item != null) {
            ((BindableItemController) item.getController()).unbind((BindableViewHolder) holder, item);
        }
    }

    private static Object idOf(BindableItem item) {
        return ((BindableItemController) item.getController()).getItemId(item.getData());
    }
}
