/*
 * Binds eighteen children of the home screen under a FrameLayout root. These are four included
 * sections, a stories title and list, a promotions pager with its see-all text, three product
 * shelves and a LoadingView. Each shelf has a title, a see-all text and a RecyclerView. The
 * constructor is private and there is no inflate helper, so the only way to get an instance is to
 * inflate the layout and pass its root to bind. Unlike the other bindings in these files, rootView
 * is a public field, so it can be read directly as well as through getRoot.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_main_v2 (the home screen): the search bar, the loyalty card banner, the
 * city preview and the active orders are bound through their own bindings.
 */
public final class FragmentMainV2Binding implements ViewBinding {

    /**
     * Public as well as returned by getRoot, so callers can read it either way.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * This and the next three fields are nested bindings rather than views. The sections' inner
     * views are reached through their fields, for example searchProduct's own members.
     */
    @NonNull
    public final LayoutMainSearchProductNewBinding searchProduct;

    @NonNull
    public final LayoutCityPreviewBinding cityPreview;

    @NonNull
    public final FragmentCardBannerBinding cardBanner;

    @NonNull
    public final FragmentOrderActiveBinding orderActive;

    /**
     * The stories section is a title plus a horizontal or vertical RecyclerView, found as two
     * independent lookups.
     */
    @NonNull
    public final TextView centerContainerStoriesTitle;

    @NonNull
    public final RecyclerView recyclerStories;

    /**
     * Paired with viewPagerPromotions below. The promotions section has no title view of its own
     * in this binding, only the see-all text and the pager.
     */
    @NonNull
    public final TextView promotionsAll;

    @NonNull
    public final ViewPager2 viewPagerPromotions;

    /**
     * The three shelves (users' choice, always healthy, new products) each follow the same triple:
     * title, see-all text, RecyclerView. bind looks them up in that order.
     */
    @NonNull
    public final TextView textUsersChoice;

    @NonNull
    public final TextView textUsersChoiceAll;

    @NonNull
    public final RecyclerView recyclerUsersChoice;

    @NonNull
    public final TextView textAlwaysHealthy;

    @NonNull
    public final TextView textAlwaysHealthyAll;

    @NonNull
    public final RecyclerView recyclerAlwaysHealthy;

    @NonNull
    public final TextView textNewProducts;

    @NonNull
    public final TextView textNewProductsAll;

    @NonNull
    public final RecyclerView recyclerNewProducts;

    /**
     * A project widget from ru.jalsania.stolichki.widget. Its lookup is typed, so a view of
     * another class with this ID throws a ClassCastException.
     */
    @NonNull
    public final LoadingView loadingView;

    /**
     * Private, so every instance comes from bind with all eighteen references already checked.
     */
    private FragmentMainV2Binding(@NonNull FrameLayout rootView,
            @NonNull LayoutMainSearchProductNewBinding searchProduct,
            @NonNull LayoutCityPreviewBinding cityPreview,
            @NonNull FragmentCardBannerBinding cardBanner,
            @NonNull FragmentOrderActiveBinding orderActive,
            @NonNull TextView centerContainerStoriesTitle,
            @NonNull RecyclerView recyclerStories,
            @NonNull TextView promotionsAll,
            @NonNull ViewPager2 viewPagerPromotions,
            @NonNull TextView textUsersChoice,
            @NonNull TextView textUsersChoiceAll,
            @NonNull RecyclerView recyclerUsersChoice,
            @NonNull TextView textAlwaysHealthy,
            @NonNull TextView textAlwaysHealthyAll,
            @NonNull RecyclerView recyclerAlwaysHealthy,
            @NonNull TextView textNewProducts,
            @NonNull TextView textNewProductsAll,
            @NonNull RecyclerView recyclerNewProducts,
            @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.searchProduct = searchProduct;
        this.cityPreview = cityPreview;
        this.cardBanner = cardBanner;
        this.orderActive = orderActive;
        this.centerContainerStoriesTitle = centerContainerStoriesTitle;
        this.recyclerStories = recyclerStories;
        this.promotionsAll = promotionsAll;
        this.viewPagerPromotions = viewPagerPromotions;
        this.textUsersChoice = textUsersChoice;
        this.textUsersChoiceAll = textUsersChoiceAll;
        this.recyclerUsersChoice = recyclerUsersChoice;
        this.textAlwaysHealthy = textAlwaysHealthy;
        this.textAlwaysHealthyAll = textAlwaysHealthyAll;
        this.recyclerAlwaysHealthy = recyclerAlwaysHealthy;
        this.textNewProducts = textNewProducts;
        this.textNewProductsAll = textNewProductsAll;
        this.recyclerNewProducts = recyclerNewProducts;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainV2Binding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so a missing view is named in the exception.
        int id;
        // The first absent view breaks out of this block to the throw below. Every lookup after it
        // is skipped.
        missingId:
        {
            // IDs in this layout use camelCase names matching the fields, such as searchProduct.
            // Those names are what the exception reports.
            id = R.id.searchProduct;
            View searchProduct = ViewBindings.findChildViewById(rootView, id);
            if (searchProduct == null) break missingId;
            // Binding the include immediately means a view missing inside the search section
            // throws from that nested bind before cityPreview is looked up.
            LayoutMainSearchProductNewBinding searchProductBinding = LayoutMainSearchProductNewBinding.bind(searchProduct);
            id = R.id.cityPreview;
            View cityPreview = ViewBindings.findChildViewById(rootView, id);
            if (cityPreview == null) break missingId;
            LayoutCityPreviewBinding cityPreviewBinding = LayoutCityPreviewBinding.bind(cityPreview);
            id = R.id.cardBanner;
            View cardBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardBanner == null) break missingId;
            FragmentCardBannerBinding cardBannerBinding = FragmentCardBannerBinding.bind(cardBanner);
            id = R.id.orderActive;
            View orderActive = ViewBindings.findChildViewById(rootView, id);
            if (orderActive == null) break missingId;
            FragmentOrderActiveBinding orderActiveBinding = FragmentOrderActiveBinding.bind(orderActive);
            id = R.id.centerContainerStoriesTitle;
            TextView centerContainerStoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (centerContainerStoriesTitle == null) break missingId;
            id = R.id.recyclerStories;
            RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStories == null) break missingId;
            id = R.id.promotionsAll;
            TextView promotionsAll = ViewBindings.findChildViewById(rootView, id);
            if (promotionsAll == null) break missingId;
            id = R.id.viewPagerPromotions;
            // The result is cast to ViewPager2 through the generic lookup. If the view with this
            // ID has another type, the failure is a ClassCastException rather than the
            // missing-view error.
            ViewPager2 viewPagerPromotions = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerPromotions == null) break missingId;
            id = R.id.textUsersChoice;
            TextView textUsersChoice = ViewBindings.findChildViewById(rootView, id);
            if (textUsersChoice == null) break missingId;
            id = R.id.textUsersChoiceAll;
            TextView textUsersChoiceAll = ViewBindings.findChildViewById(rootView, id);
            if (textUsersChoiceAll == null) break missingId;
            id = R.id.recyclerUsersChoice;
            RecyclerView recyclerUsersChoice = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUsersChoice == null) break missingId;
            id = R.id.textAlwaysHealthy;
            TextView textAlwaysHealthy = ViewBindings.findChildViewById(rootView, id);
            if (textAlwaysHealthy == null) break missingId;
            id = R.id.textAlwaysHealthyAll;
            TextView textAlwaysHealthyAll = ViewBindings.findChildViewById(rootView, id);
            if (textAlwaysHealthyAll == null) break missingId;
            id = R.id.recyclerAlwaysHealthy;
            RecyclerView recyclerAlwaysHealthy = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAlwaysHealthy == null) break missingId;
            id = R.id.textNewProducts;
            TextView textNewProducts = ViewBindings.findChildViewById(rootView, id);
            if (textNewProducts == null) break missingId;
            id = R.id.textNewProductsAll;
            TextView textNewProductsAll = ViewBindings.findChildViewById(rootView, id);
            if (textNewProductsAll == null) break missingId;
            id = R.id.recyclerNewProducts;
            RecyclerView recyclerNewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNewProducts == null) break missingId;
            // Looked up last, so its absence is reported only after all seventeen earlier lookups
            // succeed.
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // Requires the root to be a FrameLayout. Any other root class fails with a
            // ClassCastException.
            return new FragmentMainV2Binding((FrameLayout) rootView, searchProductBinding, cityPreviewBinding,
                    cardBannerBinding, orderActiveBinding, centerContainerStoriesTitle, recyclerStories,
                    promotionsAll, viewPagerPromotions, textUsersChoice, textUsersChoiceAll, recyclerUsersChoice,
                    textAlwaysHealthy, textAlwaysHealthyAll, recyclerAlwaysHealthy, textNewProducts,
                    textNewProductsAll, recyclerNewProducts, loadingView);
        }
        // Resolves the stored ID to its resource name, for example loadingView, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
