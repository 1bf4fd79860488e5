/*
 * Binds a screen with a LoadingView, a RecyclerView, a SwipeRefreshLayout and a nested search
 * toolbar. bind finds the first three under the root, then the toolbar view, then four controls
 * inside the toolbar. It builds LayoutMainSearchToolbarNewBinding from those controls with its
 * constructor and finally sets rootView on the new instance. A missing view at either level ends
 * in one NullPointerException naming its id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_manufacturer_v2: the search toolbar, the pull-to-refresh list and the
 * loading overlay of ManufacturerV2Fragment. toolbar is a nested binding, so its views are reached
 * through it.
 */
public final class FragmentManufacturerV2Binding implements ViewBinding {

    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LayoutMainSearchToolbarNewBinding toolbar;

    public FragmentManufacturerV2Binding(
            LoadingView loadingView,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            LayoutMainSearchToolbarNewBinding toolbar
    ) {
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Assigned only by bind after construction, so getRoot returns null for an instance made
     * directly with the public constructor.
     */
    private View rootView;


    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * The only inflate overload. The parent is used for layout params, and attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    public static FragmentManufacturerV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_manufacturer_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentManufacturerV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Fetched as a plain View; the cast to ConstraintLayout happens only when the nested
            // binding is built.
            View toolbar_ = ViewBindings.findChildViewById(rootView, id);
            if (toolbar_ == null) {
                break missingId;
            }
            // These four lookups search under toolbar_, not rootView, so the ids only need to
            // exist inside the toolbar; a match elsewhere on the screen does not count.
            id = R.id.search_toolbar_back_button;
            AppCompatImageButton searchBackButton = ViewBindings.findChildViewById(toolbar_, id);
            if (searchBackButton == null) {
                break missingId;
            }
            id = R.id.search_toolbar_barcode_button;
            AppCompatImageButton searchBarcodeButton = ViewBindings.findChildViewById(toolbar_, id);
            if (searchBarcodeButton == null) {
                break missingId;
            }
            // Example: with both toolbar buttons found but no search_toolbar_edit_text, the break
            // leaves id there and the voice button is never searched.
            id = R.id.search_toolbar_edit_text;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(toolbar_, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.search_toolbar_voice_button;
            AppCompatImageButton searchVoiceButton = ViewBindings.findChildViewById(toolbar_, id);
            if (searchVoiceButton == null) {
                break missingId;
            }
            // The nested binding is built with its constructor from exactly the four views checked
            // above. A toolbar root that is not a ConstraintLayout throws ClassCastException.
            LayoutMainSearchToolbarNewBinding toolbar = new LayoutMainSearchToolbarNewBinding(
                    (ConstraintLayout) toolbar_, searchBackButton, searchBarcodeButton, searchEditText, searchVoiceButton);
            FragmentManufacturerV2Binding binding = new FragmentManufacturerV2Binding(loadingView, recyclerView, swipeRefresh, toolbar);
            // The constructor takes no root, so getRoot depends on this assignment.
            binding.rootView = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
