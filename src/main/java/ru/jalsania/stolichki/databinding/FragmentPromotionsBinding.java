/*
 * Binds the promotions screen. inflate creates the layout under an optional parent, and bind finds
 * the back button, the banners list, the promotions list and the swipe refresh layout. It keeps
 * them with the root FrameLayout. All fields, the root included, are public and final, and the
 * public constructor lets a caller build a binding from views it already holds.
 */
package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentPromotionsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageButton backButton;
    public final RecyclerView bannersList;
    public final RecyclerView promotionsList;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentPromotionsBinding(FrameLayout rootView,
            AppCompatImageButton backButton, RecyclerView bannersList, RecyclerView promotionsList, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannersList = bannersList;
        this.promotionsList = promotionsList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows the parent's layout params. The
        // addView below does the attaching, and throws NullPointerException if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionsBinding bind(@NonNull View rootView) {
        int id;
        // Each one-line check jumps out of this block on null, leaving id at the missing view.
        // That way the two RecyclerViews are told apart in the error by their ids.
        missingId:
        {
            id = R.id.backButton;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.bannersList;
            RecyclerView bannersList = ViewBindings.findChildViewById(rootView, id);
            if (bannersList == null) break missingId;
            id = R.id.promotionsList;
            RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
            if (promotionsList == null) break missingId;
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new FragmentPromotionsBinding((FrameLayout) rootView, backButton, bannersList, promotionsList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
