/*
 * Gives typed access to the cart composition layout: a swipe-refresh container, a list, an image
 * button, a text view and a loading view under a FrameLayout root. The three-argument inflate is
 * the only inflate form. It inflates the layout detached, attaches it by hand when asked, and
 * passes the root to bind. bind resolves five ids in order and fails on the first one that is
 * absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.jalsania.stolichki.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentCartCompositionV2Binding implements ViewBinding {
    /**
     * rootView is public here, so callers can read the root directly or through getRoot; both
     * return the same object.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final LoadingView loadingView;

    private FragmentCartCompositionV2Binding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageButton imageButton, @NonNull AppCompatTextView textView, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.imageButton = imageButton;
        this.textView = textView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartCompositionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the layout root itself, which bind needs.
        // A null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_cart_composition_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartCompositionV2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // These lookups use camelCase resource names such as R.id.swipeRefreshLayout, so the
            // layout's ids must match that spelling. id holds the current value, so after a break
            // it names the view that was not found.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.imageButton;
            AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) break missingId;
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // Reached only with all five views found; the FrameLayout cast is the last check, and
            // a root of another type throws ClassCastException here.
            return new FragmentCartCompositionV2Binding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, imageButton, textView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
