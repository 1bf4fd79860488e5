/*
 * Binds a screen with a RecyclerView list, a LoadingView, a second RecyclerView of products and a
 * nested LayoutMainSearchProductNewBinding. bind looks the four views up and wraps the last in its
 * nested binding. It then sets rootView on the new instance, since the constructor does not take
 * the root.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;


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

    /**
     * Not final and not set by the constructor. getRoot returns null for any instance not made by
     * bind, because only bind assigns it.
     */
    private View rootView;


    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * Only the three-argument overload exists. With attachToParent true, parent must not be null
     * or addView throws NullPointerException.
     */
    public static FragmentCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentCatalogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }
            id = R.id.search_binding;
            // search_binding is taken as a plain View and handed to
            // LayoutMainSearchProductNewBinding.bind below once found.
            View searchBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (searchBinding_ == null) {
                break missingId;
            }
            LayoutMainSearchProductNewBinding searchBinding = LayoutMainSearchProductNewBinding.bind(searchBinding_);
            FragmentCatalogBinding binding = new FragmentCatalogBinding(list, loadingView, productList, searchBinding);
            // Set after construction because the constructor has no root parameter; getRoot
            // depends on this assignment.
            binding.rootView = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
