package ru.jalsania.stolichki.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.LoadingView;

/**
 * list and productList are separate RecyclerViews. searchBinding is a nested binding, so its views
 * are reached through it rather than directly.
 */
public final class FragmentCatalogBinding implements ViewBinding {

    public final RecyclerView list;
    public final LoadingView loadingView;
    public final RecyclerView productList;
    public final LayoutMainSearchProductNewBinding searchBinding;

    public FragmentCatalogBinding(
            RecyclerView list,
            LoadingView loadingView,
            RecyclerView productList,
            LayoutMainSearchProductNewBinding searchBinding
    ) {
        this.list = list;
        this.loadingView = loadingView;
        this.productList = productList;
        this.searchBinding = searchBinding;
    }
}
