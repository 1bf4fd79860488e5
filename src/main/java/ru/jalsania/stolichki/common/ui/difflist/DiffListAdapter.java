/*
 * RecyclerView adapter whose items live in a DiffList built with this adapter and two equality
 * callbacks; the row count and item lookup read that list's items directly. Every row inflates the
 * subclass's single layout, is bound through BaseViewHolder.bindItem and gets a click listener
 * tied to the adapter, the item and the holder. Subscriptions collected in disposables end when
 * the adapter is detached from a RecyclerView.
 */
package ru.jalsania.stolichki.common.ui.difflist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchClickListener;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder;
import ru.jalsania.stolichki.common.ui.difflist.internal.DiffList;

public abstract class DiffListAdapter<VH extends BaseViewHolder<T>, T> extends RecyclerView.Adapter<VH> implements DataObserver {
    /**
     * Disposed on the first detach; a disposed CompositeDisposable also disposes anything added to
     * it afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PublishSubject events = PublishSubject.create();
    public final DiffList diffList;

    public DiffListAdapter(ApplyCallback identityEquality, final ApplyCallback contentEquality) {
        this.diffList = new DiffList<>(this, identityEquality, contentEquality);
    }

    /**
     * Создание холдера
     * @param view вью
     * @return ViewHolder
     */
    public abstract VH createViewHolder(View view);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Unchecked cast: the list is raw, so the element type is not verified.
        T item = (T) getItem(position);
        holder.bindItem(item);
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, holder, 0));
    }

    @Override
    public final int getItemCount() {
        return diffList.items.size();
    }

    public final T getItem(int position) {
        return (T) diffList.items.get(position);
    }

    public interface ApplyCallback {
    }
}
