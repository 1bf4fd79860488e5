/*
 * Holds typed references to the stories screen's back icon, title, refresh container, list and
 * offline view. Only bind builds it, from a root the caller has already inflated. Each lookup runs
 * in order, and the first missing id ends in a NullPointerException that names it. The constructor
 * is private, so every instance has passed those checks.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.NotInternetConnectionView;

/**
 * View binding of fragment_story: a toolbar over a refreshable grid of stories, with the offline
 * view over it.
 */
public final class FragmentStoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView toolbarBackView;

    @NonNull
    public final TextView toolbarTitleView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NotInternetConnectionView errorLayout;

    private FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView toolbarBackView,
            @NonNull TextView toolbarTitleView, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull RecyclerView recyclerView, @NonNull NotInternetConnectionView errorLayout) {
        this.rootView = rootView;
        this.toolbarBackView = toolbarBackView;
        this.toolbarTitleView = toolbarTitleView;
        this.swipeLayout = swipeLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out of this block on the first null, with id left on that view. For
        // example, a missing recyclerView leaves id at R.id.recyclerView, even though errorLayout
        // is never searched.
        missingId:
        {
            id = R.id.toolbarBackView;
            AppCompatImageView toolbarBackView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackView == null) break missingId;
            id = R.id.toolbarTitleView;
            TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleView == null) break missingId;
            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.errorLayout;
            NotInternetConnectionView errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) break missingId;
            // The cast requires the root to be a FrameLayout; any other root throws
            // ClassCastException.
            return new FragmentStoryBinding((FrameLayout) rootView, toolbarBackView, toolbarTitleView,
                    swipeLayout, recyclerView, errorLayout);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
