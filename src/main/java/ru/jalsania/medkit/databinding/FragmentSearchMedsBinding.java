package ru.jalsania.medkit.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most bindings here, this one keeps its root. getRoot returns the SwipeRefreshLayout
 * passed in, typed narrowly so callers need no cast.
 */
public final class FragmentSearchMedsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat firstLayout;

    @NonNull
    public final LinearLayoutCompat secondLayout;

    @NonNull
    public final SwipeRefreshLayout rootView;

    /**
     * The two LinearLayoutCompat arguments share a type and must come in this order.
     */
    public FragmentSearchMedsBinding(@NonNull RecyclerView recyclerView,
            @NonNull LinearLayoutCompat firstLayout,
            @NonNull LinearLayoutCompat secondLayout,
            @NonNull SwipeRefreshLayout rootView) {
        this.recyclerView = recyclerView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
