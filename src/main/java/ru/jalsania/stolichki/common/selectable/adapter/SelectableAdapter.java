/*
 * RecyclerView adapter listing ISelectable items, each row showing the item's name and whether it
 * is checked. Rows come from a fixed card layout whose views are looked up once per holder. On
 * every bind the row's views are filled from the item at that position, and a new click listener
 * is attached that carries that item. setItems swaps the whole list and redraws everything.
 */
package ru.jalsania.stolichki.common.selectable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dispatch.DispatchClickListener;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.selectable.model.ISelectable;

public class SelectableAdapter<E extends ISelectable, VH extends SelectableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Held by reference, not copied, and read without a null check. It must be set before the
     * RecyclerView calls getItemCount.
     */
    public List items;

    /**
     * Told of each row click with the row's item; none is set until the dialog that shows the list
     * sets one.
     */
    public OnSelectableAdapterListener<E> listener;

    public ISelectable getItem(int position) {
        return (ISelectable) items.get(position);
    }

    /**
     * Replaces the list wholesale and asks for a full rebind, so no per-item change animations
     * run.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int pos) {
        final ViewHolder vh = ((ViewHolder) holder);
        ISelectable item = getItem(pos);

        vh.nameView.setText(item.getName());
        // The checked state is also exposed as the name view's activated state, so the layout can
        // style it.
        vh.nameView.setActivated(item.isChecked());
        // The check icon may not exist in the layout, so it is toggled only when findViewById
        // found it. GONE also frees its space.
        if(vh.checkIcon != null) vh.checkIcon.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        // A fresh listener on each bind makes a click on a recycled row carry the item bound now,
        // not an earlier one.
        vh.itemView.setOnClickListener(new DispatchClickListener(this, item, vh, 28));
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardview_selectable, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.nameView = view.findViewById(R.id.item_selectable_name_text_view);
        holder.checkIcon = view.findViewById(R.id.item_selectable_check_image_view);
        // onCreateViewHolder always builds the base ViewHolder, which is then cast to VH without a
        // check.
        return (VH) holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnSelectableAdapterListener<E extends ISelectable> {

        void onItemClick(E item);
    }
}
