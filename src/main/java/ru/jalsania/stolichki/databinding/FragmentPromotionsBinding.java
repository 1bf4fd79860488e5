package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPromotionsBinding implements ViewBinding {
    public final AppCompatImageButton backButton;
    public final RecyclerView bannersList;
    public final RecyclerView promotionsList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * bannersList and promotionsList are both RecyclerView; passing them swapped compiles but
     * binds each name to the other list's view.
     */
    public FragmentPromotionsBinding(
            AppCompatImageButton backButton, RecyclerView bannersList, RecyclerView promotionsList, SwipeRefreshLayout refreshLayout) {
        this.backButton = backButton;
        this.bannersList = bannersList;
        this.promotionsList = promotionsList;
        this.refreshLayout = refreshLayout;
    }
}
