package ru.jalsania.stolichki.common.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager (v1) adapter over a list of items, one fragment page per item. New items reach the pages
 * already built through updateBoundFragments.
 */
public abstract class BaseFragmentPagerAdapter<E, V extends Fragment> extends FragmentStatePagerAdapter {
    private final List<E> items = new ArrayList<>();

    protected BaseFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public List<E> getItems() {
        return items;
    }

    public void setItems(List<? extends E> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
        updateBoundFragments();
    }

    /**
     * Hands the current items to the pages already built; nothing by default.
     */
    public void updateBoundFragments() {
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public final void restoreState(@Nullable Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
