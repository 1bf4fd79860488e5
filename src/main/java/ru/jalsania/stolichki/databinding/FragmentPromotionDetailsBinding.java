/*
 * Wraps the promotion-details layout so callers reach its three image buttons, its compilations
 * list, its empty-result block and its loading view through typed fields instead of repeated
 * lookups. inflate builds the view tree and hands it to bind. bind resolves each child id in a
 * fixed order and throws at the first one it cannot find. The constructor only stores what bind
 * found, and the empty-result block arrives already wrapped in its own binding.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentPromotionDetailsBinding implements ViewBinding {
    /**
     * The same object getRoot returns; because the field is public, callers can also read it
     * directly.
     */
    public final FrameLayout rootView;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton searchButton;
    public final AppCompatImageButton sortButton;
    public final RecyclerView compilationsRecyclerView;
    /**
     * A nested binding rather than a plain view; bind creates it from the view found under
     * R.id.emptyResult.
     */
    public final LayoutEmptyResultBinding emptyResult;
    public final LoadingView loadingView;

    public FragmentPromotionDetailsBinding(FrameLayout rootView, AppCompatImageButton backButton, AppCompatImageButton searchButton, AppCompatImageButton sortButton, RecyclerView compilationsRecyclerView, LayoutEmptyResultBinding emptyResult, LoadingView loadingView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.sortButton = sortButton;
        this.compilationsRecyclerView = compilationsRecyclerView;
        this.emptyResult = emptyResult;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching but still lets it build layout params
        // from parent. Attaching happens below only on request, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_promotion_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id
        // always holds the last id tried, the message names the first missing view: for example,
        // if sortButton is absent, id is left at R.id.sortButton.
        missingId:
        {
            id = R.id.backButton;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.searchButton;
            AppCompatImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) break missingId;
            id = R.id.sortButton;
            AppCompatImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) break missingId;
            id = R.id.compilationsRecyclerView;
            RecyclerView compilationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (compilationsRecyclerView == null) break missingId;
            id = R.id.emptyResult;
            View emptyResultView = ViewBindings.findChildViewById(rootView, id);
            if (emptyResultView == null) break missingId;
            // Wraps the included layout's root in its own binding before the remaining lookups
            // continue.
            LayoutEmptyResultBinding emptyResult = LayoutEmptyResultBinding.bind(emptyResultView);
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FragmentPromotionDetailsBinding((FrameLayout) rootView, backButton, searchButton, sortButton, compilationsRecyclerView, emptyResult, loadingView);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
